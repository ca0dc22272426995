/*
 * Keeps the fragment's abstract TextView in step with a CourseDetail. Replacing the course, or a
 * property change the observed course reports, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the same lock and copies getAbsract()
 * into mboundView1. Every read and write of mDirtyFlags happens inside synchronized(this), so a
 * bit set while a pass is running stays for the next pass.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.CourseDetail;

public class Fragment2BindingImpl extends Fragment2Binding {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bit layout: 0x1 course replaced or all of its properties changed, 0x2 absract, 0x4 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public Fragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ScrollView at 0 and the abstract TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the course.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag that mapBindings used to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Bit 0x4 makes executeBindings read the abstract even when no
        // course is set yet, so the text starts out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns instead of OR-ing: 0x4 alone already matches the 0x7 mask, so the next pass
            // rebinds everything.
            mDirtyFlags = 0x4L;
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
        // 61 is the courseDetail variable id.
        if (61 == variableId) {
            setCourseDetail((CourseDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseDetail(@Nullable CourseDetail CourseDetail) {
        // Moves observer slot 0 to the new course, so its property changes come back through
        // onFieldChange. Passing null drops the old observation.
        updateRegistration(0, CourseDetail);
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that courseDetail (id 61) changed.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDetail((CourseDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseDetail(CourseDetail CourseDetail, int fieldId) {
        // Field id 0 means every property changed, so it is handled like replacing the course (bit
        // 0x1).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 43) {
            // Field id 43 is absract by the flag mapping below. It sets 0x2, and the 0x7 mask in
            // executeBindings picks that up.
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        // Any other property does not affect this layout, so false tells the caller that no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a bit set after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetail courseDetail = mCourseDetail;
        java.lang.String courseDetailAbsract = null;

        // Any of the three bits rereads the abstract. For example, an absract change gives 0x2 &
        // 0x7 = 0x2, so the getter is called again.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no course, courseDetailAbsract stays null and the setText below clears the
                // view.
                if (courseDetail != null) {
                    // read courseDetail.absract
                    courseDetailAbsract = courseDetail.getAbsract();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseDetailAbsract);
        }
    }
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): courseDetail.absract
        flag 2 (0x4L): null
    flag mapping end*/
}
