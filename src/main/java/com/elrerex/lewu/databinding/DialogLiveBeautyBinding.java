/*
 * Holds final references to the controls of one layout: twenty-one RadioButtons, two RadioGroups,
 * three SeekBars and two TextViews. A subclass finds them and passes them to the protected
 * constructor in one positional call, and callers read the fields directly afterwards. The binding
 * itself attaches no listeners and reads no values from these controls.
 */
package com.elrerex.lewu.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLiveBeautyBinding extends ViewDataBinding {
    public final RadioButton rbBailan;
    public final RadioButton rbBiaozhun;
    public final RadioButton rbChaotuo;
    public final RadioButton rbChunzhen;
    public final RadioButton rbDim;
    public final RadioButton rbFennen;
    public final RadioButton rbHuaijiu;
    public final RadioButton rbLandiao;
    public final RadioButton rbLangman;
    public final RadioButton rbMeibai;
    public final RadioButton rbNone;
    public final RadioButton rbNormal;
    public final RadioButton rbQingliang;
    public final RadioButton rbQingxin;
    public final RadioButton rbRixi;
    public final RadioButton rbSmooth;
    public final RadioButton rbWeimei;
    public final RadioButton rbXiangfen;
    public final RadioButton rbYinhong;
    public final RadioButton rbYuanqi;
    public final RadioButton rbYunshang;
    public final RadioGroup rg;
    public final RadioGroup rgMio;
    /**
     * The SeekBar fields are declared in the order one, three, two, and the constructor and
     * subclass follow that same order, so adding or moving one must keep all three in step.
     */
    public final SeekBar seekbarOne;
    public final SeekBar seekbarThree;
    public final SeekBar seekbarTwo;
    public final TextView tvCancel;
    public final TextView tvSave;

    /**
     * With twenty-one RadioButton parameters in a row, any swap among them still compiles and
     * silently binds a field to the wrong button, so keep this list aligned with the fields and
     * the subclass call.
     */
    protected DialogLiveBeautyBinding(Object bindingComponent, View root, RadioButton rbBailan, RadioButton rbBiaozhun, RadioButton rbChaotuo, RadioButton rbChunzhen, RadioButton rbDim, RadioButton rbFennen, RadioButton rbHuaijiu, RadioButton rbLandiao, RadioButton rbLangman, RadioButton rbMeibai, RadioButton rbNone, RadioButton rbNormal, RadioButton rbQingliang, RadioButton rbQingxin, RadioButton rbRixi, RadioButton rbSmooth, RadioButton rbWeimei, RadioButton rbXiangfen, RadioButton rbYinhong, RadioButton rbYuanqi, RadioButton rbYunshang, RadioGroup rg, RadioGroup rgMio, SeekBar seekbarOne, SeekBar seekbarThree, SeekBar seekbarTwo, TextView tvCancel, TextView tvSave) {
        super(bindingComponent, root, 0);
        this.rbBailan = rbBailan;
        this.rbBiaozhun = rbBiaozhun;
        this.rbChaotuo = rbChaotuo;
        this.rbChunzhen = rbChunzhen;
        this.rbDim = rbDim;
        this.rbFennen = rbFennen;
        this.rbHuaijiu = rbHuaijiu;
        this.rbLandiao = rbLandiao;
        this.rbLangman = rbLangman;
        this.rbMeibai = rbMeibai;
        this.rbNone = rbNone;
        this.rbNormal = rbNormal;
        this.rbQingliang = rbQingliang;
        this.rbQingxin = rbQingxin;
        this.rbRixi = rbRixi;
        this.rbSmooth = rbSmooth;
        this.rbWeimei = rbWeimei;
        this.rbXiangfen = rbXiangfen;
        this.rbYinhong = rbYinhong;
        this.rbYuanqi = rbYuanqi;
        this.rbYunshang = rbYunshang;
        // rg and rgMio are both RadioGroup and likewise depend only on their position.
        this.rg = rg;
        this.rgMio = rgMio;
        this.seekbarOne = seekbarOne;
        this.seekbarThree = seekbarThree;
        this.seekbarTwo = seekbarTwo;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }
}
