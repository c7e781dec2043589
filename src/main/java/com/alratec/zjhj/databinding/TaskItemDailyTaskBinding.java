/*
 * Wraps one daily-task item layout in typed view references. The layout is inflated without
 * attaching and optionally added to the parent, then bind resolves each named child or throws. The
 * root itself doubles as the clDailyTask field, so bind casts the passed view instead of searching
 * for it and looks up only seven children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;
import com.alratec.zjhj.util.view.RoundConstraintLayout;

public final class TaskItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDailyTask;

  @NonNull
  public final ConstraintLayout clGet;

  /**
   * Typed as RoundConstraintLayout, so the layout's clTop view must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout clTop;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTallest;

  /**
   * rootView and clDailyTask receive the same root instance from bind.
   */
  private TaskItemDailyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDailyTask, @NonNull ConstraintLayout clGet,
      @NonNull RoundConstraintLayout clTop, @NonNull ImageView ivGet, @NonNull TextView tvDay,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneyUnit, @NonNull TextView tvTallest) {
    this.rootView = rootView;
    this.clDailyTask = clDailyTask;
    this.clGet = clGet;
    this.clTop = clTop;
    this.ivGet = ivGet;
    this.tvDay = tvDay;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTallest = tvTallest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the addView below attaches the view when asked, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.task_item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the daily-task container, so no lookup is needed and it cannot be missing; a
      // root of another type throws ClassCastException here.
      ConstraintLayout clDailyTask = (ConstraintLayout) rootView;

      // From here on, each lookup sets id first so a failed one can be reported.
      id = R.id.clGet;
      ConstraintLayout clGet = ViewBindings.findChildViewById(rootView, id);
      if (clGet == null) {
        break missingId;
      }

      id = R.id.clTop;
      RoundConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvTallest;
      TextView tvTallest = ViewBindings.findChildViewById(rootView, id);
      if (tvTallest == null) {
        break missingId;
      }

      // The root goes in twice, once as the private root and once as clDailyTask.
      return new TaskItemDailyTaskBinding((ConstraintLayout) rootView, clDailyTask, clGet, clTop,
          ivGet, tvDay, tvMoneyNum, tvMoneyUnit, tvTallest);
    }
    // Reached only after a break; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
