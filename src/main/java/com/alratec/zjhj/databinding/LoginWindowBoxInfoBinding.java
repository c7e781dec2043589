/*
 * Binds the login_window_box_info layout with view binding. The binding holds a LinearLayout root
 * and ten required children: two ConstraintLayouts, a FrameLayout, two ImageViews, two
 * LinearLayouts and three text views. Both inflate overloads end in bind, which looks up each
 * child by id beneath the root. The binding is built only when every child is found. A missing
 * child stops the lookups at that point and raises a NullPointerException that names its resource.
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

public final class LoginWindowBoxInfoBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind stores the view it is given, cast to LinearLayout.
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final LinearLayout llGoldLayout;

  @NonNull
  public final LinearLayout llHongbaoLayout;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvHongbao;

  @NonNull
  public final TextView tvNeedGoldTaps;

  private LoginWindowBoxInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLyout, @NonNull FrameLayout feedContainer,
      @NonNull ConstraintLayout goldLayout, @NonNull ImageView ivClose, @NonNull ImageView ivGet,
      @NonNull LinearLayout llGoldLayout, @NonNull LinearLayout llHongbaoLayout,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvHongbao,
      @NonNull TextView tvNeedGoldTaps) {
    this.rootView = rootView;
    this.clLyout = clLyout;
    this.feedContainer = feedContainer;
    this.goldLayout = goldLayout;
    this.ivClose = ivClose;
    this.ivGet = ivGet;
    this.llGoldLayout = llGoldLayout;
    this.llHongbaoLayout = llHongbaoLayout;
    this.tvGold = tvGold;
    this.tvHongbao = tvHongbao;
    this.tvNeedGoldTaps = tvNeedGoldTaps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowBoxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach set to false, so the returned root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowBoxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout root itself, not parent. addView
    // then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_window_box_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowBoxInfoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it holds the id that failed. For example, if
      // ivClose is absent, the clLyout, feed_container and goldLayout lookups succeed. The break
      // then leaves id as R.id.ivClose, and the six children after it are never searched.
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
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

      id = R.id.tvGold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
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

      // Reached only when all ten lookups returned a view. The root cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new LoginWindowBoxInfoBinding((LinearLayout) rootView, clLyout, feedContainer,
          goldLayout, ivClose, ivGet, llGoldLayout, llHongbaoLayout, tvGold, tvHongbao,
          tvNeedGoldTaps);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the exception message says which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
