/*
 * Binds the short_play_fragment_episodes layout, whose ConstraintLayout root must contain a
 * RecyclerView with id rvEpisodes. inflate delegates to bind, which finds that one child or throws
 * a NullPointerException naming the missing id.
 */
package com.alratec.zjhj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alratec.zjhj.R;

public final class ShortPlayFragmentEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEpisodes;

  private ShortPlayFragmentEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEpisodes) {
    this.rootView = rootView;
    this.rvEpisodes = rvEpisodes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortPlayFragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortPlayFragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done with addView so bind always receives the inflated
    // root, not the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.short_play_fragment_episodes, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortPlayFragmentEpisodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvEpisodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast fails otherwise, even when rvEpisodes was
      // found.
      return new ShortPlayFragmentEpisodesBinding((ConstraintLayout) rootView, rvEpisodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
