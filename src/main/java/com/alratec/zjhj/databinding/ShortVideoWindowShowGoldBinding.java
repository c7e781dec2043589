/*
 * Holds typed references to the views of the short_video_window_show_gold layout, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and then hand the root to bind. bind looks up ten required children in
 * turn. The first id it cannot find stops the search and is reported by resource name in a
 * NullPointerException, so an instance always carries non-null views.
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

public final class ShortVideoWindowShowGoldBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to LinearLayout, so the layout's root
   * must be one.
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

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ShortVideoWindowShowGoldBinding(@NonNull LinearLayout rootView,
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
  public static ShortVideoWindowShowGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root-level layout_ attributes of the layout are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoWindowShowGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, so the same root is
    // bound in both cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.short_video_window_show_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoWindowShowGoldBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still holding the id that failed, and the
    // code after the block reports it.
    missingId: {
      // id is set before each lookup so it names the view being searched when a break happens; for
      // example, if ivClose is absent, id equals R.id.ivClose.
      id = R.id.clLyout;
      ConstraintLayout clLyout = ViewBindings.findChildViewById(rootView, id);
      if (clLyout == null) {
        break missingId;
      }

      // The XML id is feed_container; only the field name is camel-cased.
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ShortVideoWindowShowGoldBinding((LinearLayout) rootView, clLyout, feedContainer,
          goldLayout, ivClose, ivGet, llGoldLayout, llHongbaoLayout, tvGold, tvHongbao,
          tvNeedGoldTaps);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
