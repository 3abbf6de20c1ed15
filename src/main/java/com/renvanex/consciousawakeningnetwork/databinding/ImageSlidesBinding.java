/*
 * Gives typed access to a layout that needs one ImageView, imageSlides, under a RelativeLayout
 * root. inflate builds R.layout.image_slides and passes it to bind. bind returns the binding, or
 * throws a NullPointerException naming the id when the image is absent.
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

public final class ImageSlidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSlides;

  private ImageSlidesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSlides) {
    this.rootView = rootView;
    this.imageSlides = imageSlides;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.image_slides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSlidesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageSlides;
      // The lookup searches the root's children for the id. A null result means the layout lacks
      // it.
      ImageView imageSlides = ViewBindings.findChildViewById(rootView, id);
      if (imageSlides == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new ImageSlidesBinding((RelativeLayout) rootView, imageSlides);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
