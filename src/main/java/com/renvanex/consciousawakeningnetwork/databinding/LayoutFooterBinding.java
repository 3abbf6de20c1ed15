/*
 * Gives typed access to the footer bar's views. inflate builds R.layout.layout_footer and bind
 * resolves thirteen required children by id, storing each in a public final field. About,
 * ContactUs, Home and Search each have an image, a LinearLayout container and a text.
 * imageViewLive has only its image among the fields. Unlike the screen bindings there is no nested
 * binding, so every field is a plain view found directly under the root.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAbout;

  @NonNull
  public final ImageView imageViewContactUs;

  @NonNull
  public final ImageView imageViewHome;

  /**
   * The only image without a matching container or text field, so callers reach it directly rather
   * than through a container.
   */
  @NonNull
  public final ImageView imageViewLive;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutContactUs;

  @NonNull
  public final LinearLayout layoutHome;

  /**
   * A LinearLayout in the footer layout. It is unrelated to FragmentSearchBinding's RelativeLayout
   * field of the same name, since each binding resolves ids only inside its own root.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewContactUs;

  @NonNull
  public final TextView textViewHome;

  @NonNull
  public final TextView textViewSearch;

  /**
   * Private: bind is the only caller, and it passes each view only after its null check succeeds.
   */
  private LayoutFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAbout, @NonNull ImageView imageViewContactUs,
      @NonNull ImageView imageViewHome, @NonNull ImageView imageViewLive,
      @NonNull ImageView imageViewSearch, @NonNull LinearLayout layoutAbout,
      @NonNull LinearLayout layoutContactUs, @NonNull LinearLayout layoutHome,
      @NonNull LinearLayout layoutSearch, @NonNull TextView textViewAbout,
      @NonNull TextView textViewContactUs, @NonNull TextView textViewHome,
      @NonNull TextView textViewSearch) {
    this.rootView = rootView;
    this.imageViewAbout = imageViewAbout;
    this.imageViewContactUs = imageViewContactUs;
    this.imageViewHome = imageViewHome;
    this.imageViewLive = imageViewLive;
    this.imageViewSearch = imageViewSearch;
    this.layoutAbout = layoutAbout;
    this.layoutContactUs = layoutContactUs;
    this.layoutHome = layoutHome;
    this.layoutSearch = layoutSearch;
    this.textViewAbout = textViewAbout;
    this.textViewContactUs = textViewContactUs;
    this.textViewHome = textViewHome;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. The parent, if any, only supplies layout parameters
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order: the five images, then the four containers, then the four
      // texts. If imageViewHome and textViewSearch are both absent, the message names
      // imageViewHome, because the block is left at the first null.
      id = R.id.imageViewAbout;
      ImageView imageViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAbout == null) {
        break missingId;
      }

      id = R.id.imageViewContactUs;
      ImageView imageViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContactUs == null) {
        break missingId;
      }

      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      // Required like the others, so a footer layout without the live image cannot be bound even
      // though no container or text pairs with it.
      id = R.id.imageViewLive;
      ImageView imageViewLive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLive == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutContactUs;
      LinearLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.textViewAbout;
      TextView textViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (textViewAbout == null) {
        break missingId;
      }

      id = R.id.textViewContactUs;
      TextView textViewContactUs = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUs == null) {
        break missingId;
      }

      id = R.id.textViewHome;
      TextView textViewHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewHome == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      TextView textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here. The cast requires the footer's root to be a
      // RelativeLayout.
      return new LayoutFooterBinding((RelativeLayout) rootView, imageViewAbout, imageViewContactUs,
          imageViewHome, imageViewLive, imageViewSearch, layoutAbout, layoutContactUs, layoutHome,
          layoutSearch, textViewAbout, textViewContactUs, textViewHome, textViewSearch);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
