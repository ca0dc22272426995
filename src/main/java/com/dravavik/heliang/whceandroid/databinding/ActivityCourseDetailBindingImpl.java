/*
 * Keeps the course-detail screen's header image and course name in step with a CourseDetail.
 * setCourseDetail, or a property change on the registered course, ORs bits into mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose bits are set. The constructor maps the four views, clears their
 * tags and calls invalidateAll, so the first pass writes both the image and the name even before a
 * course is set.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab host has no expression, so it is mapped by its framework id to slot 3.
        sViewsWithIds.put(android.R.id.tabhost, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * 0x1 courseDetail replaced or all of its properties changed, 0x2 titleImg, 0x4 name, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, imageView at 1, the name TextView at 2, the tab host at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array is filled by mapBindings in slot order. The image view and the tab host
     * go up to the parent's final fields, while the root and the name TextView stay in this class.
     */
    private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the course.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.fragment.app.FragmentTabHost) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the full-rebind bit 0x8 on its own is enough to select both
            // the image and the name in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 61 is the id of the courseDetail variable.
        if (61 == variableId) {
            setCourseDetail((com.dravavik.heliang.whceandroid.beans.CourseDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseDetail(@Nullable com.dravavik.heliang.whceandroid.beans.CourseDetail CourseDetail) {
        // Registers the course in observer slot 0, so that its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CourseDetail);
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDetail((com.dravavik.heliang.whceandroid.beans.CourseDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change into a dirty bit. fieldId 0 (all properties) sets 0x1 so both views
     * refresh, 32 sets the titleImg bit 0x2 and 25 sets the name bit 0x4. Any other id returns
     * false and marks nothing.
     */
    private boolean onChangeCourseDetail(com.dravavik.heliang.whceandroid.beans.CourseDetail CourseDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 32) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 25) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravavik.heliang.whceandroid.beans.CourseDetail courseDetail = mCourseDetail;
        java.lang.String courseDetailTitleImg = null;
        java.lang.String courseDetailName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a titleImg change leaves dirtyFlags at 0x2. 0x2 & 0xb is nonzero but 0x2 &
            // 0xd is zero, so only the image is reloaded and the name TextView is left alone.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (courseDetail != null) {
                        // read courseDetail.titleImg
                        courseDetailTitleImg = courseDetail.getTitleImg();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (courseDetail != null) {
                        // read courseDetail.name
                        courseDetailName = courseDetail.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs before the course arrives too, so loadImage then receives a null URL.
            com.dravavik.heliang.whceandroid.beans.CourseDetail.loadImage(this.imageView, courseDetailTitleImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When no course is set, the name stays null and is written to the TextView as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseDetailName);
        }
    }
}
