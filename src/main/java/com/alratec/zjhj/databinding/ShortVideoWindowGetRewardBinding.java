/*
 * Declares typed fields for the short_video_window_get_reward data-binding layout: two
 * ConstraintLayouts, a FrameLayout, two ImageViews, two LinearLayouts, two AppCompatTextViews and
 * a TextView. The class is abstract; the data-binding library builds its concrete subclass from
 * R.layout.short_video_window_get_reward and passes each view into the protected constructor. The
 * inflate and bind overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads taking an Object component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;

public abstract class ShortVideoWindowGetRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLyout;

  /**
   * The one FrameLayout field; this class only holds the reference and puts no children into it.
   */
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

  /**
   * Typed as AppCompatTextView rather than TextView, so callers get the AppCompat subclass's API
   * without a cast; tvNeedGoldTaps stays a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvGetGold;

  @NonNull
  public final AppCompatTextView tvHongbao;

  @NonNull
  public final TextView tvNeedGoldTaps;

  protected ShortVideoWindowGetRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLyout, FrameLayout feedContainer,
      ConstraintLayout goldLayout, ImageView ivGet, ImageView ivImgTag, LinearLayout llGoldLayout,
      LinearLayout llHongbaoLayout, AppCompatTextView tvGetGold, AppCompatTextView tvHongbao,
      TextView tvNeedGoldTaps) {
    // The base constructor runs first with the component and _localFieldCount; the ten view fields
    // are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static ShortVideoWindowGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortVideoWindowGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root according to attachToRoot and binds it in one
    // step; the type argument sets the return type.
    return ViewDataBinding.<ShortVideoWindowGetRewardBinding>inflateInternal(inflater, R.layout.short_video_window_get_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ShortVideoWindowGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortVideoWindowGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Reached from the parent-less inflate: no root and attachToRoot false, so the view comes back
    // detached.
    return ViewDataBinding.<ShortVideoWindowGetRewardBinding>inflateInternal(inflater, R.layout.short_video_window_get_reward, null, false, component);
  }

  public static ShortVideoWindowGetRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortVideoWindowGetRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout to a ShortVideoWindowGetRewardBinding
    // subclass; view should be the inflated root of that layout.
    return (ShortVideoWindowGetRewardBinding)bind(component, view, R.layout.short_video_window_get_reward);
  }
}
