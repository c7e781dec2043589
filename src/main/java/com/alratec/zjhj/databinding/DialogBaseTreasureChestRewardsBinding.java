/*
 * Binds the eleven named children of the dialog_base_treasure_chest_rewards layout to public final
 * fields beside its ConstraintLayout root. The children include an ADInformationView, a get
 * button, a box container with two background images, a hand image and money and title texts.
 * Callers inflate through inflate, which ends in bind, or call bind on an existing root. bind
 * checks each child by id in a fixed order and builds the binding only when all are present.
 * Otherwise it throws NullPointerException naming the first missing id.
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

public final class DialogBaseTreasureChestRewardsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ADInformationView adInformationView;

  @NonNull
  public final Button btnGet;

  /**
   * A ConstraintLayout found below the root under clBox, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ImageView ivBoxBg;

  @NonNull
  public final ImageView ivBoxBg2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyHighest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after all eleven lookups succeed, can build an instance. This keeps
   * every field non-null.
   */
  private DialogBaseTreasureChestRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ADInformationView adInformationView, @NonNull Button btnGet,
      @NonNull ConstraintLayout clBox, @NonNull ImageView ivBoxBg, @NonNull ImageView ivBoxBg2,
      @NonNull ImageView ivClose, @NonNull ImageView ivHand, @NonNull ImageView ivMoney,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyHighest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adInformationView = adInformationView;
    this.btnGet = btnGet;
    this.clBox = clBox;
    this.ivBoxBg = ivBoxBg;
    this.ivBoxBg2 = ivBoxBg2;
    this.ivClose = ivClose;
    this.ivHand = ivHand;
    this.ivMoney = ivMoney;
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
  public static DialogBaseTreasureChestRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTreasureChestRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's own root, which bind expects.
    // Attaching follows by hand, and a null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_treasure_chest_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTreasureChestRewardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id takes that view's id, so a break leaves id naming the first view
    // found missing. Lookups after it are skipped.
    missingId: {
      id = R.id.adInformationView;
      ADInformationView adInformationView = ViewBindings.findChildViewById(rootView, id);
      if (adInformationView == null) {
        break missingId;
      }

      id = R.id.btnGet;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.ivBoxBg;
      ImageView ivBoxBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxBg == null) {
        break missingId;
      }

      id = R.id.ivBoxBg2;
      ImageView ivBoxBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxBg2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ivMoney;
      ImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Unlike most ids here, this one is snake_case: the field tvMoneyHighest maps to
      // R.id.tv_money_highest. Renaming either side in the layout must be mirrored in this line.
      id = R.id.tv_money_highest;
      TextView tvMoneyHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHighest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all eleven views are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogBaseTreasureChestRewardsBinding((ConstraintLayout) rootView,
          adInformationView, btnGet, clBox, ivBoxBg, ivBoxBg2, ivClose, ivHand, ivMoney, tvMoney,
          tvMoneyHighest, tvTitle);
    }
    // For example, if ivBoxBg is found but ivBoxBg2 is absent, id equals R.id.ivBoxBg2. The
    // message then ends with a name of the form package:id/ivBoxBg2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
