package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.CourseDetail;

/**
 * Binding for fragment_1, the course information tab. The bound views have no ids, so they stay
 * private to the Impl.
 */
public abstract class Fragment1Binding extends ViewDataBinding {

    /**
     * Last course set. It is null until setCourseDetail, and while null the Impl shows null text
     * and "0" for completes.
     */
    @Bindable
    protected CourseDetail mCourseDetail;

    protected Fragment1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations observe the bean, so its property changes update the tab without calling
     * this again.
     */
    public abstract void setCourseDetail(@Nullable CourseDetail courseDetail);
}
