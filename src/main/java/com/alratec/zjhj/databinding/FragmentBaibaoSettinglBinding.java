/*
 * Gives typed access to the fifteen named views of the fragment_baibao_settingl layout, among them
 * a back image, a CircleImageView, user name and id texts and several ConstraintLayout rows,
 * through a data binding base class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind with that id, and the result is cast to this type. Overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent.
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

/**
 * Abstract, so instances are always of a concrete subclass created through the static factories
 * below.
 */
public abstract class FragmentBaibaoSettinglBinding extends ViewDataBinding {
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
   * Protected, so only subclasses construct it. The first three arguments go to ViewDataBinding,
   * and the remaining views are stored once in the final fields.
   */
  protected FragmentBaibaoSettinglBinding(Object _bindingComponent, View _root,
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
  public static FragmentBaibaoSettinglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, attachToRoot is handed straight to inflateInternal instead
    // of being applied by a later addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaibaoSettinglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding inflateInternal creates, so it must match this class's
    // layout.
    return ViewDataBinding.<FragmentBaibaoSettinglBinding>inflateInternal(inflater, R.layout.fragment_baibao_settingl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaibaoSettinglBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaibaoSettinglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, fixed to a null root and attachToRoot false.
    return ViewDataBinding.<FragmentBaibaoSettinglBinding>inflateInternal(inflater, R.layout.fragment_baibao_settingl, null, false, component);
  }

  public static FragmentBaibaoSettinglBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaibaoSettinglBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being fragment_baibao_settingl. A binding made for
    // another layout makes it throw ClassCastException.
    return (FragmentBaibaoSettinglBinding)bind(component, view, R.layout.fragment_baibao_settingl);
  }
}
