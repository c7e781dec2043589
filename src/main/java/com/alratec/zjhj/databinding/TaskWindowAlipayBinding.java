/*
 * Gives typed access to the views of the task_window_alipay layout, including a
 * DcTextViewRunNumber for the amount and a plain View field named view. inflate creates the layout
 * detached, optionally adds it to the parent, and passes the root to bind. bind looks up eleven
 * children one after another and builds the instance only when all of them are present. A missing
 * child ends the lookups and is reported through a NullPointerException carrying its resource
 * name, so every public field on an instance is non-null.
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
import com.alratec.zjhj.task.view.DcTextViewRunNumber;

public final class TaskWindowAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGet;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvGet;

  /**
   * Declared as DcTextViewRunNumber, so the layout's tvMoney view must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DcTextViewRunNumber tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * Kept as a generic View, so callers can use only View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only way to create one, and only after every lookup passes.
   */
  private TaskWindowAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clGet, @NonNull ImageView ivAlipay, @NonNull ImageView ivCancel,
      @NonNull ImageView ivGet, @NonNull TextView tvAlipay, @NonNull TextView tvGet,
      @NonNull DcTextViewRunNumber tvMoney, @NonNull TextView tvMoneyUnit, @NonNull View view) {
    this.rootView = rootView;
    this.clAlipay = clAlipay;
    this.clContent = clContent;
    this.clGet = clGet;
    this.ivAlipay = ivAlipay;
    this.ivCancel = ivCancel;
    this.ivGet = ivGet;
    this.tvAlipay = tvAlipay;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskWindowAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so nothing is attached and the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWindowAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the manual addView below attaches the
    // view, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.task_window_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWindowAlipayBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block leaves id set to the view that was not found.
    missingId: {
      id = R.id.clAlipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      // The XML id is cl_content; only the field name is camel-cased.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clGet;
      ConstraintLayout clGet = ViewBindings.findChildViewById(rootView, id);
      if (clGet == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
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

      id = R.id.tvAlipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      DcTextViewRunNumber tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several views are missing, because the
      // first failure ends the search.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new TaskWindowAlipayBinding((ConstraintLayout) rootView, clAlipay, clContent, clGet,
          ivAlipay, ivCancel, ivGet, tvAlipay, tvGet, tvMoney, tvMoneyUnit, view);
    }
    // Builds the message from the full resource name of the failed id; for example, a missing
    // ivCancel reports the ivCancel resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
