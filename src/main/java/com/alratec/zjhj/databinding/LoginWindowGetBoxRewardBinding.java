/*
 * Binds the login_window_get_box_reward layout with view binding. The binding holds a LinearLayout
 * root and ten required children, found in a fixed order: two ConstraintLayouts, a FrameLayout,
 * the ImageViews ivGet and ivImgTag, two LinearLayouts and three text views. Each inflate overload
 * inflates without attaching, adds the view to the parent if asked, and passes it to bind. bind
 * builds the binding only once every child is found; otherwise it throws a NullPointerException
 * naming the first missing child.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;

public final class LoginWindowGetBoxRewardBinding implements ViewBinding {
  /**
   * Exposed through getRoot. This is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLyout;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ConstraintLayout goldLayout;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivImgTag;

  @NonNull
  public final LinearLayout llGoldLayout;

  @NonNull
  public final LinearLayout llHongbaoLayout;

  @NonNull
  public final AppCompatTextView tvGetGold;

  @NonNull
  public final AppCompatTextView tvHongbao;

  @NonNull
  public final TextView tvNeedGoldTaps;

  private LoginWindowGetBoxRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLyout, @NonNull FrameLayout feedContainer,
      @NonNull ConstraintLayout goldLayout, @NonNull ImageView ivGet, @NonNull ImageView ivImgTag,
      @NonNull LinearLayout llGoldLayout, @NonNull LinearLayout llHongbaoLayout,
      @NonNull AppCompatTextView tvGetGold, @NonNull AppCompatTextView tvHongbao,
      @NonNull TextView tvNeedGoldTaps) {
    this.rootView = rootView;
    this.clLyout = clLyout;
    this.feedContainer = feedContainer;
    this.goldLayout = goldLayout;
    this.ivGet = ivGet;
    this.ivImgTag = ivImgTag;
    this.llGoldLayout = llGoldLayout;
    this.llHongbaoLayout = llHongbaoLayout;
    this.tvGetGold = tvGetGold;
    this.tvHongbao = tvHongbao;
    this.tvNeedGoldTaps = tvNeedGoldTaps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowGetBoxRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowGetBoxRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own top view even when parent is
    // given. addView below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.login_window_get_box_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowGetBoxRewardBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id behind. If
      // tvGetGold is missing, the seven lookups before it succeed and id becomes R.id.tvGetGold.
      // tvHongbao and tvNeedGoldTaps are then skipped.
      id = R.id.clLyout;
      ConstraintLayout clLyout = ViewBindings.findChildViewById(rootView, id);
      if (clLyout == null) {
        break missingId;
      }

      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.goldLayout;
      ConstraintLayout goldLayout = ViewBindings.findChildViewById(rootView, id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.ivImgTag;
      ImageView ivImgTag = ViewBindings.findChildViewById(rootView, id);
      if (ivImgTag == null) {
        break missingId;
      }

      id = R.id.llGoldLayout;
      LinearLayout llGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGoldLayout == null) {
        break missingId;
      }

      id = R.id.llHongbaoLayout;
      LinearLayout llHongbaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHongbaoLayout == null) {
        break missingId;
      }

      id = R.id.tvGetGold;
      AppCompatTextView tvGetGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGold == null) {
        break missingId;
      }

      id = R.id.tvHongbao;
      AppCompatTextView tvHongbao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbao == null) {
        break missingId;
      }

      id = R.id.tvNeedGoldTaps;
      TextView tvNeedGoldTaps = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedGoldTaps == null) {
        break missingId;
      }

      // Only reached after all ten children were found. A layout root other than a LinearLayout
      // makes this cast throw a ClassCastException.
      return new LoginWindowGetBoxRewardBinding((LinearLayout) rootView, clLyout, feedContainer,
          goldLayout, ivGet, ivImgTag, llGoldLayout, llHongbaoLayout, tvGetGold, tvHongbao,
          tvNeedGoldTaps);
    }
    // Reached only through a break. The resource name of the failed id is appended to the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
