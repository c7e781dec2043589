/*
 * Binds the fragment_withdrawal layout through the data binding library. The abstract class holds
 * final references to fifteen child views: three ImageViews, a ProgressBar, a RecyclerView and ten
 * TextViews. Static factories either inflate the layout or attach to a view that already exists.
 * Each overload without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated counterpart. That counterpart does the work by passing
 * R.layout.fragment_withdrawal to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * constructor is protected, so only a subclass can create an instance.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alratec.zjhj.R;

public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivWithdrawHistory;

  @NonNull
  public final ProgressBar progressGold;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final TextView tvGoldCondition;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvGoldProgress;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final TextView tvWithdrawalDesc;

  @NonNull
  public final TextView tvWithdrawalDescTitle;

  @NonNull
  public final TextView tvWithdrawalNow;

  @NonNull
  public final TextView tvWithdrawalTitle;

  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivSetting, ImageView ivWithdrawHistory, ProgressBar progressGold,
      RecyclerView rvGold, TextView tvGoldCondition, TextView tvGoldNum, TextView tvGoldProgress,
      TextView tvMoneyNum, TextView tvMoneyUnit, TextView tvWithdrawTitle,
      TextView tvWithdrawalDesc, TextView tvWithdrawalDescTitle, TextView tvWithdrawalNow,
      TextView tvWithdrawalTitle) {
    // The superclass keeps the binding component, root view and local field count first. The view
    // fields are then assigned once and, being final, never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivSetting = ivSetting;
    this.ivWithdrawHistory = ivWithdrawHistory;
    this.progressGold = progressGold;
    this.rvGold = rvGold;
    this.tvGoldCondition = tvGoldCondition;
    this.tvGoldNum = tvGoldNum;
    this.tvGoldProgress = tvGoldProgress;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.tvWithdrawalDesc = tvWithdrawalDesc;
    this.tvWithdrawalDescTitle = tvWithdrawalDescTitle;
    this.tvWithdrawalNow = tvWithdrawalNow;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
  }

  /**
   * Uses the default component. root supplies layout parameters, and when attachToRoot is true it
   * also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking form is where inflation happens for the three-argument overload. Any
   * component given here is handed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means inflateInternal returns the layout root
    // detached.
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_withdrawal instead of inflating a new one, using
   * the default component.
   */
  public static FragmentWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general binding, so it is cast to this layout's type before
    // returning.
    return (FragmentWithdrawalBinding)bind(component, view, R.layout.fragment_withdrawal);
  }
}
