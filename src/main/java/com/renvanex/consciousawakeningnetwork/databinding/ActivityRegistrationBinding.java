/*
 * Gives typed access to the views of activity_registration: five EditTexts, a Button, a TextView
 * and two included layouts. bind finds these nine children by id in the order of its checks and
 * passes them with the root to the private constructor; layoutLoader and layoutToolBar are held as
 * their own bindings rather than as views. Both inflate overloads end in bind.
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
 * Holds typed references to the views of activity_registration. Every field is non-null once bind
 * returns.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editTextConPassword;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextMobile;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Binding of the included loader layout, built in bind from the view found under
   * R.id.layoutLoader.
   */
  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final ToolbarLayoutBinding layoutToolBar;

  @NonNull
  public final TextView textViewSignIn;

  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSubmit, @NonNull EditText editTextConPassword,
      @NonNull EditText editTextEmail, @NonNull EditText editTextMobile,
      @NonNull EditText editTextName, @NonNull EditText editTextPassword,
      @NonNull ItemLoaderBinding layoutLoader, @NonNull ToolbarLayoutBinding layoutToolBar,
      @NonNull TextView textViewSignIn) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editTextConPassword = editTextConPassword;
    this.editTextEmail = editTextEmail;
    this.editTextMobile = editTextMobile;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.layoutLoader = layoutLoader;
    this.layoutToolBar = layoutToolBar;
    this.textViewSignIn = textViewSignIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes give no layout params until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root, not the parent; when
    // attachToParent is true the view is added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in the order written and the first miss ends them: if both editTextMobile and
      // textViewSignIn are absent, id holds R.id.editTextMobile at the break and only that view is
      // named.
      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextConPassword;
      EditText editTextConPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      EditText editTextMobile = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      // An included layout is found as a plain View; ItemLoaderBinding.bind then wraps it.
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
      // A toolbar missing one of its own two views makes ToolbarLayoutBinding.bind throw, with
      // that inner view's name, before textViewSignIn is checked.
      ToolbarLayoutBinding binding_layoutToolBar = ToolbarLayoutBinding.bind(layoutToolBar);

      id = R.id.textViewSignIn;
      TextView textViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignIn == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, buttonSubmit,
          editTextConPassword, editTextEmail, editTextMobile, editTextName, editTextPassword,
          binding_layoutLoader, binding_layoutToolBar, textViewSignIn);
    }
    // The message carries the full resource name, package:id/entry, of the id held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
