/*
 * Finds the sixteen id-carrying views of the layout and hands them to the superclass. With nothing
 * bound, its dirty flags only record whether a first pass is still pending. The static table tells
 * mapBindings which array slot each id fills, and the private constructor reads the slots back in
 * the superclass's parameter order.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.R;

public class ActivityThetestBindingImpl extends ActivityThetestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // mapBindings puts the view carrying each id into the slot given as the value. Values must
        // stay between 1 and 16, since slot 0 is the root and the array holds 17.
        sViewsWithIds = new android.util.SparseIntArray();
        // No expressions: every field is mapped by id, slots in layout order.
        sViewsWithIds.put(R.id.iv_dtk, 1);
        sViewsWithIds.put(R.id.ll_type0, 2);
        sViewsWithIds.put(R.id.tv_ytpe0_tm, 3);
        sViewsWithIds.put(R.id.lv0, 4);
        sViewsWithIds.put(R.id.ll_type1, 5);
        sViewsWithIds.put(R.id.tv_ytpe1_tm, 6);
        sViewsWithIds.put(R.id.lv1, 7);
        sViewsWithIds.put(R.id.ll_type2, 8);
        sViewsWithIds.put(R.id.ll_type3, 9);
        sViewsWithIds.put(R.id.tv_ytpe3_tm, 10);
        sViewsWithIds.put(R.id.lv3, 11);
        sViewsWithIds.put(R.id.ll_type4, 12);
        sViewsWithIds.put(R.id.tv_ytpe4_tm, 13);
        sViewsWithIds.put(R.id.gv, 14);
        sViewsWithIds.put(R.id.tv_syt, 15);
        sViewsWithIds.put(R.id.tv_xyt, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 full rebind; nothing is bound.
     */
    private long mDirtyFlags = -1L;

    /**
     * The array size must be one more than the largest slot in the table: 16 plus the root.
     */
    public ActivityThetestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root LinearLayout at 0 and the 16 id-mapped views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityThetestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of layout order to match the parameters: gv comes first but sits in
        // slot 14, and ivDtk comes second from slot 1. A view of the wrong class under an id fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dravavik.heliang.whceandroid.utils.MyGridView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ListView) bindings[4]
            , (android.widget.ListView) bindings[7]
            , (android.widget.ListView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is kept here; the other views live in the superclass fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. It marks that no pass has run since creation or since the last
            // invalidateAll.
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole job. hasPendingBindings turns false after the first pass and
     * stays so until invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
