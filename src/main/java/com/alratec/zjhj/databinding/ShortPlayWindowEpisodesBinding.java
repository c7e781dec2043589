/*
 * Binds the short_play_window_episodes layout, holding a SlidingTabLayout, a ViewPager and two
 * TextViews found under its ConstraintLayout root. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and hands it to bind. bind checks the four ids in the
 * order tabEpisodes, tvShortPlayName, tvShortPlayNum, vpEpisodes and throws a NullPointerException
 * naming the first absent one. The binding only holds the tab layout and the pager; it does not
 * connect them.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.alratec.zjhj.R;

public final class ShortPlayWindowEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a SlidingTabLayout or a subclass, or the assignment from the
   * generic lookup fails with ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabEpisodes;

  @NonNull
  public final TextView tvShortPlayName;

  @NonNull
  public final TextView tvShortPlayNum;

  @NonNull
  public final ViewPager vpEpisodes;

  private ShortPlayWindowEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabEpisodes, @NonNull TextView tvShortPlayName,
      @NonNull TextView tvShortPlayNum, @NonNull ViewPager vpEpisodes) {
    this.rootView = rootView;
    this.tabEpisodes = tabEpisodes;
    this.tvShortPlayName = tvShortPlayName;
    this.tvShortPlayNum = tvShortPlayNum;
    this.vpEpisodes = vpEpisodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPlayWindowEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPlayWindowEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params of the
    // parent's type without returning the parent as the root.
    View root = inflater.inflate(R.layout.short_play_window_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPlayWindowEpisodesBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure message can name it; if vpEpisodes is
    // absent, id is R.id.vpEpisodes when the block is left.
    int id;
    missingId: {
      id = R.id.tabEpisodes;
      SlidingTabLayout tabEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tabEpisodes == null) {
        break missingId;
      }

      id = R.id.tvShortPlayName;
      TextView tvShortPlayName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPlayName == null) {
        break missingId;
      }

      id = R.id.tvShortPlayNum;
      TextView tvShortPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPlayNum == null) {
        break missingId;
      }

      id = R.id.vpEpisodes;
      ViewPager vpEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (vpEpisodes == null) {
        break missingId;
      }

      return new ShortPlayWindowEpisodesBinding((ConstraintLayout) rootView, tabEpisodes,
          tvShortPlayName, tvShortPlayNum, vpEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
