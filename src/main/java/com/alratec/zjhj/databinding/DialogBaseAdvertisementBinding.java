/*
 * Binds nine named children of the dialog_base_advertisement layout to public final fields beside
 * its ConstraintLayout root. One child is a custom ADInformationView, and the others include an
 * unlock button and several money and title texts. inflate creates the view tree and hands it to
 * bind, which finds every child by id in a fixed order and either returns a fully filled binding
 * or throws, naming the first id it could not find. Fields are set once in the private
 * constructor, so a built binding holds no null view.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;
import com.alratec.zjhj.util.view.ADInformationView;

public final class DialogBaseAdvertisementBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it as the
   * content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADInformationView adInformationView;

  @NonNull
  public final Button btnUnlock;

  /**
   * A ConstraintLayout found below the root under cl_content; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHighest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private DialogBaseAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADInformationView adInformationView, @NonNull Button btnUnlock,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivCancel, @NonNull ImageView ivMoney,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvMoneyHighest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adInformationView = adInformationView;
    this.btnUnlock = btnUnlock;
    this.clContent = clContent;
    this.ivCancel = ivCancel;
    this.ivMoney = ivMoney;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvMoneyHighest = tvMoneyHighest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always runs on the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseAdvertisementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, and a null result breaks out of this block with id still
    // naming that view. The lookup order therefore decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.adInformationView;
      ADInformationView adInformationView = ViewBindings.findChildViewById(rootView, id);
      if (adInformationView == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      // The field tvContent is looked up by R.id.tv_content, so renaming that id in the layout
      // means changing this line.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_highest;
      TextView tvMoneyHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHighest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogBaseAdvertisementBinding((ConstraintLayout) rootView, adInformationView,
          btnUnlock, clContent, ivCancel, ivMoney, tvContent, tvMoney, tvMoneyHighest, tvTitle);
    }
    // For example, if adInformationView is found but btnUnlock is absent, id still equals
    // R.id.btnUnlock here. The message then ends with a name of the form package:id/btnUnlock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
