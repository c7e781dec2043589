/*
 * Binds the withdrawal_item_gold_list layout, giving typed access to six of its child views and to
 * the root. inflate hands the inflated view to bind, which looks up the children by id in order.
 * bind stops and throws at the first child that is absent, and otherwise builds the binding
 * through the private constructor. The item field is never searched for: it is the root itself, so
 * item and getRoot() return the same object.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;

public final class WithdrawalItemGoldListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout goldenBg;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivTagDescBg;

  @NonNull
  public final TextView withdrawMoney;

  @NonNull
  public final TextView withdrawMoneyUnit;

  @NonNull
  public final ConstraintLayout withdrawTag;

  @NonNull
  public final TextView withdrawTagDesc;

  /**
   * Called only from bind after all lookups succeed. rootView and item receive the same object.
   */
  private WithdrawalItemGoldListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout goldenBg, @NonNull ConstraintLayout item,
      @NonNull ImageView ivTagDescBg, @NonNull TextView withdrawMoney,
      @NonNull TextView withdrawMoneyUnit, @NonNull ConstraintLayout withdrawTag,
      @NonNull TextView withdrawTagDesc) {
    this.rootView = rootView;
    this.goldenBg = goldenBg;
    this.item = item;
    this.ivTagDescBg = ivTagDescBg;
    this.withdrawMoney = withdrawMoney;
    this.withdrawMoneyUnit = withdrawMoneyUnit;
    this.withdrawTag = withdrawTag;
    this.withdrawTagDesc = withdrawTagDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalItemGoldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalItemGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent, but because attaching is false the inflater
    // returns the root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.withdrawal_item_gold_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalItemGoldListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks follow field order, so if both withdrawMoney and withdrawTag are absent, the message
    // names withdrawMoney.
    missingId: {
      id = R.id.goldenBg;
      RelativeLayout goldenBg = ViewBindings.findChildViewById(rootView, id);
      if (goldenBg == null) {
        break missingId;
      }

      // item is taken from the root rather than searched for, since findChildViewById only
      // searches descendants. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the later lookups run.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.ivTagDescBg;
      ImageView ivTagDescBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagDescBg == null) {
        break missingId;
      }

      id = R.id.withdrawMoney;
      TextView withdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoney == null) {
        break missingId;
      }

      id = R.id.withdrawMoneyUnit;
      TextView withdrawMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMoneyUnit == null) {
        break missingId;
      }

      id = R.id.withdrawTag;
      ConstraintLayout withdrawTag = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTag == null) {
        break missingId;
      }

      id = R.id.withdrawTagDesc;
      TextView withdrawTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTagDesc == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which yields the same object already held
      // in item.
      return new WithdrawalItemGoldListBinding((ConstraintLayout) rootView, goldenBg, item,
          ivTagDescBg, withdrawMoney, withdrawMoneyUnit, withdrawTag, withdrawTagDesc);
    }
    // Converts the numeric id left by the failed step into its resource name, such as one ending
    // in id/withdrawTagDesc when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
