/*
 * Declares the data binding type for the withdraw_activity_withdraw_setting layout, holding typed
 * references to fifteen views of its tree. The class is abstract, so every static factory goes
 * through ViewDataBinding: inflateInternal for inflation, and bind for an existing view. Both look
 * up the concrete subclass registered for the layout id, and its constructor passes the views up
 * to this one. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that accept one.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;
import com.alratec.zjhj.withdrawal.view.CircleImageView;

public abstract class WithdrawActivityWithdrawSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final ConstraintLayout settingAboutUs;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ConstraintLayout settingContract;

  @NonNull
  public final ConstraintLayout settingDIY;

  @NonNull
  public final ConstraintLayout settingDeleteUser;

  @NonNull
  public final CircleImageView settingImg;

  @NonNull
  public final ConstraintLayout settingPrivacy;

  @NonNull
  public final ConstraintLayout settingTitle;

  @NonNull
  public final TextView settingUserid;

  @NonNull
  public final TextView settingUsername;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView url;

  /**
   * Called by the concrete subclass. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, while the view arguments are stored as given, with no lookup or null check in
   * this class.
   */
  protected WithdrawActivityWithdrawSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channel, TextView logOut, LinearLayout setting,
      ConstraintLayout settingAboutUs, ImageView settingBack, ConstraintLayout settingContract,
      ConstraintLayout settingDIY, ConstraintLayout settingDeleteUser, CircleImageView settingImg,
      ConstraintLayout settingPrivacy, ConstraintLayout settingTitle, TextView settingUserid,
      TextView settingUsername, TextView titleContent, TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.logOut = logOut;
    this.setting = setting;
    this.settingAboutUs = settingAboutUs;
    this.settingBack = settingBack;
    this.settingContract = settingContract;
    this.settingDIY = settingDIY;
    this.settingDeleteUser = settingDeleteUser;
    this.settingImg = settingImg;
    this.settingPrivacy = settingPrivacy;
    this.settingTitle = settingTitle;
    this.settingUserid = settingUserid;
    this.settingUsername = settingUsername;
    this.titleContent = titleContent;
    this.url = url;
  }

  @NonNull
  public static WithdrawActivityWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call rather than cached, so a component set later
    // through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to ViewDataBinding together with the layout id.
    // The library uses that id to choose which binding class to create.
    return ViewDataBinding.<WithdrawActivityWithdrawSettingBinding>inflateInternal(inflater, R.layout.withdraw_activity_withdraw_setting, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawActivityWithdrawSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawActivityWithdrawSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path with no parent and no attaching, so the root receives no layout params
    // from a container.
    return ViewDataBinding.<WithdrawActivityWithdrawSettingBinding>inflateInternal(inflater, R.layout.withdraw_activity_withdraw_setting, null, false, component);
  }

  public static WithdrawActivityWithdrawSettingBinding bind(@NonNull View view) {
    // Forwards to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawActivityWithdrawSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls ViewDataBinding's protected static bind(component, view, layoutId), not an
    // overload of this class. The cast narrows its ViewDataBinding result to this type.
    return (WithdrawActivityWithdrawSettingBinding)bind(component, view, R.layout.withdraw_activity_withdraw_setting);
  }
}
