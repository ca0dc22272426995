package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for tab_item_view. The layout has no variables; CourseDetailActivity inflates it with a
 * LayoutInflater and finds the text view by id.
 */
public abstract class TabItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView textview;

    protected TabItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textview = textview;
    }
}
