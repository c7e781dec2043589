/*
 * Binds the withdrawal_item_withdrawal_record layout, whose root is a RoundConstraintLayout,
 * giving typed access to one ImageView and five TextViews inside it. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id, throws on the first one
 * absent, and builds the binding only when all six are present. getRoot returns the
 * RoundConstraintLayout type, so callers need no cast to reach it.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;
import com.alratec.zjhj.util.view.RoundConstraintLayout;

public final class WithdrawalItemWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView splitLine;

  @NonNull
  public final TextView withdrawRecordAmount;

  @NonNull
  public final TextView withdrawRecordStatus;

  @NonNull
  public final TextView withdrawRecordTime;

  @NonNull
  public final TextView withdrawRecordTips;

  @NonNull
  public final TextView withdrawRecordTitle;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null; the values are
   * stored without checks.
   */
  private WithdrawalItemWithdrawalRecordBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView splitLine, @NonNull TextView withdrawRecordAmount,
      @NonNull TextView withdrawRecordStatus, @NonNull TextView withdrawRecordTime,
      @NonNull TextView withdrawRecordTips, @NonNull TextView withdrawRecordTitle) {
    this.rootView = rootView;
    this.splitLine = splitLine;
    this.withdrawRecordAmount = withdrawRecordAmount;
    this.withdrawRecordStatus = withdrawRecordStatus;
    this.withdrawRecordTime = withdrawRecordTime;
    this.withdrawRecordTips = withdrawRecordTips;
    this.withdrawRecordTitle = withdrawRecordTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater returns the root, not the parent, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.withdrawal_item_withdrawal_record, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run in field order. With split_line and withdraw_record_time both absent, the first
    // check fails and the message names split_line; the later views are never looked up.
    missingId: {
      id = R.id.split_line;
      // findChildViewById returns null when rootView is not a ViewGroup or when no descendant has
      // the id, and either case leads to the throw below.
      ImageView splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.withdraw_record_amount;
      TextView withdrawRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_record_status;
      TextView withdrawRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordStatus == null) {
        break missingId;
      }

      id = R.id.withdraw_record_time;
      TextView withdrawRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordTime == null) {
        break missingId;
      }

      id = R.id.withdraw_record_tips;
      TextView withdrawRecordTips = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordTips == null) {
        break missingId;
      }

      id = R.id.withdraw_record_title;
      TextView withdrawRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundConstraintLayout. Any other root view throws
      // ClassCastException even though all six children were found.
      return new WithdrawalItemWithdrawalRecordBinding((RoundConstraintLayout) rootView, splitLine,
          withdrawRecordAmount, withdrawRecordStatus, withdrawRecordTime, withdrawRecordTips,
          withdrawRecordTitle);
    }
    // The id still holds the value from the step that failed, and getResourceName turns it into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
