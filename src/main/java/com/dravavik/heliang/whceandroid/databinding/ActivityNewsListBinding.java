/*
 * Declares the one bindable variable, a BaseAdapter kept in mAdapter, and leaves setAdapter
 * abstract so the concrete subclass can store it, mark it dirty and schedule a rebind.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_news_list; the Impl puts the adapter on the layout's ListView.
 */
public abstract class ActivityNewsListBinding extends ViewDataBinding {

    @Bindable
    protected BaseAdapter mAdapter;

    protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable BaseAdapter adapter);
}
