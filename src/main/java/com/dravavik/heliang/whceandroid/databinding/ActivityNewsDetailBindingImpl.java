/*
 * Keeps three TextViews in step with a NewsDetail bean: title, author and date. setNews watches
 * the bean in observer slot 0, stores it and sets dirty bit 0x1, and the bean's property events
 * arrive through onFieldChange and set one bit each. executeBindings takes and clears the bits
 * under the lock, reads only the getters whose bits are set and writes the matching views. Bits
 * 0x1 and 0x10 are in every mask, so a new bean or a full invalidate refreshes all three.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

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

    /**
     * 0x1 news replaced or all of its properties changed, 0x2 title, 0x4 author_1, 0x8 date_1,
     * 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns the views in an array of this size, which
     * the private constructor unpacks by index.
     */
    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, then the title, author and date TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot 0 is the news bean.
        super(bindingComponent, root, 1
        );
        // Each bound view was found through its binding tag; the tag is set to null once the view
        // is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit and schedules the first
        // pass, which runs even if setNews is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        // 48 is the id of the news variable.
        if (48 == variableId) {
            // A value of another type fails the cast with ClassCastException; null passes and
            // clears the bean.
            setNews((com.dravavik.heliang.whceandroid.beans.NewsDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.dravavik.heliang.whceandroid.beans.NewsDetail News) {
        // Moves slot 0 to the new bean, dropping the old one, before the field is stored, so the
        // new bean's property events reach onFieldChange.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNews((com.dravavik.heliang.whceandroid.beans.NewsDetail) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the bean's property ids to dirty bits: 0 (every property) to 0x1, 38 to 0x2, 9 to 0x4
     * and 41 to 0x8. Any other id returns false and sets no bit.
     */
    private boolean onChangeNews(com.dravavik.heliang.whceandroid.beans.NewsDetail News, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 38) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 9) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 41) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter or property event
            // that runs during binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravavik.heliang.whceandroid.beans.NewsDetail news = mNews;
        java.lang.String newsTitle = null;
        java.lang.String newsAuthor1 = null;
        java.lang.String newsDate1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the title changed, so dirtyFlags is 0x2; 0x2 & 0x13 is nonzero and the
            // title is read, while 0x2 & 0x15 and 0x2 & 0x19 are zero, so author and date are
            // skipped.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (news != null) {
                        // read news.title
                        newsTitle = news.getTitle();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (news != null) {
                        // read news.author_1
                        newsAuthor1 = news.getAuthor_1();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (news != null) {
                        // read news.date_1
                        newsDate1 = news.getDate_1();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null bean each string stays null and the view is emptied; setText leaves a
            // view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, newsTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, newsAuthor1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, newsDate1);
        }
    }
}
