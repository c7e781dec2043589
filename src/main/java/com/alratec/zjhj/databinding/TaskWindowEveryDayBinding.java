/*
 * Wraps the task_window_every_day layout so callers get typed references to its thirteen child
 * views and its root ConstraintLayout. Both inflate overloads inflate the layout and hand the
 * resulting view to bind. bind looks up every child by id once, fails on the first one that is
 * absent, and only then builds the instance through the private constructor. The fields are final
 * and set once, so a binding always describes the single view tree it was bound to.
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

public final class TaskWindowEveryDayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it as a ConstraintLayout, narrowing the View type
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGet;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivPayBg;

  @NonNull
  public final ImageView ivPayBg2;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHighest;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is a view that was
   * actually found; the values are stored without further checks.
   */
  private TaskWindowEveryDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clGet,
      @NonNull ImageView ivCancel, @NonNull ImageView ivGet, @NonNull ImageView ivPayBg,
      @NonNull ImageView ivPayBg2, @NonNull ImageView ivTitle, @NonNull TextView tvContent,
      @NonNull TextView tvGet, @NonNull TextView tvMoney, @NonNull TextView tvMoneyHighest,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clGet = clGet;
    this.ivCancel = ivCancel;
    this.ivGet = ivGet;
    this.ivPayBg = ivPayBg;
    this.ivPayBg2 = ivPayBg2;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvMoneyHighest = tvMoneyHighest;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskWindowEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWindowEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false. This way the parent still supplies
    // layout params for the root, while the inflater returns the root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.task_window_every_day, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWindowEveryDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one checked. For example, a layout lacking both clGet and ivGet reports clGet, and ivGet is
    // never searched for.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clGet;
      ConstraintLayout clGet = ViewBindings.findChildViewById(rootView, id);
      if (clGet == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.ivPayBg;
      ImageView ivPayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBg == null) {
        break missingId;
      }

      id = R.id.ivPayBg2;
      ImageView ivPayBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBg2 == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_highest;
      TextView tvMoneyHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHighest == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new TaskWindowEveryDayBinding((ConstraintLayout) rootView, clContent, clGet, ivCancel,
          ivGet, ivPayBg, ivPayBg2, ivTitle, tvContent, tvGet, tvMoney, tvMoneyHighest,
          tvMoneyUnit, tvTitle);
    }
    // getResourceName turns the numeric id left by the failed step into its package:type/name
    // form, such as one ending in id/tvMoney, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
