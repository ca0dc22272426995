/*
 * Shows a CourseDetail bean in five TextViews: name, teachers, classhour, timesString, and
 * completes turned into text. setCourseDetail watches the bean in observer slot 0 and sets bit
 * 0x1, and the bean's property events pass through onFieldChange to onChangeCourseDetail, which
 * sets one bit per property from 0x2 to 0x20. executeBindings takes and clears the flags under the
 * lock, reads the getters whose masks match and writes only those views. The trailing flag table
 * lists the same bit layout.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.CourseDetail;

public class Fragment1BindingImpl extends Fragment1Binding {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Bit layout: 0x1 course replaced or all of its properties changed, 0x2 name, 0x4 teachers,
     * 0x8 classhour, 0x10 timesString, 0x20 completes, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public Fragment1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, then name, teachers, classhour, timesString and
        // completes at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private Fragment1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the course.
        super(bindingComponent, root, 1
        );
        // Each view is cast from its slot and its binding tag is cleared once it is held; a cast
        // fails if a view in the layout changes class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // pass, which runs even if setCourseDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x40 belongs to all five masks, so assigning it, even over pending bits, still
            // rebinds every view.
            mDirtyFlags = 0x40L;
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
            // A value of another type fails the cast; null is stored and clears the course on the
            // next pass.
            setCourseDetail((CourseDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseDetail(@Nullable CourseDetail CourseDetail) {
        // Listens to the new course in slot 0, replacing any earlier one, before the field is
        // written, so a property event from it sets its bit.
        updateRegistration(0, CourseDetail);
        this.mCourseDetail = CourseDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that variable 61 changed; the views are updated
        // later by the scheduled pass.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseDetail((CourseDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 0 (all properties) to 0x1, 25 to 0x2, 45 to 0x4, 17 to 0x8, 8 to
     * 0x10 and 26 to 0x20. Returning true makes the superclass request a rebind; any other id
     * returns false and sets nothing.
     */
    private boolean onChangeCourseDetail(CourseDetail CourseDetail, int fieldId) {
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
        else if (fieldId == 45) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 17) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 8) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 26) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock lets an event that comes during
        // the pass set a bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so all five getters in a pass use the same course.
        CourseDetail courseDetail = mCourseDetail;
        java.lang.String courseDetailName = null;
        java.lang.String courseDetailTeachers = null;
        java.lang.String courseDetailClasshour = null;
        java.lang.String courseDetailTimesString = null;
        int courseDetailCompletes = 0;
        java.lang.String stringValueOfCourseDetailCompletes = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is the name bit 0x2 plus the shared bits 0x1 and 0x40; each mask below is built
            // the same way from its own property bit.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (courseDetail != null) {
                        // read courseDetail.name
                        courseDetailName = courseDetail.getName();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (courseDetail != null) {
                        // read courseDetail.teachers
                        courseDetailTeachers = courseDetail.getTeachers();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (courseDetail != null) {
                        // read courseDetail.classhour
                        courseDetailClasshour = courseDetail.getClasshour();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (courseDetail != null) {
                        // read courseDetail.timesString
                        courseDetailTimesString = courseDetail.getTimesString();
                    }
            }
            // Example: the course reports that completes changed, id 26, so the flags are 0x20.
            // Only 0x61 has that bit, so a completes of 12 becomes "12" in the fifth view and the
            // other four are left as they are.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (courseDetail != null) {
                        // read courseDetail.completes
                        courseDetailCompletes = courseDetail.getCompletes();
                    }
                    // String.valueOf(courseDetail.completes); a null course shows "0"
                    stringValueOfCourseDetailCompletes = java.lang.String.valueOf(courseDetailCompletes);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // setText leaves a view alone when its text already equals the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseDetailName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, courseDetailTeachers);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, courseDetailClasshour);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courseDetailTimesString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfCourseDetailCompletes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): courseDetail
        flag 1 (0x2L): courseDetail.name
        flag 2 (0x4L): courseDetail.teachers
        flag 3 (0x8L): courseDetail.classhour
        flag 4 (0x10L): courseDetail.timesString
        flag 5 (0x20L): courseDetail.completes
        flag 6 (0x40L): null
    flag mapping end*/
}
