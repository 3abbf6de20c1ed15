/*
 * Gives typed access to the views of the search layout. inflate builds R.layout.fragment_search
 * and bind resolves the title field, clear icon, loader, search container, result list and
 * no-record text by id. layoutRoot is not looked up: bind reuses the inflated root for it, so
 * layoutRoot and getRoot() return the same RelativeLayout. As in the other screen bindings, the
 * loader is wrapped in an ItemLoaderBinding, and the first missing view stops bind with a
 * NullPointerException naming its id.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView textViewNoRecordFound;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextTitle, @NonNull ImageView imageViewClear,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull RelativeLayout layoutRoot,
      @NonNull RelativeLayout layoutSearch, @NonNull RecyclerView recyclerViewList,
      @NonNull TextView textViewNoRecordFound) {
    this.rootView = rootView;
    this.editTextTitle = editTextTitle;
    this.imageViewClear = imageViewClear;
    this.layoutLoader = layoutLoader;
    this.layoutRoot = layoutRoot;
    this.layoutSearch = layoutSearch;
    this.recyclerViewList = recyclerViewList;
    this.textViewNoRecordFound = textViewNoRecordFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the explicit addView below. The parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order: editTextTitle, imageViewClear, layoutLoader, then layoutSearch,
      // recyclerViewList and textViewNoRecordFound. Only the first absent one is reported.
      id = R.id.editTextTitle;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.imageViewClear;
      ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // Throws its own exception, naming imageViewLoader, if the included loader lacks that view.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      // No lookup and no null check, so layoutRoot can never be reported missing. If the root is
      // not a RelativeLayout, this cast throws ClassCastException before layoutSearch and the
      // later ids are checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.textViewNoRecordFound;
      TextView textViewNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoRecordFound == null) {
        break missingId;
      }

      // layoutRoot and the first argument are the same view, both taken from rootView.
      return new FragmentSearchBinding((RelativeLayout) rootView, editTextTitle, imageViewClear,
          binding_layoutLoader, layoutRoot, layoutSearch, recyclerViewList, textViewNoRecordFound);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
