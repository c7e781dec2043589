/*
 * Declares the typed view fields for the task_item_task_list layout on top of ViewDataBinding; a
 * concrete subclass supplies the views through the protected constructor. Every static factory
 * resolves to the library's inflateInternal or bind with R.layout.task_item_task_list. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;

public abstract class TaskItemTaskListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout butTaskVideo;

  @NonNull
  public final ImageView butTaskVideoIv;

  @NonNull
  public final TextView butTaskVideoTitle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * view arguments arrive in the same order the fields are declared.
   */
  protected TaskItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout butTaskVideo, ImageView butTaskVideoIv, TextView butTaskVideoTitle,
      ImageView imageView2, ProgressBar pbProgress, TextView tvGold, TextView tvProgress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butTaskVideo = butTaskVideo;
    this.butTaskVideoIv = butTaskVideoIv;
    this.butTaskVideoTitle = butTaskVideoTitle;
    this.imageView2 = imageView2;
    this.pbProgress = pbProgress;
    this.tvGold = tvGold;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TaskItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the library, which inflates the layout and returns its binding typed as this
    // class.
    return ViewDataBinding.<TaskItemTaskListBinding>inflateInternal(inflater, R.layout.task_item_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static TaskItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the layout's root-level layout params are not applied.
    return ViewDataBinding.<TaskItemTaskListBinding>inflateInternal(inflater, R.layout.task_item_task_list, null, false, component);
  }

  public static TaskItemTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, so the result is cast here.
    return (TaskItemTaskListBinding)bind(component, view, R.layout.task_item_task_list);
  }
}
