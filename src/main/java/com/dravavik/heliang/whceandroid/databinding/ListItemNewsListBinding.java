/*
 * Declares the row binding for list_item_news_list, holding the date and title text views and the
 * bound NewsListContent, with setNewsListContent supplied by the concrete class. Static inflate
 * and bind factories either inflate the layout or attach to an existing view. The overloads
 * without a component use DataBindingUtil's default component and delegate to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.beans.NewsListContent;

public abstract class ListItemNewsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getNewsListContent and assigned by the concrete setNewsListContent.
   */
  @Bindable
  protected NewsListContent mNewsListContent;

  /**
   * Both text views are stored as given; _localFieldCount goes to the base class.
   */
  protected ListItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store and observe the content and schedule a rebind.
   */
  public abstract void setNewsListContent(@Nullable NewsListContent newsListContent);

  @Nullable
  public NewsListContent getNewsListContent() {
    return mNewsListContent;
  }

  @NonNull
  public static ListItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNewsListBinding>inflateInternal(inflater, R.layout.list_item_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemNewsListBinding>inflateInternal(inflater, R.layout.list_item_news_list, null, false, component);
  }

  public static ListItemNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of list_item_news_list.
    return (ListItemNewsListBinding)bind(component, view, R.layout.list_item_news_list);
  }
}
