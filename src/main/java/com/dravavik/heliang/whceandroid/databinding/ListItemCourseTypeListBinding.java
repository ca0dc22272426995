/*
 * Base type for the course type row binding. It exposes no view fields and keeps only a
 * CourseTypeBean slot, which subclasses fill through setCourseTypeBean. The inflate and bind
 * methods create or wrap R.layout.list_item_course_type_list. The overloads without a component
 * argument delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.beans.CourseTypeBean;

public abstract class ListItemCourseTypeListBinding extends ViewDataBinding {


    /**
     * Null until setCourseTypeBean runs; getCourseTypeBean returns it unchanged.
     */
    @Bindable
    protected CourseTypeBean mCourseTypeBean;

    /**
     * No views are passed in, so the row's views are reachable only inside the subclass.
     */
    protected ListItemCourseTypeListBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCourseTypeBean(@Nullable CourseTypeBean courseTypeBean);

    @Nullable
    public CourseTypeBean getCourseTypeBean() {
        return mCourseTypeBean;
    }

    @NonNull
    public static ListItemCourseTypeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCourseTypeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemCourseTypeListBinding>inflateInternal(inflater, R.layout.list_item_course_type_list, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCourseTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemCourseTypeListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<ListItemCourseTypeListBinding>inflateInternal(inflater, R.layout.list_item_course_type_list, null, false, component);
    }

    public static ListItemCourseTypeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemCourseTypeListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the base bind result for list_item_course_type_list to this type.
        return (ListItemCourseTypeListBinding)bind(component, view, R.layout.list_item_course_type_list);
    }
}
