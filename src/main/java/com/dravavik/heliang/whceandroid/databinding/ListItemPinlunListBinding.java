/*
 * Declares the row binding for list_item_pinlun_list: it holds an image view, two text views and
 * the bound PinlunListBean, and leaves setPinlunListBean to the concrete class. Static inflate and
 * bind factories create the binding from the layout or attach it to an existing view. The
 * overloads without a component fall back to DataBindingUtil's default component and delegate to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.dravavik.heliang.whceandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravavik.heliang.whceandroid.R;
import com.dravavik.heliang.whceandroid.beans.PinlunListBean;

public abstract class ListItemPinlunListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Returned by getPinlunListBean and assigned by the concrete setPinlunListBean.
   */
  @Bindable
  protected PinlunListBean mPinlunListBean;

  /**
   * Views are stored as given; _localFieldCount is the number of observed objects the base class
   * tracks.
   */
  protected ListItemPinlunListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, TextView textView14, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  /**
   * Implementations store and observe the bean and schedule a rebind.
   */
  public abstract void setPinlunListBean(@Nullable PinlunListBean pinlunListBean);

  @Nullable
  public PinlunListBean getPinlunListBean() {
    return mPinlunListBean;
  }

  @NonNull
  public static ListItemPinlunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPinlunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to list_item_pinlun_list.
    return ViewDataBinding.<ListItemPinlunListBinding>inflateInternal(inflater, R.layout.list_item_pinlun_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPinlunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemPinlunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListItemPinlunListBinding>inflateInternal(inflater, R.layout.list_item_pinlun_list, null, false, component);
  }

  public static ListItemPinlunListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemPinlunListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of list_item_pinlun_list.
    return (ListItemPinlunListBinding)bind(component, view, R.layout.list_item_pinlun_list);
  }
}
