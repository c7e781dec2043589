/*
 * Declares the typed view fields for the short_play_item_episodes data-binding layout: a
 * ConstraintLayout, two ImageViews and three TextViews. The class is abstract; the static inflate
 * and bind methods hand the layout id to the data-binding library, which creates the concrete
 * binding and fills these fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so every path ends in either
 * inflateInternal or the base bind with R.layout.short_play_item_episodes.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alratec.zjhj.R;

public abstract class ShortPlayItemEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvShortPlayNum;

  protected ShortPlayItemEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLock, ImageView ivCover, ImageView ivUnlock, TextView tvLock,
      TextView tvPlay, TextView tvShortPlayNum) {
    // The component and _localFieldCount go to ViewDataBinding unchanged, before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLock = clLock;
    this.ivCover = ivCover;
    this.ivUnlock = ivUnlock;
    this.tvLock = tvLock;
    this.tvPlay = tvPlay;
    this.tvShortPlayNum = tvShortPlayNum;
  }

  @NonNull
  public static ShortPlayItemEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortPlayItemEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortPlayItemEpisodesBinding>inflateInternal(inflater, R.layout.short_play_item_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static ShortPlayItemEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ShortPlayItemEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and its root gets no parent
    // layout params.
    return ViewDataBinding.<ShortPlayItemEpisodesBinding>inflateInternal(inflater, R.layout.short_play_item_episodes, null, false, component);
  }

  public static ShortPlayItemEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ShortPlayItemEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.short_play_item_episodes to a subclass of
    // this type; the view must be the root of that layout.
    return (ShortPlayItemEpisodesBinding)bind(component, view, R.layout.short_play_item_episodes);
  }
}
