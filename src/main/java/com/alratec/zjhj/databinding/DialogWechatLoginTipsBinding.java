/*
 * Binds the dialog_wechat_login_tips layout to public final fields for an image used as a login
 * button, a CheckBox, a LinearLayout and a tips text, plus the root. inflate builds the tree and
 * calls bind. bind looks up each child by id in order and throws NullPointerException naming the
 * first missing id; otherwise it returns a binding whose fields are all non-null.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;

public final class DialogWechatLoginTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnWxLogin;

  @NonNull
  public final CheckBox cb;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final LinearLayout linWechat;

  @NonNull
  public final TextView tvTips;

  private DialogWechatLoginTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnWxLogin, @NonNull CheckBox cb, @NonNull ConstraintLayout clWechat,
      @NonNull LinearLayout linWechat, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnWxLogin = btnWxLogin;
    this.cb = cb;
    this.clWechat = clWechat;
    this.linWechat = linWechat;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wechat_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoginTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so at the break it names the first view that came back null.
    missingId: {
      id = R.id.btnWxLogin;
      ImageView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, because findChildViewById searches only
      // the root's children and below, never the root itself. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout clWechat = (ConstraintLayout) rootView;

      id = R.id.linWechat;
      LinearLayout linWechat = ViewBindings.findChildViewById(rootView, id);
      if (linWechat == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogWechatLoginTipsBinding((ConstraintLayout) rootView, btnWxLogin, cb,
          clWechat, linWechat, tvTips);
    }
    // For example, with cb absent, id equals R.id.cb and the message ends with package:id/cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
