/*
 * Shows a single image at full screen width and lets the user close it or save it. setImage stores
 * the URL, and onActivityCreated later loads it into the view, so setImage must be called before
 * the host activity is created. A tap finishes the host activity. A long press asks for
 * confirmation, then downloads the image again through Glide, turns it into a Bitmap and saves it
 * under a name built from the current time.
 */
package com.elrerex.lewu.view.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.FragmentImageDetailsBinding;
import com.elrerex.lewu.tool.base.UntilBitmap;
import com.elrerex.lewu.tool.base.UntilScreen;
import com.elrerex.lewu.view.base.BaseFragment;
import com.elrerex.lewu.view.dialog.DialogDefault;

import java.util.Calendar;

public class FragmentImageDetails extends BaseFragment {

    private FragmentImageDetailsBinding binding;
    /**
     * Set only by setImage and read twice: once when the view is set up and again when saving, so
     * both uses see the same URL.
     */
    private String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoadImage(binding.img, imageUrl);
        binding.img.enable();
        // The cast assumes the image sits inside a LinearLayout. Forcing the width to the screen
        // width makes the image span the whole display.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.img.getLayoutParams();
        params.width = UntilScreen.getScreenWidth();
        binding.img.setLayoutParams(params);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single tap closes the whole host activity, not just this fragment.
                context.finish();
            }
        });
        binding.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new DialogDefault.Builder(context)
                        .setTitle("提示")
                        .setMessage("保存图片至本地相册？")
                        .setRightButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The image is fetched again from the URL rather than taken from
                                // the view, so saving works only if Glide can load that URL at
                                // that moment.
                                Glide.with(context)
                                        .load(imageUrl)
                                        .into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                Bitmap bitmap = UntilBitmap.drawableToBitmap(resource);
                                                // The file name is the current time in milliseconds,
                                                // so each save gets a distinct name unless two saves
                                                // fall in the same millisecond.
                                                UntilBitmap.saveBitmap(context, bitmap, "" + Calendar.getInstance().getTimeInMillis());
                                                Toast("保存成功");
                                            }
                                        });
                            }
                        })
                        .setLeftButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
                // Returning true consumes the long press, so the tap listener does not also fire
                // and close the screen.
                return true;
            }
        });
    }

    public void setImage(CharSequence imageUrl) {
        // The argument is converted to a String at once, so a null argument throws here.
        this.imageUrl = imageUrl.toString();
    }
}
