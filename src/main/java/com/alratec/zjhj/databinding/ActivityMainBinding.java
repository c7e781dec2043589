package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alratec.zjhj.R;
import com.flyco.tablayout.CommonTabLayout;

import org.libpag.PAGView;

/**
 * Binding for the main screen: the tab bar, the page pager and the treasure-box entry; each field
 * is the view with the same id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final CommonTabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final PAGView pagReward;

  @NonNull
  public final TextView tvGetBox;

  /**
   * The order of these arguments must match the order in which the subclass casts entries of its
   * bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, CommonTabLayout mTabLayout, ViewPager2 mainViewPager,
      PAGView pagReward, TextView tvGetBox) {
    // _localFieldCount is passed straight through; the generated subclass passes 0 because the
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mTabLayout = mTabLayout;
    this.mainViewPager = mainViewPager;
    this.pagReward = pagReward;
    this.tvGetBox = tvGetBox;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set as the default, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always R.layout.activity_main; component must be a DataBindingComponent or
    // null.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so layout params from a parent are not applied.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of activity_main, or the bind will fail.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning an ActivityMainBinding for R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
