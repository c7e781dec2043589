package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratec.zjhj.R;

/**
 * Binding for the task page: gold, the video task bar, the 7-day and task lists; each field is the
 * view whose id is the field name, or its snake_case form (but_task_video, gold_video_progress,
 * task_video_des).
 */
public abstract class FragmentMakeMoneyBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned, so callers can cache it for
   * the binding's lifetime.
   */
  @NonNull
  public final LinearLayout butTaskVideo;

  @NonNull
  public final TextView butTaskVideoTitle;

  @NonNull
  public final ConstraintLayout cl7day;

  /**
   * Typed as ProgressBar; the gold_video_progress view in the layout must be that class for the
   * subclass cast to hold.
   */
  @NonNull
  public final ProgressBar goldVideoProgress;

  @NonNull
  public final RecyclerView rv7dayTask;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView taskVideoDes;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvProgressBar;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalNow;

  /**
   * The order of these arguments must match the order in which the subclass casts entries of its
   * bindings array.
   */
  protected FragmentMakeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout butTaskVideo, TextView butTaskVideoTitle, ConstraintLayout cl7day,
      ProgressBar goldVideoProgress, RecyclerView rv7dayTask, RecyclerView rvTask,
      TextView taskVideoDes, TextView tvCash, TextView tvGoldNum, TextView tvMoney,
      TextView tvProgressBar, TextView tvWithdrawal, TextView tvWithdrawalNow) {
    // Passes the count of observed local fields to the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.butTaskVideo = butTaskVideo;
    this.butTaskVideoTitle = butTaskVideoTitle;
    this.cl7day = cl7day;
    this.goldVideoProgress = goldVideoProgress;
    this.rv7dayTask = rv7dayTask;
    this.rvTask = rvTask;
    this.taskVideoDes = taskVideoDes;
    this.tvCash = tvCash;
    this.tvGoldNum = tvGoldNum;
    this.tvMoney = tvMoney;
    this.tvProgressBar = tvProgressBar;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalNow = tvWithdrawalNow;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_money, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned type; a layout other than fragment_make_money here
    // would fail the cast.
    return ViewDataBinding.<FragmentMakeMoneyBinding>inflateInternal(inflater, R.layout.fragment_make_money, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_money, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give the same result as the one-argument overload.
    return ViewDataBinding.<FragmentMakeMoneyBinding>inflateInternal(inflater, R.layout.fragment_make_money, null, false, component);
  }

  /**
   * The view must be the root of fragment_make_money, or the bind will fail.
   */
  public static FragmentMakeMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMakeMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was tagged for fragment_make_money; bind checks that
    // layout id first.
    return (FragmentMakeMoneyBinding)bind(component, view, R.layout.fragment_make_money);
  }
}
