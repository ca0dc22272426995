/*
 * Binds a training class row to a TrainingClassListBean. The row shows an image passed to
 * TrainingClassListBean.loadImage, the name, start date, end date and status text, and a status
 * text color. The whole row gets a click listener that forwards to the bean's click.
 * onChangeTrainingClassListBean turns each property's field id into its own bit in mDirtyFlags.
 * executeBindings tests each view against that bit plus 0x1 (bean replaced) and 0x80 (full
 * rebind), so one changed property touches only its own view. A single OnClickListenerImpl is
 * created on first need and reused, with its bean replaced on each pass that touches the listener.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.TrainingClassListBean;

public class ListItemTrainingclassListBindingImpl extends ListItemTrainingclassListBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mTrainingClassListBeanClickAndroidViewViewOnClickListener;

    /**
     * Bit layout: 0x1 bean replaced or all of its properties changed, 0x2 titleImg, 0x4 name, 0x8
     * startDate, 0x10 endDate, 0x20 statusString, 0x40 statusColor, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ListItemTrainingclassListBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // Six slots: the root LinearLayout at 0, the image at 1, then name, start date, end date
        // and status at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListItemTrainingclassListBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Observer slot 0 is the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read to find this view. The same holds for each
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        // The first pass runs with 0x80, which is part of every mask, so all six outputs are
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than OR-ing: 0x80 alone matches all seven masks in executeBindings.
            mDirtyFlags = 0x80L;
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
        // 5 is the trainingClassListBean variable id.
        if (5 == variableId) {
            setTrainingClassListBean((TrainingClassListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrainingClassListBean(@Nullable TrainingClassListBean TrainingClassListBean) {
        // Moves observer slot 0 to the new bean so its property notifications arrive in
        // onFieldChange. Null drops the old observation.
        updateRegistration(0, TrainingClassListBean);
        this.mTrainingClassListBean = TrainingClassListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that trainingClassListBean (id 5) changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrainingClassListBean((TrainingClassListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrainingClassListBean(TrainingClassListBean TrainingClassListBean, int fieldId) {
        // Field id 0 means every property changed. Bit 0x1 is in every mask, so all views are
        // rebound.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 32) {
            // The field ids map one to one onto the bits in the flag mapping below: 32 titleImg
            // 0x2, 25 name 0x4, 28 startDate 0x8, 3 endDate 0x10, 57 statusString 0x20, 35
            // statusColor 0x40.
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
        else if (fieldId == 28) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 57) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // Properties not bound in this row return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so notifications that arrive during this
            // pass set bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every read below uses the same bean even if the setter runs meanwhile.
        TrainingClassListBean trainingClassListBean = mTrainingClassListBean;
        java.lang.String trainingClassListBeanTitleImg = null;
        java.lang.String trainingClassListBeanName = null;
        java.lang.String trainingClassListBeanStartDate = null;
        java.lang.String trainingClassListBeanEndDate = null;
        java.lang.String trainingClassListBeanStatusString = null;
        // Stays 0 when the bean is null, and that 0 is what setTextColor receives.
        int trainingClassListBeanStatusColor = 0;
        // Stays null when the bean is null, so the row's click listener is removed.
        OnClickListenerImpl trainingClassListBeanClickAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits. With none set, every read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // The listener depends only on which bean is bound.
            if (((dirtyFlags & 0x81L) != 0)) {

                    // The listener object is made once and kept in the field, and each pass only
                    // points it at the current bean. Only bits 0x1 and 0x80 reach here, since the
                    // listener does not depend on any property.
                    if (trainingClassListBean != null) {
                        // read trainingClassListBean::click
                        trainingClassListBeanClickAndroidViewViewOnClickListener = (((mTrainingClassListBeanClickAndroidViewViewOnClickListener == null) ? (mTrainingClassListBeanClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mTrainingClassListBeanClickAndroidViewViewOnClickListener).setValue(trainingClassListBean));
                    }
            }
            // Each mask is one property bit plus 0x81. For example, a titleImg change (fieldId 32)
            // sets 0x2, and 0x2 & 0x83 = 0x2, so only the image is reloaded.
            if (((dirtyFlags & 0x83L) != 0)) {

                    if (trainingClassListBean != null) {
                        // read trainingClassListBean.titleImg
                        trainingClassListBeanTitleImg = trainingClassListBean.getTitleImg();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {

                    if (trainingClassListBean != null) {
                        // read trainingClassListBean.name
                        trainingClassListBeanName = trainingClassListBean.getName();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {

                    if (trainingClassListBean != null) {
                        // read trainingClassListBean.startDate
                        trainingClassListBeanStartDate = trainingClassListBean.getStartDate();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {

                    if (trainingClassListBean != null) {
                        // read trainingClassListBean.endDate
                        trainingClassListBeanEndDate = trainingClassListBean.getEndDate();
                    }
            }
            // A statusString change sets 0x20. 0x20 & 0xa1 = 0x20, so the text is reread, but 0x20
            // & 0xc1 = 0, so the color is left as it was even though both go to mboundView5.
            if (((dirtyFlags & 0xa1L) != 0)) {

                    if (trainingClassListBean != null) {
                        // read trainingClassListBean.statusString
                        trainingClassListBeanStatusString = trainingClassListBean.getStatusString();
                    }
            }
            // 0xc1 is the color bit 0x40 with bean and full rebind.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (trainingClassListBean != null) {
                        // read trainingClassListBean.statusColor
                        trainingClassListBeanStatusColor = trainingClassListBean.getStatusColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // The click listener is set on the root LinearLayout, so the whole row handles the
            // click.
            this.mboundView0.setOnClickListener(trainingClassListBeanClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Runs with a null URL too when the bean is null, as in the other rows.
            com.dravavik.heliang.whceandroid.beans.TrainingClassListBean.loadImage(this.mboundView1, trainingClassListBeanTitleImg);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, trainingClassListBeanName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, trainingClassListBeanStartDate);
        }
        // The end date goes to mboundView4, because the views follow the slot order from the
        // constructor.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trainingClassListBeanEndDate);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trainingClassListBeanStatusString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The color is set separately from the status text, so mboundView5 can be written by
            // either mask alone.
            this.mboundView5.setTextColor(trainingClassListBeanStatusColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on each setValue, so a click goes to the bean from the last bind rather than
         * the one present when the listener was created.
         */
        private TrainingClassListBean value;
        /**
         * Returns this so the assignment and the update fit in one expression in executeBindings.
         */
        public OnClickListenerImpl setValue(TrainingClassListBean value) {
            this.value = value;
            // A null bean gives a null listener, which leaves the row not clickable.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the bean's click.
            value.click(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): trainingClassListBean
        flag 1 (0x2L): trainingClassListBean.titleImg
        flag 2 (0x4L): trainingClassListBean.name
        flag 3 (0x8L): trainingClassListBean.startDate
        flag 4 (0x10L): trainingClassListBean.endDate
        flag 5 (0x20L): trainingClassListBean.statusString
        flag 6 (0x40L): trainingClassListBean.statusColor
        flag 7 (0x80L): null
    flag mapping end*/
}
