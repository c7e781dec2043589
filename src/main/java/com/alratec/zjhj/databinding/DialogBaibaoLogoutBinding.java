/*
 * Holds typed references to the two buttons and the content text of the dialog_baibao_logout
 * layout, whose root is a ConstraintLayout. A caller either inflates through inflate, which ends
 * in bind, or passes an already inflated root straight to bind, which looks up each child by id
 * and builds the binding only once all three are found.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;

public final class DialogBaibaoLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancleAccountCancle;

  @NonNull
  public final Button cancleAccountConfirm;

  @NonNull
  public final TextView tcContent;

  private DialogBaibaoLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancleAccountCancle, @NonNull Button cancleAccountConfirm,
      @NonNull TextView tcContent) {
    this.rootView = rootView;
    this.cancleAccountCancle = cancleAccountCancle;
    this.cancleAccountConfirm = cancleAccountConfirm;
    this.tcContent = tcContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaibaoLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaibaoLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and attaching is done by
    // hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_baibao_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaibaoLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first absent
    // view. For example, if only cancle_account_confirm is absent, the cancel button is found,
    // then id holds R.id.cancle_account_confirm when the lookup returns null.
    missingId: {
      id = R.id.cancle_account_cancle;
      Button cancleAccountCancle = ViewBindings.findChildViewById(rootView, id);
      if (cancleAccountCancle == null) {
        break missingId;
      }

      id = R.id.cancle_account_confirm;
      Button cancleAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cancleAccountConfirm == null) {
        break missingId;
      }

      id = R.id.tcContent;
      TextView tcContent = ViewBindings.findChildViewById(rootView, id);
      if (tcContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogBaibaoLogoutBinding((ConstraintLayout) rootView, cancleAccountCancle,
          cancleAccountConfirm, tcContent);
    }
    // getResourceName gives a full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
