/*
 * Base type for the exam list row binding. It holds two image views and four text views as public
 * fields, plus an ExamListBean slot that subclasses set through setExamListBean. The inflate
 * methods build R.layout.list_item_exam_list, and bind wraps an existing view of that layout. The
 * short overloads supply DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take an explicit component.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.beans.ExamListBean;

public abstract class ListItemExamListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Null until setExamListBean has run; getExamListBean returns it as is.
     */
    @Bindable
    protected ExamListBean mExamListBean;

    /**
     * Stores each of the six views once, so the public fields stay fixed for the binding's life.
     */
    protected ListItemExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, ImageView imageView3, TextView textView6, TextView textView7,
        TextView textView8, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public abstract void setExamListBean(@Nullable ExamListBean examListBean);

    @Nullable
    public ExamListBean getExamListBean() {
        return mExamListBean;
    }

    @NonNull
    public static ListItemExamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, passing root and attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemExamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemExamListBinding>inflateInternal(inflater, R.layout.list_item_exam_list, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemExamListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the row.
        return ViewDataBinding.<ListItemExamListBinding>inflateInternal(inflater, R.layout.list_item_exam_list, null, false, component);
    }

    public static ListItemExamListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemExamListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for list_item_exam_list to this type.
        return (ListItemExamListBinding)bind(component, view, R.layout.list_item_exam_list);
    }
}
