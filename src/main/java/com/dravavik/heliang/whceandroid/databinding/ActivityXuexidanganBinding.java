/*
 * Declares the bindable UserAchives in mUserAchives and its abstract setter, which the concrete
 * subclass implements by watching the bean, storing it, setting its dirty bit and requesting a
 * rebind.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.UserAchives;

/**
 * Binding for activity_xuexidangan; the Impl shows the archive's summary text and figures.
 */
public abstract class ActivityXuexidanganBinding extends ViewDataBinding {

    @Bindable
    protected UserAchives mUserAchives;

    protected ActivityXuexidanganBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserAchives(@Nullable UserAchives userAchives);
}
