package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for tab_item_view. The layout has no variables; CourseDetailActivity inflates it with a
 * LayoutInflater and finds the text view by id.
 */
public abstract class TabItemViewBinding extends ViewDataBinding {

    /**
     * The Impl passes zero observer slots, so nothing in this layout is watched.
     */
    protected TabItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
