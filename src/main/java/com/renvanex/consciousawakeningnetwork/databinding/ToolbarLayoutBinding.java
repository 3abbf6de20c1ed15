/*
 * Gives typed access to toolbar_layout: bind finds its side-menu ImageView and title TextView by
 * id and passes them with the RelativeLayout root to the private constructor.
 * ActivityMyAccountBinding and ActivityRegistrationBinding call this bind on their included
 * toolbar view, so a failure here surfaces from their bind as well, naming one of these two ids.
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

/**
 * Holds typed references to the views of toolbar_layout. Every field is non-null once bind returns.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSideMenuButton;

  @NonNull
  public final TextView textViewToolbarTitle;

  private ToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSideMenuButton, @NonNull TextView textViewToolbarTitle) {
    this.rootView = rootView;
    this.imageViewSideMenuButton = imageViewSideMenuButton;
    this.textViewToolbarTitle = textViewToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the toolbar's own root comes back; attaching happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: a toolbar view with textViewToolbarTitle but no imageViewSideMenuButton breaks
      // out here with id R.id.imageViewSideMenuButton, and the title is never looked up.
      id = R.id.imageViewSideMenuButton;
      ImageView imageViewSideMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSideMenuButton == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      TextView textViewToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails if the toolbar's root is not a
      // RelativeLayout.
      return new ToolbarLayoutBinding((RelativeLayout) rootView, imageViewSideMenuButton,
          textViewToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
