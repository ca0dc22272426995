/*
 * Binds one news row: it keeps a NewsListContent and writes its title and date into two text
 * views, with a click handler on the root LinearLayout. Setters and property callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and
 * updates only the matching views. Bit 0x8 from invalidateAll refreshes everything.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravavik.heliang.whceandroid.beans.NewsListContent;

public class ListItemNewsListBindingImpl extends ListItemNewsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because every view this row needs is found by its binding tag, so none is looked up
        // by id alone.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mNewsListContentClickAndroidViewViewOnClickListener;

    public ListItemNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, tvTitle at 1 and tvDate at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared now that the binding holds direct references.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask below (0xf, 0xb, 0xd, 0x9) includes 0x8, so this bit alone refreshes
                // every view.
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
        // 12 is the only variable id accepted, matching the id passed to notifyPropertyChanged.
        if (12 == variableId) {
            setNewsListContent((com.dravavik.heliang.whceandroid.beans.NewsListContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsListContent(@Nullable com.dravavik.heliang.whceandroid.beans.NewsListContent NewsListContent) {
        // Observes the new content as local field 0 in place of the earlier one.
        updateRegistration(0, NewsListContent);
        this.mNewsListContent = NewsListContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsListContent((com.dravavik.heliang.whceandroid.beans.NewsListContent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsListContent(com.dravavik.heliang.whceandroid.beans.NewsListContent NewsListContent, int fieldId) {
        // 0 marks the whole content (0x1), 38 marks title (0x2) and 1 marks date (0x4). Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextTitleListened = null;
        java.lang.String androidTextDateListened = null;
        com.dravavik.heliang.whceandroid.beans.NewsListContent newsListContent = mNewsListContent;
        OnClickListenerImpl androidViewViewOnClickListenerValueInt0NewsListContentCl100 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is content, title or full refresh. Example: fieldId 38 sets 0x2. 0x2 & 0xb is
            // non-zero but 0x2 & 0xd and 0x2 & 0x9 are zero, so only tvTitle is rewritten.
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (newsListContent != null) {
                        // read newsListContent.title
                        androidTextTitleListened = newsListContent.getTitle();
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (newsListContent != null) {
                        // read newsListContent.date
                        androidTextDateListened = newsListContent.getDate();
                    }
            }
            // The listener changes only with the content reference or on a full refresh.
            if ((dirtyFlags & 0x9L) != 0) {

                        if (newsListContent != null) {
                            // reuse the cached click listener (created on first use) and point it at newsListContent
                            androidViewViewOnClickListenerValueInt0NewsListContentCl100 = ((mNewsListContentClickAndroidViewViewOnClickListener == null) ? (mNewsListContentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNewsListContentClickAndroidViewViewOnClickListener).setValue(newsListContent);
                        }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null content leaves the listener null, which clears the root's click handler.
            this.mboundView0.setOnClickListener(androidViewViewOnClickListenerValueInt0NewsListContentCl100);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidTextDateListened);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidTextTitleListened);
        }
    }

    /**
     * One instance is cached per binding and re-pointed by setValue. It forwards each root click
     * to the content's click method.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NewsListContent value;

        public OnClickListenerImpl setValue(NewsListContent value) {
            this.value = value;
            // Returns null for null content, so setOnClickListener receives null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Expects a non-null value, which holds whenever this listener was attached through
            // setValue.
            value.click(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsListContent
        flag 1 (0x2L): newsListContent.title
        flag 2 (0x4L): newsListContent.date
        flag 3 (0x8L): null
    flag mapping end*/
}
