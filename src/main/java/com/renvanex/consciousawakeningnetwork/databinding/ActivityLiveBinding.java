/*
 * Holds typed references to the children of the activity_live layout: an app bar, a player view, a
 * back button, a title, a "no video" text and an included loader. inflate creates the view and
 * hands it to bind. bind looks up each child in a fixed order and returns a binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first absent id. The
 * loader is exposed as its own ItemLoaderBinding, built from the included view.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityLiveBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final PlayerView exoPlayerView;
    public final ImageView imageViewBack;
    public final ItemLoaderBinding layoutLoader;
    private final RelativeLayout rootView;
    public final TextView textViewNoVideo;
    public final TextView textViewTitle;

    private ActivityLiveBinding(RelativeLayout rootView2, AppBarLayout appbar2, PlayerView exoPlayerView2, ImageView imageViewBack2, ItemLoaderBinding layoutLoader2, TextView textViewNoVideo2, TextView textViewTitle2) {
        this.rootView = rootView2;
        this.appbar = appbar2;
        this.exoPlayerView = exoPlayerView2;
        this.imageViewBack = imageViewBack2;
        this.layoutLoader = layoutLoader2;
        this.textViewNoVideo = textViewNoVideo2;
        this.textViewTitle = textViewTitle2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent may be null only when attachToParent is false. The view is never attached during
     * inflation, so bind gets the layout root even when the caller asks for attachment.
     */
    public static ActivityLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in this order: appbar, exoPlayerView, imageViewBack, layoutLoader,
     * textViewNoVideo, textViewTitle. id is updated before each lookup, so it always names the
     * child whose absence ends the chain.
     */
    public static ActivityLiveBinding bind(View rootView2) {
        int id = R.id.appbar;
        AppBarLayout appbar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.appbar);
        if (appbar2 != null) {
            id = R.id.exoPlayerView;
            PlayerView exoPlayerView2 = (PlayerView) ViewBindings.findChildViewById(rootView2, R.id.exoPlayerView);
            if (exoPlayerView2 != null) {
                id = R.id.imageViewBack;
                ImageView imageViewBack2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.imageViewBack);
                if (imageViewBack2 != null) {
                    id = R.id.layoutLoader;
                    View layoutLoader2 = ViewBindings.findChildViewById(rootView2, R.id.layoutLoader);
                    if (layoutLoader2 != null) {
                        // The loader binding is built as soon as its view is found, before the
                        // last two text views are checked. If either of those is missing, this
                        // binding is dropped and the exception names the later id.
                        ItemLoaderBinding bind = ItemLoaderBinding.bind(layoutLoader2);
                        id = R.id.textViewNoVideo;
                        TextView textViewNoVideo2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.textViewNoVideo);
                        if (textViewNoVideo2 != null) {
                            id = R.id.textViewTitle;
                            TextView textViewTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.textViewTitle);
                            if (textViewTitle2 != null) {
                                // The root is cast to RelativeLayout only after all six children
                                // are found, so the layout's top view must be of that type.
                                return new ActivityLiveBinding((RelativeLayout) rootView2, appbar2, exoPlayerView2, imageViewBack2, bind, textViewNoVideo2, textViewTitle2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
