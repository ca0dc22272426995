/*
 * Binds one exam list row: it keeps an ExamListBean and copies its name, start and end dates,
 * status text and title image into the row's views, and puts a click handler on the row root.
 * setExamListBean and onChangeExamListBean only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Bit 0x20 is set by invalidateAll and makes every view refresh.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.beans.ExamListBean;

public class ListItemExamListBindingImpl extends ListItemExamListBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // imageView3 carries no binding expression, so it is located by id instead of by tag and
        // lands at index 6 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mExamListBeanClickAndroidViewViewOnClickListener;

    public ListItemExamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: index 0 is the root layout, 1 to 5 are the bound
        // views and 6 is imageView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemExamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; field 0 is the bean registered in
        // setExamListBean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared here because the binding now holds a direct reference
        // to the view.
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces the all-ones starting value of
                // mDirtyFlags. Every mask tested in executeBindings includes 0x20, so this bit
                // alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id this binding accepts, and setExamListBean notifies with the
        // same id. Any other id returns false and sets nothing.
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
        // Registers the new bean as observed local field 0 in place of the earlier one, so its
        // later property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ExamListBean);
        this.mExamListBean = ExamListBean;
        synchronized(this) {
            // Bit 0x1 means the bean reference changed, and every mask includes it, so every view
            // is refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExamListBean((com.dravavik.heliang.whceandroid.beans.ExamListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamListBean(com.dravavik.heliang.whceandroid.beans.ExamListBean ExamListBean, int fieldId) {
        // fieldId 0 is handled like a new bean and sets the same bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // Each property id maps to one bit: 32 to titleImg (0x2), 28 to startDate (0x4), 3 to
            // endDate (0x8) and 57 to statusString (0x10). No id maps to name, so the name text
            // refreshes only on 0x1 or 0x20. Unknown ids return false.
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
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStartListened = null;
        java.lang.String androidTextEndDateListened = null;
        java.lang.String androidTextListened = null;
        java.lang.String androidTextTitleImgListened = null;
        java.lang.String androidTextStatusStringListened = null;
        OnClickListenerImpl androidViewViewOnClickListenerValueInt0ExamListBeanCl100 = null;
        OnClickListenerImpl androidViewViewOnClickListenerValueInt0ExamListBeanCl100Com = null;
        com.dravavik.heliang.whceandroid.beans.ExamListBean examListBean = mExamListBean;

        // 0x3f covers bits 0x1 through 0x20; if none is set, no bean value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bean (0x1), statusString (0x10) or full refresh (0x20). Example: only
            // fieldId 57 arrived, so the flags are 0x10. 0x10 & 0x31 is non-zero, but 0x10 & 0x29,
            // 0x25, 0x23 and 0x21 are all zero, so only textView9 is rewritten.
            if (((dirtyFlags & 0x31L) != 0)) {
                    // With a null bean the local stays null, so the view below is given null text.
                    if (examListBean != null) {
                        // read examListBean.statusString
                        androidTextStatusStringListened = examListBean.getStatusString();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.endDate
                        androidTextEndDateListened = examListBean.getEndDate();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.startDate
                        androidTextStartListened = examListBean.getStartDate();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.titleImg
                        androidTextTitleImgListened = examListBean.getTitleImg();
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {
                    if (examListBean != null) {
                        // read examListBean.name
                        androidTextListened = examListBean.getName();
                    }
            }
            // The click listener is rebuilt only when the bean reference changed or on a full
            // refresh.
            if ((dirtyFlags & 0x21L) != 0) {

                        if (examListBean != null) {
                            // reuse the cached click listener (created on first use) and point it at examListBean
                            androidViewViewOnClickListenerValueInt0ExamListBeanCl100Com = (((mExamListBeanClickAndroidViewViewOnClickListener == null) ? (mExamListBeanClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mExamListBeanClickAndroidViewViewOnClickListener).setValue(examListBean));
                        }
                        // With a null bean this stays null, so the root's click listener is
                        // cleared and the cached listener is left unattached.
                        androidViewViewOnClickListenerValueInt0ExamListBeanCl100 = androidViewViewOnClickListenerValueInt0ExamListBeanCl100Com;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Passes the title image value, which may be null, to CourseListBean.loadImage
            // together with imageView2.
            com.dravavik.heliang.whceandroid.beans.CourseListBean.loadImage(this.imageView2, androidTextTitleImgListened);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The name text and the click listener share mask 0x21 because both depend only on the
            // bean reference.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerValueInt0ExamListBeanCl100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, androidTextListened);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, androidTextStartListened);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, androidTextEndDateListened);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, androidTextStatusStringListened);
        }
    }

    /**
     * One instance is cached per binding and re-pointed at the current bean through setValue. It
     * forwards each click on the root to that bean's click method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ExamListBean value;

        public OnClickListenerImpl setValue(ExamListBean value) {
            this.value = value;
            // Returns null for a null bean, so the result can go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Expects setValue to have been given a non-null bean before the listener was
            // attached.
            value.click(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examListBean
        flag 1 (0x2L): examListBean.titleImg
        flag 2 (0x4L): examListBean.startDate
        flag 3 (0x8L): examListBean.endDate
        flag 4 (0x10L): examListBean.statusString
        flag 5 (0x20L): null
    flag mapping end*/
}
