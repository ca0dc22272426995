/*
 * Fills one course row from a CourseListBean: an image loaded through CourseListBean.loadImage,
 * three text views, and a click listener on the root ConstraintLayout. setCourseListBean registers
 * the bean as observed field 0, so property notifications from the bean arrive through
 * onFieldChange and each sets one dirty bit. executeBindings takes and clears the bits, reads only
 * the bean values whose masks are hit, then applies them to the views. The full refresh bit 0x20
 * is part of every mask, so invalidateAll redraws everything.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCourseListBindingImpl extends ListItemCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mCourseListBeanClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is the whole bean, bits 0x2 to 0x10 are single properties, and 0x20 is a full
     * refresh. Each view's mask is 0x21 plus its own property bit: image 0x23, name 0x25, teachers
     * 0x29, users 0x31, and click 0x21 alone.
     */
    private long mDirtyFlags = -1L;

    public ListItemCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Five slots: index 0 is the root, and 1 to 4 are the image view and three text views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListItemCourseListBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that setCourseListBean uses
        // for the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        if (4 == variableId) {
            setCourseListBean((com.dravavik.heliang.whceandroid.beans.CourseListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseListBean(@Nullable com.dravavik.heliang.whceandroid.beans.CourseListBean CourseListBean) {
        // Registers the bean under local field 0 so its property changes reach onFieldChange and
        // onChangeCourseListBean.
        updateRegistration(0, CourseListBean);
        this.mCourseListBean = CourseListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Only schedules executeBindings; the views are not touched here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseListBean((com.dravavik.heliang.whceandroid.beans.CourseListBean) object, fieldId);
        }
        return false;
    }
    // Field ids are the generated ids of the bean's bindable properties; 0 means all of them.
    private boolean onChangeCourseListBean(com.dravavik.heliang.whceandroid.beans.CourseListBean CourseListBean, int fieldId) {
        // For example, fieldId 25 sets 0x4, which matches only mask 0x25, so the next
        // executeBindings updates textView6 from getName alone. fieldId 0 sets 0x1 and refreshes
        // every view.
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
        else if (fieldId == 45) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 19) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravavik.heliang.whceandroid.beans.CourseListBean courseListBean = mCourseListBean;
        java.lang.String courseListBeanTitleImg = null;
        com.dravavik.heliang.whceandroid.databinding.ListItemCourseListBindingImpl.OnClickListenerImpl courseListBeanClickAndroidViewViewOnClickListener = null;
        java.lang.String courseListBeanName = null;
        java.lang.String courseListBeanViewsTeachers = null;
        java.lang.String courseListBeanLikesUsers = null;

        // 0x3f is the union of every bit. When none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x21L) != 0)) {


                    // One OnClickListenerImpl is created lazily and reused across binds, and
                    // setValue points it at the current bean. Because the click mask 0x21 has no
                    // property bit, property notifications never rebuild the listener. With a null
                    // bean the local stays null and the root's click listener is cleared below.
                    if (courseListBean != null) {
                        // read courseListBean::click
                        courseListBeanClickAndroidViewViewOnClickListener = (((mCourseListBeanClickAndroidViewViewOnClickListener == null) ? (mCourseListBeanClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCourseListBeanClickAndroidViewViewOnClickListener).setValue(courseListBean));
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {


                    if (courseListBean != null) {
                        // read courseListBean::titleImg
                        courseListBeanTitleImg = courseListBean.getTitleImg();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {


                    if (courseListBean != null) {
                        // read courseListBean::name
                        courseListBeanName = courseListBean.getName();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {


                    if (courseListBean != null) {
                        // read courseListBean::users
                        courseListBeanLikesUsers = courseListBean.getUsers();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {


                    if (courseListBean != null) {
                        // read courseListBean::teachers
                        courseListBeanViewsTeachers = courseListBean.getTeachers();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs when the bean, bit 0x2, or a full refresh is dirty; titleImg is passed as null
            // when there is no bean.
            com.dravavik.heliang.whceandroid.beans.CourseListBean.loadImage(this.imageView2, courseListBeanTitleImg);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(courseListBeanClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, courseListBeanName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, courseListBeanViewsTeachers);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, courseListBeanLikesUsers);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dravavik.heliang.whceandroid.beans.CourseListBean value;
        /**
         * Returning null for a null bean gives the root no listener rather than one with no bean
         * behind it.
         */
        public OnClickListenerImpl setValue(com.dravavik.heliang.whceandroid.beans.CourseListBean value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Calls click on the bean from the most recent bind. Because the instance is reused, a
            // later bind with another bean changes which bean receives the click.
            value.click(view); 
        }
    }
}
