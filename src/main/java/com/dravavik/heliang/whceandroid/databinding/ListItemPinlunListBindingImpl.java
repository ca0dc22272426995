/*
 * Fills a comment row from a PinlunListBean. Replacing the bean or a property notification sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits
 * and updates only the text views whose mask matches, so a change to one property leaves the other
 * text untouched. imageView3 is passed to the base constructor, but no expression writes to it
 * here.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.beans.PinlunListBean;

/**
 * Binds list_item_pinlun_list to one PinlunListBean: the author's realname and the comment text.
 */
public class ListItemPinlunListBindingImpl extends ListItemPinlunListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView3 has no expression, so it is mapped by id to slot 3.
        sViewsWithIds.put(R.id.imageView3, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemPinlunListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, textView14 at 1, textView15 at 2 and imageView3 at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemPinlunListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot count is 1, for the bean. The views go to the base constructor from slots
        // 3, 1 and 2, and the textView14 and textView15 fields used below come from there.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // imageView3 gets no setTag(null), since it was found through sViewsWithIds by its id
        // rather than by a binding tag.
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x8, which matches both text masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both 0xb and 0xd, so the first pass sets both texts, to null if no
                // bean has been set yet.
                mDirtyFlags = 0x8L;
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
        // 37 is the pinlunListBean variable id.
        if (37 == variableId) {
            setPinlunListBean((PinlunListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPinlunListBean(@Nullable PinlunListBean PinlunListBean) {
        // Moves observer slot 0 to the new bean so its notifications reach onFieldChange. Null
        // drops the old observation.
        updateRegistration(0, PinlunListBean);
        this.mPinlunListBean = PinlunListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that pinlunListBean (id 37) changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePinlunListBean((PinlunListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePinlunListBean(PinlunListBean PinlunListBean, int fieldId) {
        // Field id 0 means all properties changed, which is treated the same as replacing the bean
        // (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // Field id 54 is realname (0x2) and 39 is content (0x4), per the flag mapping below.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties are not shown in this row, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps any bit set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextRealnameListened = null;
        java.lang.String androidTextContentListened = null;
        PinlunListBean pinlunListBean = mPinlunListBean;

        // 0xf covers all four bits. With none set, both reads are skipped and both locals stay
        // null.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is bean, realname and full rebind. For example, fieldId 54 sets 0x2, and 0x2 &
            // 0xb = 0x2, so the realname is read. But 0x2 & 0xd = 0, so the content is neither
            // read nor written.
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (pinlunListBean != null) {
                        // read pinlunListBean.realname
                        androidTextRealnameListened = pinlunListBean.getRealname();
                    }
            }
            // 0xd is bean, content and full rebind.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (pinlunListBean != null) {
                        // read pinlunListBean.content
                        androidTextContentListened = pinlunListBean.getContent();
                    }
            }
        }
        // The masks here match the read masks above, so a view is written only when its value was
        // freshly read. When the bean is null, that value is null and the text is cleared.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, androidTextRealnameListened);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, androidTextContentListened);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pinlunListBean
        flag 1 (0x2L): pinlunListBean.realname
        flag 2 (0x4L): pinlunListBean.content
        flag 3 (0x8L): null
    flag mapping end*/
}
