/*
 * Shows a bottom popup where the user picks a face style, a filter and three slider levels, and
 * hands the picks back through OnSaveListener. The caller creates it with a listener, may call
 * setStyle to preload earlier values into the controls, and then calls show. On save, the checked
 * radio buttons are turned into int codes (style 0, 1 or 3; filter -1 or a drawable resource id),
 * and the slider progress values are passed as they are. setStyleView does the reverse mapping, so
 * the two pairs of switch blocks must stay in step for values to survive a save and reload.
 */
package com.elrerex.lewu.view.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.elrerex.lewu.R;
import com.elrerex.lewu.databinding.DialogLiveBeautyBinding;

/**
 * This is a popup window, not a dialog. Its content and listeners are built once in the
 * constructor, so binding is usable as soon as the object exists.
 */
public class DialogLiveBeauty extends PopupWindow {
    Activity context;
    DialogLiveBeautyBinding binding;
    OnSaveListener onSaveListener;
    /**
     * These hold the last values given to setStyle. Only setStyleView reads them, and they are not
     * updated when the user saves.
     */
    private int style, beautyLevel, whiteningLevel, ruddyLevel, filter;

    public DialogLiveBeauty(Activity context, OnSaveListener onSaveListener) {
        this.context = context;
        this.onSaveListener = onSaveListener;
        initWindow();
    }

