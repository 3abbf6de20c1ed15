/*
 * Gives typed access to the views of the contact-us layout. inflate builds the tree from
 * R.layout.fragment_contact_us and passes its root to bind, which looks up every required child by
 * id and throws as soon as one is absent. The loader child is wrapped in its own
 * ItemLoaderBinding, so bind also requires that child to contain imageViewLoader.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final WebView webView;

  private FragmentContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutLoader = layoutLoader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and the parent only supplies
    // layout parameters. Attaching happens below, and only on request. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // ItemLoaderBinding.bind throws its own exception if the loader lacks imageViewLoader. That
      // happens before webView is checked.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentContactUsBinding((RelativeLayout) rootView, binding_layoutLoader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
