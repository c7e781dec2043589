/*
 * Binds the login_window_new_user layout with view binding, holding its ConstraintLayout root and
 * one required ImageView, ivGet. The inflate overloads inflate without attaching, add the view to
 * the parent when asked, and pass it to bind. bind fails with a NullPointerException naming the
 * resource when ivGet is absent.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;

public final class LoginWindowNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGet;

  private LoginWindowNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGet) {
    this.rootView = rootView;
    this.ivGet = ivGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the layout root is returned. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_window_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowNewUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With a single child looked up, a break always leaves id equal to R.id.ivGet.
      id = R.id.ivGet;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new LoginWindowNewUserBinding((ConstraintLayout) rootView, ivGet);
    }
    // The id is resolved to its resource name only on the failure path, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
