/*
 * Binds one exam score row: it keeps an ExamListBean and writes its name, start and end dates,
 * score, top score, pass value and title image into the row's views. Setters and property
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views whose mask matches. Bit 0x10 comes
 * from invalidateAll and refreshes every view.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravavik.heliang.whceandroid.R;

public class ListItemMyExamListBindingImpl extends ListItemMyExamListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView3 has no binding expression, so it is located by id and placed at index 8.
        sViewsWithIds.put(R.id.imageView3, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemMyExamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: index 0 is the root, 1 to 7 are the bound views and 8 is
        // imageView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemMyExamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes do not follow field order. textView10 is at index 5, textView11 at 6,
        // textView6 at 2, textView7 at 3, textView8 at 4 and textView9 at 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Bound view tags are cleared once the direct references are held.
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask used in executeBindings (0x1f, 0x19, 0x15, 0x13, 0x11) includes 0x10,
                // so this assignment alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id accepted, and setExamListBean notifies with the same id.
        // Other ids return false.
        if (51 == variableId) {
            setExamListBean((com.dravavik.heliang.whceandroid.beans.ExamListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamListBean(@Nullable com.dravavik.heliang.whceandroid.beans.ExamListBean ExamListBean) {
        // Observes the new bean as local field 0 in place of the earlier one.
        updateRegistration(0, ExamListBean);
        this.mExamListBean = ExamListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExamListBean((com.dravavik.heliang.whceandroid.beans.ExamListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamListBean(com.dravavik.heliang.whceandroid.beans.ExamListBean ExamListBean, int fieldId) {
        // Mapping: 0 sets 0x1 (whole bean), 32 sets titleImg 0x2, 28 sets startDate 0x4 and 3 sets
        // endDate 0x8. Any other id, including a statusString change, returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during the pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextNameListened = null;
        java.lang.String androidTextPass1Listened = null;
        java.lang.String androidTextEndDateListened = null;
        java.lang.String androidTextStartDateListened = null;
        java.lang.String androidTextScore1Listened = null;
        java.lang.String androidTextTopscore1Listened = null;
        java.lang.String androidTextTitleImgListened = null;
        com.dravavik.heliang.whceandroid.beans.ExamListBean examListBean = mExamListBean;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bean, endDate or full refresh. Example: fieldId 3 sets 0x8. 0x8 & 0x19 is
            // non-zero while 0x15, 0x13 and 0x11 give zero, so only textView8 changes.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.endDate
                        androidTextEndDateListened = examListBean.getEndDate();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.startDate
                        androidTextStartDateListened = examListBean.getStartDate();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.titleImg
                        androidTextTitleImgListened = examListBean.getTitleImg();
                    }
            }
            // Score, pass, top score and name have no property bits, so they are read only on a
            // new bean or a full refresh.
            if (((dirtyFlags & 0x11L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.score_1
                        androidTextScore1Listened = examListBean.getScore_1();
                        // read examListBean.pass_1
                        androidTextPass1Listened = examListBean.isPass_1();
                        // read examListBean.topscore_1
                        androidTextTopscore1Listened = examListBean.getTopscore_1();
                        // read examListBean.name
                        androidTextNameListened = examListBean.getName();
                    }
            }
        }
        // A null bean passes null to CourseListBean.loadImage for imageView2.
        if ((dirtyFlags & 0x13L) != 0) {

            com.dravavik.heliang.whceandroid.beans.CourseListBean.loadImage(this.imageView2, androidTextTitleImgListened);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The four texts share mask 0x11. textView10 shows the score, textView11 the top
            // score, textView6 the name and textView9 the pass value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, androidTextScore1Listened);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, androidTextTopscore1Listened);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, androidTextNameListened);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, androidTextPass1Listened);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, androidTextStartDateListened);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, androidTextEndDateListened);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examListBean
        flag 1 (0x2L): examListBean.titleImg
        flag 2 (0x4L): examListBean.startDate
        flag 3 (0x8L): examListBean.endDate
        flag 4 (0x10L): null
    flag mapping end*/
}
