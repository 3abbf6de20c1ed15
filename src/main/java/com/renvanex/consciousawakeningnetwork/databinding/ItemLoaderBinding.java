/*
 * Gives typed access to the loader layout: a RelativeLayout root holding one ImageView,
 * imageViewLoader. bind is used in two ways. inflate calls it on a freshly inflated
 * R.layout.item_loader, and the fragment bindings call it on their included layoutLoader view. Any
 * layout that includes the loader must therefore keep a RelativeLayout root and the
 * imageViewLoader id.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;

public final class ItemLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The loader's only child. The screen bindings reach it through their layoutLoader field.
   */
  @NonNull
  public final ImageView imageViewLoader;

  private ItemLoaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewLoader) {
    this.rootView = rootView;
    this.imageViewLoader = imageViewLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. It happens below, and only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageViewLoader;
      // When called from a screen binding, rootView is the included loader view, so the search is
      // limited to that subtree.
      ImageView imageViewLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoader == null) {
        break missingId;
      }

      // The cast applies to included loaders too. An include whose root is not a RelativeLayout
      // fails here with ClassCastException, not with a missing-view message.
      return new ItemLoaderBinding((RelativeLayout) rootView, imageViewLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
