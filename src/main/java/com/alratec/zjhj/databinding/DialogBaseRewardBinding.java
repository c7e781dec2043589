/*
 * Binds the ten named children of the dialog_base_reward layout, among them an ADInformationView,
 * a determine button, a top background image and gold and money texts, to public final fields
 * beside its ConstraintLayout root. inflate builds the view tree and passes it to bind. bind
 * resolves each child by id in a fixed order and returns a complete binding, or throws
 * NullPointerException naming the first id it could not find. No field is reassigned after
 * construction.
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

public final class DialogBaseRewardBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADInformationView adInformationView;

  @NonNull
  public final Button btnDetermine;

  /**
   * Found below the root under cl_content, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoneyHighest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: instances come only from bind, which passes every argument only after its lookup
   * returned non-null.
   */
  private DialogBaseRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADInformationView adInformationView, @NonNull Button btnDetermine,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivMoney, @NonNull ImageView ivTopBg,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvGold,
      @NonNull TextView tvMoneyHighest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adInformationView = adInformationView;
    this.btnDetermine = btnDetermine;
    this.clContent = clContent;
    this.ivMoney = ivMoney;
    this.ivTopBg = ivTopBg;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvGold = tvGold;
    this.tvMoneyHighest = tvMoneyHighest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the view is added by hand so
    // bind still receives the layout root. A null parent with attachToParent true makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so at the break it holds the id of the first view that
    // came back null. Views after it are not looked up.
    missingId: {
      id = R.id.adInformationView;
      ADInformationView adInformationView = ViewBindings.findChildViewById(rootView, id);
      if (adInformationView == null) {
        break missingId;
      }

      // The field btnDetermine maps to R.id.btn_determine; field names and ids differ in style, so
      // a layout rename must be matched here by hand.
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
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

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new DialogBaseRewardBinding((ConstraintLayout) rootView, adInformationView,
          btnDetermine, clContent, ivMoney, ivTopBg, tvCancel, tvContent, tvGold, tvMoneyHighest,
          tvTitle);
    }
    // For example, if every lookup up to ivTopBg succeeds but tvCancel is absent, id equals
    // R.id.tvCancel. The message ends with a name of the form package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
