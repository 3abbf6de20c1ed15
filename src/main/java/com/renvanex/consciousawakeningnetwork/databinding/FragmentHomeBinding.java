/*
 * Gives typed access to the views of the home layout. inflate builds R.layout.fragment_home and
 * hands the root to bind, which resolves fifteen required children by id and stores them in public
 * final fields. The views are an email field with subscribe texts, an ExoPlayer PlayerView, and
 * three lists (series, top, topic), each with a title row and a "view all" text. The loader child
 * is wrapped in an ItemLoaderBinding, so a valid home layout must also contain that loader's image
 * view. Instances exist only through bind, so every field is non-null once a binding is returned.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ItemLoaderBinding layoutLoader;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSeriesTitle;

  @NonNull
  public final LinearLayout layoutTopTitle;

  @NonNull
  public final LinearLayout layoutTopicsTitle;

  @NonNull
  public final RecyclerView recyclerViewSeries;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RecyclerView recyclerViewTopic;

  @NonNull
  public final TextView textViewSeriesViewAll;

  @NonNull
  public final TextView textViewSubscribe;

  @NonNull
  public final TextView textViewSubscribeTitle;

  @NonNull
  public final TextView textViewTopViewAll;

  @NonNull
  public final TextView textViewTopicViewAll;

  /**
   * Private, so bind is the only way in, and it passes a view only after its null check succeeds.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull EditText editTextEmail,
      @NonNull PlayerView exoPlayerView, @NonNull ItemLoaderBinding layoutLoader,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout layoutSeriesTitle,
      @NonNull LinearLayout layoutTopTitle, @NonNull LinearLayout layoutTopicsTitle,
      @NonNull RecyclerView recyclerViewSeries, @NonNull RecyclerView recyclerViewTop,
      @NonNull RecyclerView recyclerViewTopic, @NonNull TextView textViewSeriesViewAll,
      @NonNull TextView textViewSubscribe, @NonNull TextView textViewSubscribeTitle,
      @NonNull TextView textViewTopViewAll, @NonNull TextView textViewTopicViewAll) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.exoPlayerView = exoPlayerView;
    this.layoutLoader = layoutLoader;
    this.layoutRoot = layoutRoot;
    this.layoutSeriesTitle = layoutSeriesTitle;
    this.layoutTopTitle = layoutTopTitle;
    this.layoutTopicsTitle = layoutTopicsTitle;
    this.recyclerViewSeries = recyclerViewSeries;
    this.recyclerViewTop = recyclerViewTop;
    this.recyclerViewTopic = recyclerViewTopic;
    this.textViewSeriesViewAll = textViewSeriesViewAll;
    this.textViewSubscribe = textViewSubscribe;
    this.textViewSubscribeTitle = textViewSubscribeTitle;
    this.textViewTopViewAll = textViewTopViewAll;
    this.textViewTopicViewAll = textViewTopicViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field-declaration order, and only the first missing view is reported. For
    // example, if both exoPlayerView and textViewSubscribe are absent, the message names
    // exoPlayerView, because id still holds R.id.exoPlayerView when the block is left.
    missingId: {
      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // If the loader view lacks imageViewLoader, this nested bind throws first, naming that id,
      // and the remaining home views are never checked.
      ItemLoaderBinding binding_layoutLoader = ItemLoaderBinding.bind(layoutLoader);

      id = R.id.layoutRoot;
      // Found as a child of the root, not the root itself, so the layout must give a nested view
      // this id.
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layoutSeriesTitle;
      LinearLayout layoutSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeriesTitle == null) {
        break missingId;
      }

      id = R.id.layoutTopTitle;
      LinearLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.layoutTopicsTitle;
      LinearLayout layoutTopicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicsTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeries;
      RecyclerView recyclerViewSeries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeries == null) {
        break missingId;
      }

      id = R.id.recyclerViewTop;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewTopic;
      RecyclerView recyclerViewTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTopic == null) {
        break missingId;
      }

      id = R.id.textViewSeriesViewAll;
      TextView textViewSeriesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeriesViewAll == null) {
        break missingId;
      }

      id = R.id.textViewSubscribe;
      TextView textViewSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscribe == null) {
        break missingId;
      }

      id = R.id.textViewSubscribeTitle;
      TextView textViewSubscribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubscribeTitle == null) {
        break missingId;
      }

      id = R.id.textViewTopViewAll;
      TextView textViewTopViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopViewAll == null) {
        break missingId;
      }

      id = R.id.textViewTopicViewAll;
      TextView textViewTopicViewAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopicViewAll == null) {
        break missingId;
      }

      // All fifteen lookups succeeded here. The cast requires the inflated root to be a
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, editTextEmail, exoPlayerView,
          binding_layoutLoader, layoutRoot, layoutSeriesTitle, layoutTopTitle, layoutTopicsTitle,
          recyclerViewSeries, recyclerViewTop, recyclerViewTopic, textViewSeriesViewAll,
          textViewSubscribe, textViewSubscribeTitle, textViewTopViewAll, textViewTopicViewAll);
    }
    // getResourceName returns the full package:type/name form, so a missing webView-style id reads
    // as the app package followed by ":id/" and the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
