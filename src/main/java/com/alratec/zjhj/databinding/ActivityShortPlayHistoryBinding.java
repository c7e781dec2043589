/*
 * Exposes typed references to the views of the activity_short_play_history layout. These are a
 * title bar clTitle with ivBack and tvHistory, and three numbered sets, each made of a Group, a
 * RecyclerView, a TextView and a View. Static methods inflate the layout or bind an existing view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * Object-typed ones, which call ViewDataBinding with the layout id.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratec.zjhj.R;

/**
 * Abstract: ActivityShortPlayHistoryBindingImpl finds the views and implements the rebinding
 * methods.
 */
public abstract class ActivityShortPlayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * ConstraintLayout Group fields; a Group's visibility setting applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistory1;

  @NonNull
  public final RecyclerView rvHistory2;

  @NonNull
  public final RecyclerView rvHistory3;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvHistory3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The subclass passes views by position, so this parameter order must match its argument list;
   * each view is stored once in a final field.
   */
  protected ActivityShortPlayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, Group group1, Group group2, Group group3,
      ImageView ivBack, RecyclerView rvHistory1, RecyclerView rvHistory2, RecyclerView rvHistory3,
      TextView tvHistory, TextView tvHistory1, TextView tvHistory2, TextView tvHistory3,
      View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.ivBack = ivBack;
    this.rvHistory1 = rvHistory1;
    this.rvHistory2 = rvHistory2;
    this.rvHistory3 = rvHistory3;
    this.tvHistory = tvHistory;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvHistory3 = tvHistory3;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters for the inflated tree.
   */
  @NonNull
  public static ActivityShortPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_short_play_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShortPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortPlayHistoryBinding>inflateInternal(inflater, R.layout.activity_short_play_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not placed in any
   * container.
   */
  @NonNull
  public static ActivityShortPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_short_play_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShortPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShortPlayHistoryBinding>inflateInternal(inflater, R.layout.activity_short_play_history, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component, instead of inflating
   * a new one.
   */
  public static ActivityShortPlayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShortPlayHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShortPlayHistoryBinding)bind(component, view, R.layout.activity_short_play_history);
  }
}
