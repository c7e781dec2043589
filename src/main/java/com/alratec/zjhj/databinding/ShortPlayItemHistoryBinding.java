/*
 * Holds typed references to an ImageView and three TextViews from the short_play_item_history
 * layout; the data-binding library creates the concrete subclass and passes the views into the
 * protected constructor. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-component overloads.
 * Those call inflateInternal or the base bind with R.layout.short_play_item_history.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;

public abstract class ShortPlayItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvShortPlayName;

  @NonNull
  public final TextView tvShortPlayNum;

  @NonNull
  public final TextView tvShortPlayTotal;

  protected ShortPlayItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvShortPlayName, TextView tvShortPlayNum,
      TextView tvShortPlayTotal) {
    // The base constructor receives the component and root first; the four view fields are set
    // only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvShortPlayName = tvShortPlayName;
    this.tvShortPlayNum = tvShortPlayNum;
    this.tvShortPlayTotal = tvShortPlayTotal;
  }

  @NonNull
  public static ShortPlayItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go through unchanged, unlike the ViewBinding classes in this package,
    // which always inflate detached and add the view themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortPlayItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortPlayItemHistoryBinding>inflateInternal(inflater, R.layout.short_play_item_history, root, attachToRoot, component);
  }

  @NonNull
  public static ShortPlayItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortPlayItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view, so layout_ attributes on the layout's root
    // are not applied as layout params until it is added to a parent.
    return ViewDataBinding.<ShortPlayItemHistoryBinding>inflateInternal(inflater, R.layout.short_play_item_history, null, false, component);
  }

  public static ShortPlayItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortPlayItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only if the library maps this layout id to a subclass of
    // ShortPlayItemHistoryBinding; otherwise the cast throws.
    return (ShortPlayItemHistoryBinding)bind(component, view, R.layout.short_play_item_history);
  }
}
