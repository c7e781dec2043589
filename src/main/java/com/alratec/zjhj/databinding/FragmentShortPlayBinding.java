package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratec.zjhj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the drama page: the history row (its title opens the history screen) and the
 * recommended grid with load-more; each field is the view with the same id.
 */
public abstract class FragmentShortPlayBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupHistory;

  /**
   * Typed as SmartRefreshLayout; the refreshLayout view in the layout must be that class for the
   * cast to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvHistory;

  /**
   * The order of these arguments must match the order in which the subclass casts entries of its
   * bindings array.
   */
  protected FragmentShortPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupHistory, SmartRefreshLayout refreshLayout, RecyclerView rvHistory,
      RecyclerView rvRecommend, TextView tvHistory) {
    // Hands the count of observed local fields to the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHistory = groupHistory;
    this.refreshLayout = refreshLayout;
    this.rvHistory = rvHistory;
    this.rvRecommend = rvRecommend;
    this.tvHistory = tvHistory;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_short_play, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type to this binding for fragment_short_play.
    return ViewDataBinding.<FragmentShortPlayBinding>inflateInternal(inflater, R.layout.fragment_short_play, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_short_play, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach match the one-argument overload.
    return ViewDataBinding.<FragmentShortPlayBinding>inflateInternal(inflater, R.layout.fragment_short_play, null, false, component);
  }

  /**
   * The view must be the root of fragment_short_play, or the bind will fail.
   */
  public static FragmentShortPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShortPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tagged with fragment_short_play; bind checks the layout id.
    return (FragmentShortPlayBinding)bind(component, view, R.layout.fragment_short_play);
  }
}
