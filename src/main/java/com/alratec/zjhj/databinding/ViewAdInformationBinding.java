/*
 * Binds the view_ad_information layout, exposing only its root ConstraintLayout and no child
 * views; inflate passes the inflated root to bind, which checks it and casts it.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alratec.zjhj.R;

public final class ViewAdInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewAdInformationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ad_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdInformationBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and getRoot
    // would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new ViewAdInformationBinding((ConstraintLayout) rootView);
  }
}
