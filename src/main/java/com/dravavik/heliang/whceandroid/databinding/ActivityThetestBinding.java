/*
 * Holds sixteen views found by id as public final fields so screen code can reach them directly.
 * It declares no bindable variables, so nothing in the binding ever writes to these views; the
 * subclass only locates them and passes them in.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.utils.MyGridView;

/**
 * Binding for activity_thetest: the views the exam screen drives, reached by id. No variables.
 */
public abstract class ActivityThetestBinding extends ViewDataBinding {

    @NonNull
    public final MyGridView gv;

    @NonNull
    public final ImageView ivDtk;

    @NonNull
    public final LinearLayout llType0;

    @NonNull
    public final LinearLayout llType1;

    @NonNull
    public final LinearLayout llType2;

    @NonNull
    public final LinearLayout llType3;

    @NonNull
    public final LinearLayout llType4;

    @NonNull
    public final ListView lv0;

    @NonNull
    public final ListView lv1;

    @NonNull
    public final ListView lv3;

    @NonNull
    public final TextView tvSyt;

    @NonNull
    public final TextView tvXyt;

    @NonNull
    public final TextView tvYtpe0Tm;

    @NonNull
    public final TextView tvYtpe1Tm;

    @NonNull
    public final TextView tvYtpe3Tm;

    @NonNull
    public final TextView tvYtpe4Tm;

    /**
     * Parameters follow the field names in alphabetical order, not the layout slots, so the
     * subclass must pass each view in this order. A swap between two views of the same type
     * compiles but wires the wrong view.
     */
    protected ActivityThetestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyGridView gv, ImageView ivDtk, LinearLayout llType0, LinearLayout llType1,
        LinearLayout llType2, LinearLayout llType3, LinearLayout llType4, ListView lv0, ListView lv1,
        ListView lv3, TextView tvSyt, TextView tvXyt, TextView tvYtpe0Tm, TextView tvYtpe1Tm,
        TextView tvYtpe3Tm, TextView tvYtpe4Tm) {
        // The count is passed on unchanged; the subclass gives 0, as there is nothing to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.gv = gv;
        this.ivDtk = ivDtk;
        this.llType0 = llType0;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.llType3 = llType3;
        this.llType4 = llType4;
        this.lv0 = lv0;
        this.lv1 = lv1;
        this.lv3 = lv3;
        this.tvSyt = tvSyt;
        this.tvXyt = tvXyt;
        this.tvYtpe0Tm = tvYtpe0Tm;
        this.tvYtpe1Tm = tvYtpe1Tm;
        this.tvYtpe3Tm = tvYtpe3Tm;
        this.tvYtpe4Tm = tvYtpe4Tm;
    }
}
