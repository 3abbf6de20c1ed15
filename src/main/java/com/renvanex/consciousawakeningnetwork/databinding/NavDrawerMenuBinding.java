/*
 * Gives typed access to the navigation drawer layout, a RelativeLayout root with one required
 * RecyclerView, recyclerViewNavMenu. inflate builds R.layout.nav_drawer_menu and passes it to
 * bind. bind either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;

public final class NavDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The drawer's menu list. The binding only holds the reference and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewNavMenu;

  private NavDrawerMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewNavMenu) {
    this.rootView = rootView;
    this.recyclerViewNavMenu = recyclerViewNavMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below when requested,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewNavMenu;
      // Searches the root's children for the id, and returns null when the layout lacks it.
      RecyclerView recyclerViewNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNavMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new NavDrawerMenuBinding((RelativeLayout) rootView, recyclerViewNavMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
