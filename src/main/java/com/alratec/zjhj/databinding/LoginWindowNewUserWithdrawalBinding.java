/*
 * Wraps a view tree inflated from the login_window_new_user_withdrawal layout and exposes its
 * twelve id-bearing children as typed final fields, with the RoundConstraintLayout root kept
 * private behind getRoot. Both inflate overloads end in bind, which looks up every child by id in
 * a fixed order and stops with a NullPointerException naming the first id it cannot find. Once
 * built, the instance holds only references, so callers read the fields directly instead of
 * repeating findViewById.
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
import com.alratec.zjhj.util.view.ADInformationView;
import com.alratec.zjhj.util.view.RoundConstraintLayout;

public final class LoginWindowNewUserWithdrawalBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ADInformationView adInformationView;

  @NonNull
  public final RoundConstraintLayout clPay;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvWx;

  private LoginWindowNewUserWithdrawalBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ADInformationView adInformationView, @NonNull RoundConstraintLayout clPay,
      @NonNull ImageView ivCancel, @NonNull TextView tvAccount, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvAccountStatus, @NonNull TextView tvAccountType, @NonNull TextView tvGet,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneyUnit, @NonNull TextView tvNewTitle,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.adInformationView = adInformationView;
    this.clPay = clPay;
    this.ivCancel = ivCancel;
    this.tvAccount = tvAccount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountType = tvAccountType;
    this.tvGet = tvGet;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvNewTitle = tvNewTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowNewUserWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowNewUserWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still passed so the root gets layout params of the parent's type. Attaching is
    // done by hand below so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.login_window_new_user_withdrawal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so a break out of the labelled block leaves id holding
   * the one that failed. The root itself is not searched for, only cast.
   */
  @NonNull
  public static LoginWindowNewUserWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters. If both tvGet and tvWx were
      // absent, only tvGet's name would be reported, because the break happens at the first miss.
      id = R.id.adInformationView;
      ADInformationView adInformationView = ViewBindings.findChildViewById(rootView, id);
      if (adInformationView == null) {
        break missingId;
      }

      id = R.id.clPay;
      RoundConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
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

      id = R.id.tvNewTitle;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RoundConstraintLayout; any other root type throws
      // ClassCastException here, after all the child lookups have passed.
      return new LoginWindowNewUserWithdrawalBinding((RoundConstraintLayout) rootView,
          adInformationView, clPay, ivCancel, tvAccount, tvAccountInfo, tvAccountStatus,
          tvAccountType, tvGet, tvMoneyNum, tvMoneyUnit, tvNewTitle, tvWx);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/tvWx when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
