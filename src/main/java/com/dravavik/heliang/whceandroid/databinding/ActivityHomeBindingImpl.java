/*
 * Fills the home screen's seven TextViews from a User and a UserAchives: the user's realname and
 * username, then five archive figures. Each setter registers its object in an observer slot, ORs
 * its bit into mDirtyFlags and requests a rebind. A property change on either object arrives
 * through onFieldChange and marks only that figure's bit. executeBindings takes and clears the
 * flags, calls only the getters whose mask matches and writes the matching TextViews, so one
 * changed figure touches one view. A null user or archives leaves the related TextViews with null
 * text.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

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
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * 0x1 user, 0x2 archives (each: replaced or all of its properties changed), 0x4 user.realname,
     * 0x8 user.username, 0x10 archives.zongxueshi, 0x20 archives.courseJoined, 0x40
     * archives.courseFinished, 0x80 archives.examJoined, 0x100 archives.ranking, 0x200 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout, realname and username at 1 and 2, then zongxueshi,
        // courseJoined, courseFinished, examJoined and ranking at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Two observer slots are used. The seven TextViews come from array slots 1 to 7, each has its
     * tag cleared, and invalidateAll then schedules the first full pass.
     */
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the user, slot 1 the archives.
        super(bindingComponent, root, 2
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x200, the only bit set before any variable
            // arrives. Every mask in executeBindings includes 0x200, so all seven views are
            // written on that first pass.
            mDirtyFlags = 0x200L;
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
        // 60 is the user variable, 33 the archives variable.
        if (60 == variableId) {
            setUser((com.dravavik.heliang.whceandroid.beans.User) variable);
        }
        else if (33 == variableId) {
            setArchives((com.dravavik.heliang.whceandroid.beans.UserAchives) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.dravavik.heliang.whceandroid.beans.User User) {
        // Slot 0 must match case 0 in onFieldChange, which casts the changed object to User.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setArchives(@Nullable com.dravavik.heliang.whceandroid.beans.UserAchives Archives) {
        // Slot 1 pairs with case 1 in onFieldChange, which sends archive changes to
        // onChangeArchives.
        updateRegistration(1, Archives);
        this.mArchives = Archives;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the changed object was registered in. Any slot other
        // than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.dravavik.heliang.whceandroid.beans.User) object, fieldId);
            case 1 :
                return onChangeArchives((com.dravavik.heliang.whceandroid.beans.UserAchives) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed and sets 0x1, which reaches both user views. 54 sets
     * the realname bit 0x4 and 63 the username bit 0x8. A true result tells the caller a rebind is
     * needed; any other id gives false.
     */
    private boolean onChangeUser(com.dravavik.heliang.whceandroid.beans.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which all five archive masks include. 20, 22, 49, 21 and 59 set 0x10,
     * 0x20, 0x40, 0x80 and 0x100 in that order, one bit per figure. The ids do not follow bit
     * order: 49 maps to 0x40 and 21 to 0x80.
     */
    private boolean onChangeArchives(com.dravavik.heliang.whceandroid.beans.UserAchives Archives, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 20) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == 49) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        else if (fieldId == 59) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps any change raised during this pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravavik.heliang.whceandroid.beans.User user = mUser;
        com.dravavik.heliang.whceandroid.beans.UserAchives archives = mArchives;
        java.lang.String userRealname = null;
        java.lang.String userUsername = null;
        java.lang.String archivesZongxueshi = null;
        java.lang.String archivesCourseJoined = null;
        java.lang.String archivesCourseFinished = null;
        java.lang.String archivesExamJoined = null;
        java.lang.String archivesRanking = null;

        // 0x3ff covers all ten bits. If none is set, no getter runs and the locals stay null, but
        // then no setText call below fires either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a realname change alone gives 0x4. 0x4 & 0x205 is nonzero while 0x4 & 0x209
            // is zero, so only getRealname is called and only mboundView1 is written. Replacing
            // the user gives 0x1, which matches both 0x205 and 0x209.
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (user != null) {
                        // read user.realname
                        userRealname = user.getRealname();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (user != null) {
                        // read user.username
                        userUsername = user.getUsername();
                    }
            }
            // The archives arrive after the screen opens, so until then every figure stays null.
            if (((dirtyFlags & 0x212L) != 0)) {

                    if (archives != null) {
                        // read archives.zongxueshi
                        archivesZongxueshi = archives.getZongxueshi();
                    }
            }
            if (((dirtyFlags & 0x222L) != 0)) {

                    if (archives != null) {
                        // read archives.courseJoined
                        archivesCourseJoined = archives.getCourseJoined();
                    }
            }
            if (((dirtyFlags & 0x242L) != 0)) {

                    if (archives != null) {
                        // read archives.courseFinished
                        archivesCourseFinished = archives.getCourseFinished();
                    }
            }
            if (((dirtyFlags & 0x282L) != 0)) {

                    if (archives != null) {
                        // read archives.examJoined
                        archivesExamJoined = archives.getExamJoined();
                    }
            }
            // The ranking mask 0x302 combines the full-rebind bit, the ranking bit 0x100 and the
            // archives bit 0x2.
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (archives != null) {
                        // read archives.ranking
                        archivesRanking = archives.getRanking();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0) {

            // Each write below repeats the mask of its read above, so a view is set just when its
            // value was read in this pass. With a null user, realname is written as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userRealname);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userUsername);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, archivesZongxueshi);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, archivesCourseJoined);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, archivesCourseFinished);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, archivesExamJoined);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, archivesRanking);
        }
    }
}
