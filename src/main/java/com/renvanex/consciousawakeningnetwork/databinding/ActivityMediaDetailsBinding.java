/*
 * Gives typed access to the views of activity_media_details: both inflate overloads turn the
 * layout into a view tree and pass its root to bind, which finds seven child views by id and hands
 * them with the root to the private constructor. A layout lacking any of them therefore fails
 * while the binding is made, not when a field is first used.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds typed references to the views of activity_media_details. Every field is non-null once bind
 * returns.
 */
public final class ActivityMediaDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  private ActivityMediaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewDate, @NonNull TextView textViewDes, @NonNull TextView textViewName,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.imageViewBack = imageViewBack;
    this.textViewDate = textViewDate;
    this.textViewDes = textViewDes;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_* attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root, which bind needs, rather
    // than the parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_media_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if exoPlayerView through textViewDate are present but textViewDes is not, id is
      // R.id.textViewDes when the break below leaves the block, and that id names the view in the
      // error.
      id = R.id.exoPlayerView;
      // findChildViewById searches below rootView, not rootView itself, and gives null when no
      // descendant has the id.
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDes;
      TextView textViewDes = ViewBindings.findChildViewById(rootView, id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is another view type.
      return new ActivityMediaDetailsBinding((RelativeLayout) rootView, exoPlayerView,
          imageViewBack, textViewDate, textViewDes, textViewName, textViewTime, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
