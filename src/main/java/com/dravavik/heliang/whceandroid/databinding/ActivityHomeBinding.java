package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.User;
import com.dravavik.heliang.whceandroid.beans.UserAchives;

/**
 * Binding for activity_home; the Impl shows the user's names and the archive summary. The buttons
 * are wired with android:onClick, so they need no fields.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * Both variables are observed by the Impl. Property changes on them update the text without
     * calling the setters again.
     */
    @Bindable
    protected User mUser;

    @Bindable
    protected UserAchives mArchives;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUser(@Nullable User user);

    public abstract void setArchives(@Nullable UserAchives archives);
}
