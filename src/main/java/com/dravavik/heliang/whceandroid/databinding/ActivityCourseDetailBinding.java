package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTabHost;

import com.dravavik.heliang.whceandroid.beans.CourseDetail;

/**
 * Binding for activity_course_detail: the header image (sized by the activity), the tab host the
 * activity fills, and the course whose image and name the Impl shows.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FragmentTabHost tabhost;

    /**
     * Assigning this field directly sets no dirty flag. Only setCourseDetail schedules a rebind
     * and moves the change observer.
     */
    @Bindable
    protected CourseDetail mCourseDetail;

    protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, FragmentTabHost tabhost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabhost = tabhost;
    }

    /**
     * Null is accepted. Both bound views then receive null: the image gets a null URL and the name
     * text is emptied.
     */
    public abstract void setCourseDetail(@Nullable CourseDetail courseDetail);
}
