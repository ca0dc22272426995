package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.TrainingClassListBean;

/**
 * Binding for list_item_trainingclass_list. The bound views have no ids, so they stay private to
 * the Impl.
 */
public abstract class ListItemTrainingclassListBinding extends ViewDataBinding {

    /**
     * Each getter the Impl reads, and the bean's click method, drives one view of the row.
     */
    @Bindable
    protected TrainingClassListBean mTrainingClassListBean;

    protected ListItemTrainingclassListBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null clears the texts, passes a null URL to loadImage and removes the row's click listener.
     */
    public abstract void setTrainingClassListBean(@Nullable TrainingClassListBean trainingClassListBean);
}
