/*
 * Gives typed access to the views of activity_view_all: a back ImageView, the included loader
 * layout, a RecyclerView and a title TextView. bind finds these four children by id and passes
 * them with the root to the private constructor, holding the loader as its own ItemLoaderBinding;
 * both inflate overloads end in bind, so a missing view fails at once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;

/**
 * Holds typed references to the views of activity_view_all. Every field is non-null once bind
 * returns.
 */
public final class ActivityViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  /**
   * The view under R.id.recyclerViewList must be a RecyclerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView textViewTitle;

  private ActivityViewAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull RecyclerView recyclerViewList,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutLoader = layoutLoader;
    this.recyclerViewList = recyclerViewList;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root itself; passing parent without
    // attaching still gives the root layout params from it.
    View root = inflater.inflate(R.layout.activity_view_all, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: with imageViewBack present and layoutLoader absent, id is R.id.layoutLoader when
      // the break runs, and recyclerViewList and textViewTitle are never looked up.
      id = R.id.imageViewBack;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityViewAllBinding((RelativeLayout) rootView, imageViewBack,
          binding_layoutLoader, recyclerViewList, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
