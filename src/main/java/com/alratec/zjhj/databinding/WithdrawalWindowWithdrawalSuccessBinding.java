/*
 * Binds the withdrawal_window_withdrawal_success layout, giving typed access to two ImageViews and
 * two TextViews under its root ConstraintLayout. Inflation always goes through bind, which checks
 * each child by id in order and throws naming the first absent one, so a returned binding holds
 * four found views.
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

public final class WithdrawalWindowWithdrawalSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWithdrawalBg;

  @NonNull
  public final ImageView ivWithdrawalTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  private WithdrawalWindowWithdrawalSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWithdrawalBg, @NonNull ImageView ivWithdrawalTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivWithdrawalBg = ivWithdrawalBg;
    this.ivWithdrawalTitle = ivWithdrawalTitle;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawalWindowWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawalWindowWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater returns the root, not the parent, while
    // the parent still supplies layout params; attaching is done below.
    View root = inflater.inflate(R.layout.withdrawal_window_withdrawal_success, parent, false);
    // parent must be non-null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawalWindowWithdrawalSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Order matters only for the message. If tvDesc and tvSure are both absent, tvDesc is
    // reported.
    missingId: {
      id = R.id.ivWithdrawalBg;
      ImageView ivWithdrawalBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawalBg == null) {
        break missingId;
      }

      id = R.id.ivWithdrawalTitle;
      ImageView ivWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawalTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even after all four
      // lookups succeeded.
      return new WithdrawalWindowWithdrawalSuccessBinding((ConstraintLayout) rootView, ivWithdrawalBg,
          ivWithdrawalTitle, tvDesc, tvSure);
    }
    // If the id itself is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
