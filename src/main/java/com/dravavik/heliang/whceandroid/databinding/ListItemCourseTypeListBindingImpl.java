/*
 * Fills one course type row from a CourseTypeBean: the name and count go into two TextViews, and a
 * click listener goes on the root LinearLayout. The bean is observed as local field 0, so its
 * property notifications set per-property dirty bits through onFieldChange. executeBindings clears
 * the bits, reads only the affected getters and applies the values to the views. invalidateAll
 * sets bit 0x8, which every mask contains, so the first binding fills the whole row.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.CourseTypeBean;

public class ListItemCourseTypeListBindingImpl extends ListItemCourseTypeListBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mCourseTypeBeanClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is the whole bean, 0x2 is fieldId 25, 0x4 is fieldId 16, and 0x8 is a full refresh.
     * The name uses mask 0xb, the count 0xd, and the click listener 0x9.
     */
    private long mDirtyFlags = -1L;

    public ListItemCourseTypeListBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Three slots: index 0 is the root, and 1 and 2 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemCourseTypeListBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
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
        // Only variable id 46 sets the bean; any other id returns false.
        if (46 == variableId) {
            setCourseTypeBean((CourseTypeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseTypeBean(@Nullable CourseTypeBean CourseTypeBean) {
        // Registers the bean under local field 0 so its notifications reach
        // onChangeCourseTypeBean.
        updateRegistration(0, CourseTypeBean);
        this.mCourseTypeBean = CourseTypeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseTypeBean((CourseTypeBean) object, fieldId);
        }
        return false;
    }
    // Field ids are the generated ids of the bean's bindable properties; 0 means all of them.
    private boolean onChangeCourseTypeBean(CourseTypeBean CourseTypeBean, int fieldId) {
        // For example, fieldId 16 sets 0x4. Since 0x4 & 0xd is nonzero and 0x4 & 0xb is zero, only
        // the count text is rebound. fieldId 0 sets 0x1 and refreshes all three.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 25) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String courseTypeBeanName = null;
        java.lang.String courseTypeBeanCount = null;
        com.dravavik.heliang.whceandroid.databinding.ListItemCourseTypeListBindingImpl.OnClickListenerImpl courseTypeBeanClickAndroidViewViewOnClickListener = null;
        com.dravavik.heliang.whceandroid.beans.CourseTypeBean courseTypeBean = mCourseTypeBean;

        // 0xf unites all four bits. The listener mask 0x9 has no property bit, so property
        // notifications never rebuild the listener.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {


                    if (courseTypeBean != null) {
                        // read courseTypeBean::name
                        courseTypeBeanName = courseTypeBean.getName();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {


                    if (courseTypeBean != null) {
                        // read courseTypeBean::count
                        courseTypeBeanCount = courseTypeBean.getCount();
                    }
            }
            if (((dirtyFlags & 0x9L) != 0)) {


                    // Reuses one lazily created listener. With a null bean the listener stays
                    // null, and the root's click listener is cleared below.
                    if (courseTypeBean != null) {
                        // read courseTypeBean::click
                        courseTypeBeanClickAndroidViewViewOnClickListener = (((mCourseTypeBeanClickAndroidViewViewOnClickListener == null) ? (mCourseTypeBeanClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCourseTypeBeanClickAndroidViewViewOnClickListener).setValue(courseTypeBean));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(courseTypeBeanClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseTypeBeanName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseTypeBeanCount);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CourseTypeBean value;
        public OnClickListenerImpl setValue(CourseTypeBean value) {
            this.value = value;
            // Returning null for a null bean keeps the root from getting a listener with no bean
            // behind it.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Calls click on the bean from the most recent bind, since the same instance is
            // reused.
            value.click(view); 
        }
    }
}
