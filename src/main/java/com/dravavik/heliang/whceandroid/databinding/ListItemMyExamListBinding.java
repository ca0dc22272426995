/*
 * Declares the row binding for list_item_my_exam_list: it holds eight view references and the
 * bound ExamListBean, and the concrete class supplies setExamListBean. Static inflate and bind
 * factories create or attach the binding. The overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand off to
 * ViewDataBinding's inflateInternal or bind, with this layout's resource id.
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
import com.dravavik.heliang.whceandroid.beans.ExamListBean;

public abstract class ListItemMyExamListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Returned by getExamListBean; the concrete class assigns it in setExamListBean.
   */
  @Bindable
  protected ExamListBean mExamListBean;

  /**
   * Each view argument is stored exactly as given. _localFieldCount is the number of observed
   * objects that the base class tracks.
   */
  protected ListItemMyExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView imageView3, TextView textView10, TextView textView11,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the bean, observe it for property changes and schedule a rebind.
   */
  public abstract void setExamListBean(@Nullable ExamListBean examListBean);

  @Nullable
  public ExamListBean getExamListBean() {
    return mExamListBean;
  }

  @NonNull
  public static ListItemMyExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemMyExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to list_item_my_exam_list.
    return ViewDataBinding.<ListItemMyExamListBinding>inflateInternal(inflater, R.layout.list_item_my_exam_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMyExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ListItemMyExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the row.
    return ViewDataBinding.<ListItemMyExamListBinding>inflateInternal(inflater, R.layout.list_item_my_exam_list, null, false, component);
  }

  public static ListItemMyExamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ListItemMyExamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of list_item_my_exam_list.
    return (ListItemMyExamListBinding)bind(component, view, R.layout.list_item_my_exam_list);
  }
}
