package com.dravavik.heliang.whceandroid.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.beans.NewsDetail;

/**
 * Binding for activity_news_detail; the Impl shows the article's title, author and date. The
 * WebView is looked up by id, not bound.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    /**
     * Holds the last bean passed to setNews. It is null until then, and while it is null the Impl
     * gives all three views null text.
     */
    @Bindable
    protected NewsDetail mNews;

    protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations register the bean for property-change callbacks before storing it.
     */
    public abstract void setNews(@Nullable NewsDetail news);
}
