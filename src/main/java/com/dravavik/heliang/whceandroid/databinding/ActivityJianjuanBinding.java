/*
 * Exposes the layout's three TextViews as final fields, set once by the constructor, so the
 * activity writes their text itself. The layout has no variables, so nothing in the binding
 * updates them.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_jianjuan: the three result TextViews, reached by id. No variables.
 */
public abstract class ActivityJianjuanBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFs;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView zfs;

    /**
     * Takes the views in the order tvFs, tvName, zfs, which is not the order of their layout
     * slots.
     */
    protected ActivityJianjuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvFs, TextView tvName, TextView zfs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFs = tvFs;
        this.tvName = tvName;
        this.zfs = zfs;
    }
}
