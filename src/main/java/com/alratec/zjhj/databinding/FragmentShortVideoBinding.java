package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;

import org.libpag.PAGView;

/**
 * Binding for the short-video feed page: the circle reward, the wallet and the gold count; each
 * field is the view with the same id.
 */
public abstract class FragmentShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar circleProgress;

  @NonNull
  public final ConstraintLayout clGold;

  /**
   * clGold, clPag and clWallet share one type, so only the argument order tells them apart.
   */
  @NonNull
  public final ConstraintLayout clPag;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout linCircleReward;

  /**
   * A PAGView from libpag; the pagReward view in the layout must be that class for the cast to
   * succeed.
   */
  @NonNull
  public final PAGView pagReward;

  @NonNull
  public final TextView tvGetWallet;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvProgress;

  /**
   * The order of these arguments must match the order in which the subclass casts entries of its
   * bindings array.
   */
  protected FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar circleProgress, ConstraintLayout clGold, ConstraintLayout clPag,
      ConstraintLayout clWallet, ImageView ivTips, LinearLayout linCircleReward, PAGView pagReward,
      TextView tvGetWallet, TextView tvGoldNum, TextView tvProgress) {
    // Passes the number of observed local fields to the base class; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.clGold = clGold;
    this.clPag = clPag;
    this.clWallet = clWallet;
    this.ivTips = ivTips;
    this.linCircleReward = linCircleReward;
    this.pagReward = pagReward;
    this.tvGetWallet = tvGetWallet;
    this.tvGoldNum = tvGoldNum;
    this.tvProgress = tvProgress;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_short_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type for fragment_short_video; another layout id would
    // fail the cast.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params from a parent are not applied.
   */
  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_short_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach produce the same result as the one-argument overload.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, null, false, component);
  }

  /**
   * The view must be the root of fragment_short_video, or the bind will fail.
   */
  public static FragmentShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tagged with fragment_short_video; bind checks that layout id.
    return (FragmentShortVideoBinding)bind(component, view, R.layout.fragment_short_video);
  }
}
