/*
 * Binds live-room rows from CommonLiveListEntity items into item_live_list views and handles taps
 * on the like button and the product thumbnails itself. onBindViewHolder picks one of three status
 * panels, fills in host, title, cover and up to three product thumbnails, and stores the row
 * position in view tags. onClick reads those tags back, either to open ImageDetailsActivity
 * through showImages or to run the heart animation. The external item listener is attached only
 * when rows are created, so setOnItemClickListener has to be called before the RecyclerView
 * inflates its first rows.
 */
package com.elrerex.lewu.adapter.recycleview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.ItemLiveListBinding;
import com.elrerex.lewu.entity.CommonLiveListEntity;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.view.activity.ImageDetailsActivity;
import com.elrerex.lewu.view.custom.heartLayout.HeartLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * The adapter's own copy of the rows; the constructor and setList copy into it, so later
     * changes to the caller's list are not seen until setList is called again.
     */
    private ArrayList<CommonLiveListEntity> list = new ArrayList<>();

    private Context mContext;

    private View.OnClickListener onItemClickListener;

    public LiveListAdapter(Context context, List<CommonLiveListEntity> list) {
        this.mContext = context;
        if (list != null)
            this.list.addAll(list);
    }

    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces every row and redraws all of them; a null argument leaves the list empty.
     */
    public void setList(ArrayList<CommonLiveListEntity> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_list, viewGroup, false);
        NewViewHolder newViewHolder = new NewViewHolder(view);
        // The adapter itself listens on these five views, and onClick tells them apart by view id,
        // finding the row from the tags written during binding.
        newViewHolder.binding.ivLike.setOnClickListener(this);
        newViewHolder.binding.ivImageOne.setOnClickListener(this);
        newViewHolder.binding.ivImageTwo.setOnClickListener(this);
        newViewHolder.binding.ivImageThree.setOnClickListener(this);
        newViewHolder.binding.ivImageThreeBg.setOnClickListener(this);
        // Attached once per holder, so rows created before setOnItemClickListener never get this
        // listener.
        if (onItemClickListener != null)
            newViewHolder.binding.viewRoot.setOnClickListener(onItemClickListener);
        return newViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final NewViewHolder newHolder = (NewViewHolder) viewHolder;
        CommonLiveListEntity entity = list.get(i);
        // Each of status "2", "1" and "0" makes exactly one of linPlay, linPrePlay and
        // linPlayAgain visible; "2" writes the audience count into tvAudience, while "0" writes it
        // into tvAudience2.
        if (entity.getStatus().equals("2")) {
            newHolder.binding.linPlay.setVisibility(View.VISIBLE);
            newHolder.binding.linPrePlay.setVisibility(View.GONE);
            newHolder.binding.linPlayAgain.setVisibility(View.GONE);
            newHolder.binding.ivLike.setVisibility(View.VISIBLE);
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            int sumCount = entity.getSumCount();
            // Counts below 10000 are shown whole; larger ones are divided by 10000 and cut to two
            // decimals, not rounded, before the 万 suffix, e.g. 12345 gives 1.2345 and shows 1.23,
            // and 19999 shows 1.99.
            if (sumCount < 10000) {
                newHolder.binding.tvAudience.setText(entity.getSumCount() + "人气");
            } else {
                newHolder.binding.tvAudience.setText(decimalFormat.format(sumCount / 10000.0) + "万人气");
            }
        } else if (entity.getStatus().equals("1")) {
            newHolder.binding.linPlay.setVisibility(View.GONE);
            newHolder.binding.linPrePlay.setVisibility(View.VISIBLE);
            newHolder.binding.linPlayAgain.setVisibility(View.GONE);
            newHolder.binding.ivLike.setVisibility(View.VISIBLE);
            // Shows the start time without its first five characters.
            newHolder.binding.tvTime.setText(entity.getStartTime().substring(5, entity.getStartTime().length()));
        } else if (entity.getStatus().equals("0")) {
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            int sumCount = entity.getSumCount();
            if (sumCount < 10000) {
                newHolder.binding.tvAudience2.setText(entity.getSumCount() + "人气");
            } else {
                newHolder.binding.tvAudience2.setText(decimalFormat.format(sumCount / 10000.0) + "万人气");
            }
            newHolder.binding.linPlay.setVisibility(View.GONE);
            newHolder.binding.linPrePlay.setVisibility(View.GONE);
            newHolder.binding.linPlayAgain.setVisibility(View.VISIBLE);
            newHolder.binding.ivLike.setVisibility(View.VISIBLE);
        }
        newHolder.binding.tvAddress.setText(FormatUtils.getObject(entity.getCityName()));
        newHolder.binding.tvName.setText(entity.getZbUserName());
        newHolder.binding.tvDes.setText(entity.getLiveMemo());
        LoadImage(newHolder.binding.ivHead, entity.getAvatarImg());
        Glide.with(mContext).load(entity.getRoomUrl()).into(newHolder.binding.ivBg);
        newHolder.binding.tvTitle.setText(entity.getRoomTitle());
        // The root view carries the row position as its plain tag, where the listener attached in
        // onCreateViewHolder can read it.
        newHolder.binding.viewRoot.setTag(i);
        newHolder.binding.viewTag.clearAllTag();

        // Any exception in the thumbnail section is swallowed, which leaves the fields set above
        // in place and the thumbnails as far as they got.
        try {
            if (TextUtils.isEmpty(entity.getProductImgs())) {
                newHolder.binding.viewImage.setVisibility(View.INVISIBLE);
            } else {
                // split never returns null; an all-comma value such as ",," gives an empty array
                // and hides the strip, while a value with no comma gives one image.
                String[] strings = entity.getProductImgs().split(",");
                if (strings == null || strings.length <= 0) {
                    newHolder.binding.viewImage.setVisibility(View.INVISIBLE);
                } else {
                    newHolder.binding.viewImage.setVisibility(View.VISIBLE);
                    newHolder.binding.ivImageOne.setVisibility(View.VISIBLE);
                    // Each thumbnail carries its URL under image_loader_uri and the row position
                    // under on_click; onClick reads only the on_click key.
                    newHolder.binding.ivImageOne.setTag(R.id.image_loader_uri, strings[0]);
                    newHolder.binding.ivImageOne.setTag(R.id.on_click, i);
                    LoadImage(newHolder.binding.ivImageOne, strings[0]);
                    if (strings.length >= 2) {
                        newHolder.binding.ivImageTwo.setTag(R.id.image_loader_uri, strings[1]);
                        newHolder.binding.ivImageTwo.setTag(R.id.on_click, i);
                        LoadImage(newHolder.binding.ivImageTwo, strings[1]);
                        newHolder.binding.ivImageTwo.setVisibility(View.VISIBLE);
                    } else {
                        // With a single image, the second and third slots are hidden as INVISIBLE,
                        // so they still take up their space in the strip.
                        newHolder.binding.ivImageTwo.setVisibility(View.INVISIBLE);
                        newHolder.binding.ivImageThree.setVisibility(View.INVISIBLE);
                    }
                    if (strings.length >= 3) {
                        newHolder.binding.ivImageThree.setTag(R.id.on_click, i);
                        newHolder.binding.ivImageThree.setTag(R.id.image_loader_uri, strings[2]);
                        LoadImage(newHolder.binding.ivImageThree, strings[2]);
                        newHolder.binding.ivImageThree.setVisibility(View.VISIBLE);
                    } else {
                        newHolder.binding.ivImageThree.setVisibility(View.INVISIBLE);
                    }
                }

                // The overlay on the third slot appears only when there are more than three URLs;
                // with five, tapping it opens the viewer at index 2 with all five, because
                // showImages re-splits the full string.
                if (strings.length > 3) {
                    newHolder.binding.ivImageThreeBg.setVisibility(View.VISIBLE);
                } else {
                    newHolder.binding.ivImageThreeBg.setVisibility(View.GONE);
                }
                // Uses the plain tag rather than on_click, matching the cast onClick does for this
                // view.
                newHolder.binding.ivImageThreeBg.setTag(i);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns false only for a null uri; an empty uri returns true but starts no Glide load, so
     * the view keeps its earlier image.
     */
    protected boolean LoadImage(ImageView imageView, String uri) {
        if (uri == null) {
            return false;
        }
        if (!TextUtils.isEmpty(uri)) {
            Glide.with(mContext).load(uri).into(imageView);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_like:
                //点赞
                showPraiseAnim(v);
                break;
            case R.id.iv_image_one:
                // The tag holds the position from the last bind, and the second argument is the
                // image index the viewer opens at.
                showImages((int) v.getTag(R.id.on_click), 0);
                break;
            case R.id.iv_image_two:
                showImages((int) v.getTag(R.id.on_click), 1);
                break;
            case R.id.iv_image_three:
                showImages((int) v.getTag(R.id.on_click), 2);
                break;
            case R.id.iv_image_three_bg:
                showImages((int) v.getTag(), 2);
                break;

        }
    }

    /**
     * Opens the row's product images at index.
     */
    private void showImages(int position, int index) {
        // Rebuilds the full image list from the row's comma-separated productImgs, then passes it
        // under "info" and the start index under "index".
        ArrayList<CharSequence> images = new ArrayList<>(Arrays.asList(list.get(position).getProductImgs().split(",")));
        mContext.startActivity(new Intent(mContext, ImageDetailsActivity.class).putCharSequenceArrayListExtra("info", images).putExtra("index", index));
    }

    /**
     * 点赞动画
     */
    private void showPraiseAnim(View view) {
        //这里以执行一次动画为例
        HeartLayout heartLayout = ((ViewGroup) view.getParent()).findViewById(R.id.heart_layout);
        // heart_layout is found among the descendants of the like button's parent, so it has to
        // sit in the same ViewGroup as iv_like; the button's X and Y rotations are passed on
        // unchanged.
        float rX = view.getRotationX();
        float rY = view.getRotationY();
        heartLayout.addHeartOnlyOne(rX, rY);
    }

    /**
     * Wraps the data binding created from the inflated item view, and every view access in this
     * adapter goes through that binding.
     */
    public class NewViewHolder extends RecyclerView.ViewHolder {
        ItemLiveListBinding binding;

        public NewViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
