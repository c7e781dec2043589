/*
 * Binds the short_play_item_recommend layout, whose ConstraintLayout root doubles as the clMain
 * field, and exposes an ImageView and two TextViews beneath it. Both inflate overloads inflate
 * detached, optionally add the root to a parent, then call bind. bind finds the three children by
 * id or throws a NullPointerException naming the first missing one.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;

public final class ShortPlayItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvShortPlayName;

  @NonNull
  public final TextView tvShortPlayNum;

  private ShortPlayItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCover,
      @NonNull TextView tvShortPlayName, @NonNull TextView tvShortPlayNum) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCover = ivCover;
    this.tvShortPlayName = tvShortPlayName;
    this.tvShortPlayNum = tvShortPlayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPlayItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPlayItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.short_play_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPlayItemRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries the clMain id, so it is cast instead of searched for, because
      // findChildViewById looks only below the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout clMain = (ConstraintLayout) rootView;
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvShortPlayName;
      TextView tvShortPlayName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPlayName == null) {
        break missingId;
      }

      id = R.id.tvShortPlayNum;
      TextView tvShortPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPlayNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clMain, so getRoot() and clMain
      // return the same instance.
      return new ShortPlayItemRecommendBinding((ConstraintLayout) rootView, clMain, ivCover,
          tvShortPlayName, tvShortPlayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
