/*
 * Base type for the course list row binding. It holds the row's image view and three text views as
 * public fields, plus a CourseListBean slot that subclasses fill through setCourseListBean. The
 * static inflate methods inflate R.layout.list_item_course_list, and bind wraps an already
 * inflated view of that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take one.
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
import com.dravavik.heliang.whceandroid.beans.CourseListBean;

public abstract class ListItemCourseListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    /**
     * Written only by the subclass setter, and returned unchanged by the getter, so it is null
     * until a bean has been set.
     */
    @Bindable
    protected CourseListBean mCourseListBean;

    /**
     * Stores each given view once; the final fields never change after construction.
     */
    protected ListItemCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView2, TextView textView6, TextView textView7, TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    public abstract void setCourseListBean(@Nullable CourseListBean courseListBean);

    @Nullable
    public CourseListBean getCourseListBean() {
        return mCourseListBean;
    }

    @NonNull
    public static ListItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot are passed on unchanged to
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCourseListBinding>inflateInternal(inflater, R.layout.list_item_course_list, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the row is inflated standalone and not attached anywhere.
        return ViewDataBinding.<ListItemCourseListBinding>inflateInternal(inflater, R.layout.list_item_course_list, null, false, component);
    }

    public static ListItemCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCourseListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the result of the base bind lookup for list_item_course_list to this type.
        return (ListItemCourseListBinding)bind(component, view, R.layout.list_item_course_list);
    }
}