    /**
     * Inflates the layout without a parent, makes it the popup's content, and wires the cancel and
     * save buttons.
     */
    private void initWindow() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_live_beauty, null, false);
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Without a listener the save button gets no click handler, so tapping it does nothing.
        if (onSaveListener != null) {
            binding.tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These defaults apply when a group has no checked button: style 0 (the same
                    // as rb_smooth) and filter -1 (the same as rb_none).
                    int style = 0;
                    int filter = -1;

                    switch (binding.rg.getCheckedRadioButtonId()) {
                        case R.id.rb_dim:
                            style = 3;
                            break;
                        case R.id.rb_normal:
                            style = 1;
                            break;
                        case R.id.rb_smooth:
                            style = 0;
                            break;
                    }
                    // Maps the checked filter button to its drawable resource id. rb_meibai maps
                    // to filter_white, so the button name and the drawable name differ for that
                    // entry.
                    switch (binding.rgMio.getCheckedRadioButtonId()) {
                        case R.id.rb_none:
                            filter = -1;
                            break;
                        case R.id.rb_bailan:
                            filter = R.drawable.filter_bailan;
                            break;
                        case R.id.rb_biaozhun:
                            filter = R.drawable.filter_biaozhun;
                            break;
                        case R.id.rb_chaotuo:
                            filter = R.drawable.filter_chaotuo;
                            break;
                        case R.id.rb_chunzhen:
                            filter = R.drawable.filter_chunzhen;
                            break;
                        case R.id.rb_fennen:
                            filter = R.drawable.filter_fennen;
                            break;
                        case R.id.rb_huaijiu:
                            filter = R.drawable.filter_huaijiu;
                            break;
                        case R.id.rb_landiao:
                            filter = R.drawable.filter_landiao;
                            break;
                        case R.id.rb_langman:
                            filter = R.drawable.filter_langman;
                            break;
                        case R.id.rb_meibai:
                            filter = R.drawable.filter_white;
                            break;
                        case R.id.rb_qingliang:
                            filter = R.drawable.filter_qingliang;
                            break;
                        case R.id.rb_qingxin:
                            filter = R.drawable.filter_qingxin;
                            break;
                        case R.id.rb_rixi:
                            filter = R.drawable.filter_rixi;
                            break;
                        case R.id.rb_weimei:
                            filter = R.drawable.filter_weimei;
                            break;
                        case R.id.rb_xiangfen:
                            filter = R.drawable.filter_xiangfen;
                            break;
                        case R.id.rb_yinhong:
                            filter = R.drawable.filter_yinghong;
                            break;
                        case R.id.rb_yuanqi:
                            filter = R.drawable.filter_yuanqi;
                            break;
                        case R.id.rb_yunshang:
                            filter = R.drawable.filter_yunshang;
                            break;
                    }
                    // The argument order is filter first, then style, then the three slider
                    // values. The popup stays open after saving.
                    onSaveListener.onSave(
                            filter,
                            style,
                            binding.seekbarOne.getProgress(),
                            binding.seekbarTwo.getProgress(),
                            binding.seekbarThree.getProgress()
                    );
                }
            });

        }
    }

    /**
     * Takes its arguments in the same order as OnSaveListener.onSave, so a saved tuple can be
     * passed straight back.
     */
    public void setStyle(int filter, int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        this.style = style;
        this.filter = filter;
        this.beautyLevel = beautyLevel;
        this.whiteningLevel = whiteningLevel;
        this.ruddyLevel = ruddyLevel;
        setStyleView();
    }

    /**
     * Checks the radio button that matches each stored code. A style other than 0, 1 or 3, or a
     * filter id not in the list, leaves that group's current check unchanged.
     */
    private void setStyleView() {
        switch (style) {
            case 0:
                binding.rbSmooth.setChecked(true);
                break;
            case 1:
                binding.rbNormal.setChecked(true);
                break;
            case 3:
                binding.rbDim.setChecked(true);
                break;
        }

        // filter_white selects rbMeibai, which mirrors the save mapping.
        switch (filter) {
            case -1:
                binding.rbNone.setChecked(true);
                break;
            case R.drawable.filter_bailan:
                binding.rbBailan.setChecked(true);
                break;
            case R.drawable.filter_biaozhun:
                binding.rbBiaozhun.setChecked(true);
                break;
            case R.drawable.filter_chaotuo:
                binding.rbChaotuo.setChecked(true);
                break;
            case R.drawable.filter_chunzhen:
                binding.rbChunzhen.setChecked(true);
                break;
            case R.drawable.filter_fennen:
                binding.rbFennen.setChecked(true);
                break;
            case R.drawable.filter_huaijiu:
                binding.rbHuaijiu.setChecked(true);
                break;
            case R.drawable.filter_landiao:
                binding.rbLandiao.setChecked(true);
                break;
            case R.drawable.filter_langman:
                binding.rbLangman.setChecked(true);
                break;
            case R.drawable.filter_qingliang:
                binding.rbQingliang.setChecked(true);
                break;
            case R.drawable.filter_qingxin:
                binding.rbQingxin.setChecked(true);
                break;
            case R.drawable.filter_rixi:
                binding.rbRixi.setChecked(true);
                break;
            case R.drawable.filter_weimei:
                binding.rbWeimei.setChecked(true);
                break;
            case R.drawable.filter_white:
                binding.rbMeibai.setChecked(true);
                break;
            case R.drawable.filter_xiangfen:
                binding.rbXiangfen.setChecked(true);
                break;
            case R.drawable.filter_yinghong:
                binding.rbYinhong.setChecked(true);
                break;
            case R.drawable.filter_yuanqi:
                binding.rbYuanqi.setChecked(true);
                break;
            case R.drawable.filter_yunshang:
                binding.rbYunshang.setChecked(true);
                break;
        }

        // Slider values are applied as given, and the SeekBar itself limits them to its range.
        binding.seekbarOne.setProgress(beautyLevel);
        binding.seekbarTwo.setProgress(whiteningLevel);
        binding.seekbarThree.setProgress(ruddyLevel);
    }

    /**
     * Sets sizing and behaviour on every call before showing: full width, height wrapped to the
     * content, and anchored to the bottom of the window that holds view.
     */
    public void show(View view) {
        setAnimationStyle(R.style.Dialog_animstyle);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the popup, or the back key, dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Receives the chosen values when save is tapped. filter is -1 for no filter, or otherwise a
     * drawable resource id.
     */
    public interface OnSaveListener {
        void onSave(int filter, int style, int beautyLevel, int whiteningLevel, int ruddyLevel);
    }


}
