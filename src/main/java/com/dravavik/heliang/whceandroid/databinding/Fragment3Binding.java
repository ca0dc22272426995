package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_3, the course comments tab: one ListView fed by the adapter variable.
 */
public abstract class Fragment3Binding extends ViewDataBinding {

    /**
     * Held for the comments ListView; a null adapter is allowed by the setter.
     */
    @Bindable
    protected BaseAdapter mAdapter;

    protected Fragment3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the adapter and requests a rebind.
     */
    public abstract void setAdapter(@Nullable BaseAdapter adapter);
}
