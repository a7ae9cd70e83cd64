/*
 * Feeds a chat list with a fixed notice row followed by one row per message in the supplied list,
 * and recycles row views through a holder kept in the view tag. Each message row is either a
 * marked entry, shown as plain text with an icon picked by a type code, or an ordinary chat line
 * whose sender prefix is tinted with a color kept per sender in colorsMap. The list is held by
 * reference, so rows show whatever the caller has put in it by the next redraw.
 */
package com.elrerex.lewu.adapter.listview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrerex.lewu.R;
import com.elrerex.lewu.adapter.BaseAdapter;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.tencentIM.TIMUtil;
import com.tencent.imsdk.TIMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class LiveTalkAdapter extends BaseAdapter {
    private List<TIMMessage> list;
    private Context context;
    /**
     * Maps a sender prefix (name plus ": ") to the color first drawn for it; entries are never
     * removed, so a sender keeps one color for the adapter's lifetime.
     */
    private HashMap<String, String> colorsMap = new HashMap<>();
    /**
     * Each entry is parsed with Color.parseColor, so it must stay in a "#RRGGBB" form that method
     * accepts.
     */
    private String[] colors = {"#FFC7C7", "#F5D7FE", "#D4E7FF", "#FFF8DA", "#DFFFE4", "#D1FEFF", "#D0D3FF", "#FED8BE"};

    public LiveTalkAdapter(Context context, List<TIMMessage> list) {
        super(context, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HolderView holderView;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_talk, null);
            holderView.tv_name = convertView.findViewById(R.id.tv_name);
            holderView.tv_content = convertView.findViewById(R.id.tv_content);
            holderView.iv_icon = convertView.findViewById(R.id.iv_icon);
            holderView.view_root = convertView.findViewById(R.id.view_root);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        // Row 0 is always the notice, so messages shift by one: position 3 shows list.get(2).
        if (position == 0) {
            holderView.iv_icon.setVisibility(View.GONE);
            holderView.tv_content.setText("欢迎来到朵拉直播间，平台倡导绿色健康直播，直播内容和评论严禁含违法违规，低俗色情，吸烟酗酒等内容。");
            holderView.view_root.setBackgroundResource(R.drawable.bg_radiu5_trans30);
        } else {
            holderView.view_root.setBackgroundResource(R.drawable.bg_radiu5_trans30);
            TIMMessage message = list.get(position - 1);
            final String[] listContent = TIMUtil.getListContent(message, context);
            // Own messages show the local user name from TIMUtil; other messages use the second
            // entry TIMUtil returns, and the first entry is the text.
            String name = message.isSelf() ? TIMUtil.userName : listContent[1];
            String content = listContent[0];

            // A marked message such as "doraSyjChatMark=6&message=abc" splits on "&" into type "6"
            // and title "abc", and the type picks the icon; any other split count sets neither
            // text nor icon.
            if (content != null && content.contains("doraSyjChatMark=") && content.contains("message=")) {
                String[] specials = content.split("&");
                if (specials.length == 2) {
                    String type = specials[0].replace("doraSyjChatMark=", "");
                    String title = specials[1].replace("message=", "");
                    holderView.tv_content.setText(title);
                    // Types 0 and 1 share an icon; unknown types hide it so a recycled row does
                    // not keep an old one.
                    if (type.equals("0") || type.equals("1")) {
                        holderView.iv_icon.setVisibility(View.VISIBLE);
                        holderView.iv_icon.setImageResource(R.mipmap.live_icon_renwu);
                    } else if (type.equals("6")) {
                        holderView.iv_icon.setVisibility(View.VISIBLE);
                        holderView.iv_icon.setImageResource(R.mipmap.live_icon_ryifu);
                    } else if (type.equals("7")) {
                        holderView.iv_icon.setVisibility(View.VISIBLE);
                        holderView.iv_icon.setImageResource(R.mipmap.live_icon_rshangpin);
                    } else if (type.equals("8")) {
                        holderView.iv_icon.setVisibility(View.VISIBLE);
                        holderView.iv_icon.setImageResource(R.mipmap.live_icon_gouwuche);
                    } else {
                        holderView.iv_icon.setVisibility(View.GONE);
                    }
                }
            } else {
                // The ": " is part of both the map key and the tinted span, so for "Ann" the span
                // covers characters 0 to 5.
                name += ": ";
                if (!colorsMap.containsKey(name)) {
                    colorsMap.put(name, getRandColorCode(position));
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(FormatUtils.getObject(listContent[0]));
                builder.insert(0, name);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(colorsMap.get(name)));
                builder.setSpan(colorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holderView.tv_content.setText(builder);
                holderView.iv_icon.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Draws one colors entry uniformly with a fresh Random; the caller caches the result, so each
     * sender's draw happens once.
     */
    public String getRandColorCode(int position) {
        Random random = new Random();
        int number = random.nextInt(colors.length);
        return colors[number];
    }

    /**
     * One extra row holds the notice, so a null or empty list still yields that row alone.
     */
    @Override
    public int getCount() {
        if (list == null || list.size() == 0) {
            return 1;
        } else {
            return list.size() + 1;
        }
    }

    private class HolderView {
        TextView tv_name;
        TextView tv_content;
        ImageView iv_icon;
        LinearLayout view_root;
    }
}
