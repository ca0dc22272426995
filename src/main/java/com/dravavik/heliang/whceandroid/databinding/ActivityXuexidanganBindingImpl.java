/*
 * Shows five string properties of a UserAchives bean in five TextViews, in the order
 * personIntroduce, zongxueshi, courseFinished, courseNotFinished, ranking. setUserAchives watches
 * the bean in observer slot 0 and sets bit 0x1, and property events from the bean come through
 * onFieldChange and set one bit each, from 0x2 to 0x20. executeBindings takes and clears the flags
 * under the lock, reads each getter whose mask matches and writes only those views. A new bean
 * (0x1) or invalidateAll (0x40) matches every mask.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityXuexidanganBindingImpl extends ActivityXuexidanganBinding {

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
     * 0x1 userAchives replaced or all of its properties changed, 0x2 personIntroduce, 0x4
     * zongxueshi, 0x8 courseFinished, 0x10 courseNotFinished, 0x20 ranking, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityXuexidanganBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout, then personIntroduce, zongxueshi, courseFinished,
        // courseNotFinished and ranking.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityXuexidanganBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the archive bean.
        super(bindingComponent, root, 1
        );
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x40 alone is enough for a full pass, because 0x40 is in all five masks.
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
        // 40 is the id of the userAchives variable.
        if (40 == variableId) {
            // Any type other than UserAchives fails the cast; null is accepted, drops the bean and
            // blanks the five views on the next pass.
            setUserAchives((com.dravavik.heliang.whceandroid.beans.UserAchives) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserAchives(@Nullable com.dravavik.heliang.whceandroid.beans.UserAchives UserAchives) {
        // Watches the new bean in slot 0 in place of the previous one, before storing it, so later
        // property events land in onChangeUserAchives.
        updateRegistration(0, UserAchives);
        this.mUserAchives = UserAchives;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 40 as changed to this binding's own listeners, then schedules the pass
        // instead of binding at once.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, so every event there is cast to UserAchives; other slots fall
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserAchives((com.dravavik.heliang.whceandroid.beans.UserAchives) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into a dirty bit: 0 (all properties) gives 0x1, 2 gives 0x2, 20 gives
     * 0x4, 49 gives 0x8, 50 gives 0x10 and 59 gives 0x20. Returning true makes the superclass
     * request a rebind; an id not listed returns false and sets no bit.
     */
    private boolean onChangeUserAchives(com.dravavik.heliang.whceandroid.beans.UserAchives UserAchives, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 49) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 50) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 59) {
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
        // Flags are copied and zeroed in one locked step, so an event that arrives while the views
        // are being written sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field keeps all five getters on the same bean for this pass.
        com.dravavik.heliang.whceandroid.beans.UserAchives userAchives = mUserAchives;
        java.lang.String userAchivesPersonIntroduce = null;
        java.lang.String userAchivesZongxueshi = null;
        java.lang.String userAchivesCourseFinished = null;
        java.lang.String userAchivesCourseNotFinished = null;
        java.lang.String userAchivesRanking = null;

        // 0x7f covers all seven bits, so this outer test skips the reads only when nothing at all
        // is pending.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Every getter is read only when the archive is set.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (userAchives != null) {
                        // read userAchives.personIntroduce
                        userAchivesPersonIntroduce = userAchives.getPersonIntroduce();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (userAchives != null) {
                        // read userAchives.zongxueshi
                        userAchivesZongxueshi = userAchives.getZongxueshi();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (userAchives != null) {
                        // read userAchives.courseFinished
                        userAchivesCourseFinished = userAchives.getCourseFinished();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (userAchives != null) {
                        // read userAchives.courseNotFinished
                        userAchivesCourseNotFinished = userAchives.getCourseNotFinished();
                    }
            }
            // Example: the bean reports a new ranking, id 59, so the flags are 0x20. Only 0x61
            // shares that bit, so ranking is the one getter read and the one view written, and the
            // other four keep their text.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (userAchives != null) {
                        // read userAchives.ranking
                        userAchivesRanking = userAchives.getRanking();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            // With a null bean each string stays null and its view is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userAchivesPersonIntroduce);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userAchivesZongxueshi);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userAchivesCourseFinished);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userAchivesCourseNotFinished);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userAchivesRanking);
        }
    }
}
