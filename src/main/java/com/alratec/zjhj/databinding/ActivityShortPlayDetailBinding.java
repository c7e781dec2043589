/*
 * Exposes typed references to the views of the activity_short_play_detail layout, plus static
 * methods that inflate that layout or bind a view that already holds it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated Object-typed counterpart.
 * That counterpart calls ViewDataBinding.inflateInternal or bind with the layout id. The protected
 * constructor sets the fields once, from views a subclass finds in the inflated tree.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;

import org.libpag.PAGView;

/**
 * Abstract: ActivityShortPlayDetailBindingImpl supplies the view lookup and the rebinding methods.
 */
public abstract class ActivityShortPlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout clPag;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivBoxBg;

  @NonNull
  public final ImageView ivBoxIcon;

  /**
   * A PAGView from the libpag library, held the same way as the standard views.
   */
  @NonNull
  public final PAGView pagReward;

  @NonNull
  public final TextView tvGetBox;

  @NonNull
  public final TextView tvGetWallet;

  @NonNull
  public final TextView tvShortPlayDescribe;

  @NonNull
  public final TextView tvShortPlayName;

  @NonNull
  public final TextView tvShortPlayWhichEpisode;

  /**
   * The subclass passes views by position, so its arguments must follow this order.
   * _localFieldCount goes to ViewDataBinding and every view is stored once in a final field.
   */
  protected ActivityShortPlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ConstraintLayout clPag, ConstraintLayout clWallet,
      FrameLayout flVideo, ImageView ivBoxBg, ImageView ivBoxIcon, PAGView pagReward,
      TextView tvGetBox, TextView tvGetWallet, TextView tvShortPlayDescribe, TextView tvShortPlayName,
      TextView tvShortPlayWhichEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.clPag = clPag;
    this.clWallet = clWallet;
    this.flVideo = flVideo;
    this.ivBoxBg = ivBoxBg;
    this.ivBoxIcon = ivBoxIcon;
    this.pagReward = pagReward;
    this.tvGetBox = tvGetBox;
    this.tvGetWallet = tvGetWallet;
    this.tvShortPlayDescribe = tvShortPlayDescribe;
    this.tvShortPlayName = tvShortPlayName;
    this.tvShortPlayWhichEpisode = tvShortPlayWhichEpisode;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_short_play_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShortPlayDetailBinding>inflateInternal(inflater, R.layout.activity_short_play_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is placed in no container.
   */
  @NonNull
  public static ActivityShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_short_play_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShortPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShortPlayDetailBinding>inflateInternal(inflater, R.layout.activity_short_play_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component, instead of inflating
   * a new one.
   */
  public static ActivityShortPlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShortPlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShortPlayDetailBinding)bind(component, view, R.layout.activity_short_play_detail);
  }
}
