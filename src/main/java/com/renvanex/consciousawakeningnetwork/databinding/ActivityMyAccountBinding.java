/*
 * Gives typed access to the views of activity_my_account. bind looks up seven children by id in a
 * fixed order; two of them, layoutLoader and layoutToolBar, are included layouts, so bind wraps
 * each in its own binding and the fields hold those bindings rather than views. inflate always
 * ends in bind, so a missing view fails while the binding is made.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;

/**
 * Holds typed references to the views of activity_my_account. Every field is non-null once bind
 * returns.
 */
public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Binding of the included loader layout; its inner views are reached through this object, not
   * through this class.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  /**
   * Binding of the included toolbar, holding imageViewSideMenuButton and textViewToolbarTitle.
   */
  @NonNull
  public final ToolbarLayoutBinding layoutToolBar;

  @NonNull
  public final TextView textViewForgotPassword;

  @NonNull
  public final TextView textViewSignUp;

  private ActivityMyAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogin,
      @NonNull EditText editTextEmail, @NonNull EditText editTextPassword,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull ToolbarLayoutBinding layoutToolBar,
      @NonNull TextView textViewForgotPassword, @NonNull TextView textViewSignUp) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.layoutLoader = layoutLoader;
    this.layoutToolBar = layoutToolBar;
    this.textViewForgotPassword = textViewForgotPassword;
    this.textViewSignUp = textViewSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root rather than the parent;
    // attaching, if asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed binding is built from it on the next step.
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // ToolbarLayoutBinding.bind throws its own NullPointerException, naming
      // imageViewSideMenuButton or textViewToolbarTitle, if the included toolbar lacks one; that
      // exception leaves this method directly, not through the break.
      ToolbarLayoutBinding binding_layoutToolBar = ToolbarLayoutBinding.bind(layoutToolBar);

      id = R.id.textViewForgotPassword;
      TextView textViewForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewForgotPassword == null) {
        break missingId;
      }

      id = R.id.textViewSignUp;
      TextView textViewSignUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignUp == null) {
        break missingId;
      }

      // Only reached when all seven lookups found a view; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityMyAccountBinding((RelativeLayout) rootView, buttonLogin, editTextEmail,
          editTextPassword, binding_layoutLoader, binding_layoutToolBar, textViewForgotPassword,
          textViewSignUp);
    }
    // getResourceName yields package:id/entry, so a layout without textViewSignUp gives a message
    // ending in :id/textViewSignUp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
