/*
 * Gives typed access to the activity_media layout: a list, a title, a back button, a "no record
 * found" message, an app bar and an included loader. inflate builds the view tree from the layout
 * and hands it to bind. bind checks six children in a fixed order and either returns a binding
 * holding all of them or throws for the first one missing. Callers read the final fields, and
 * getRoot returns the top view that was passed to bind.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMediaBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final ImageView imageViewBack;
    public final ItemLoaderBinding layoutLoader;
    public final RecyclerView recyclerViewList;
    /**
     * Kept private and reached only through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView textViewNoRecordFound;
    public final TextView textViewTitle;

    private ActivityMediaBinding(RelativeLayout rootView2, AppBarLayout appbar2, ImageView imageViewBack2, ItemLoaderBinding layoutLoader2, RecyclerView recyclerViewList2, TextView textViewNoRecordFound2, TextView textViewTitle2) {
        this.rootView = rootView2;
        this.appbar = appbar2;
        this.imageViewBack = imageViewBack2;
        this.layoutLoader = layoutLoader2;
        this.recyclerViewList = recyclerViewList2;
        this.textViewNoRecordFound = textViewNoRecordFound2;
        this.textViewTitle = textViewTitle2;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The view is inflated without attaching and then added to parent by hand, so the object given
     * to bind is always the layout's root and never the parent. parent may be null only when
     * attachToParent is false; the one-argument overload relies on this.
     */
    public static ActivityMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * ViewBindings.findChildViewById searches below rootView2 for each id in turn: appbar,
     * imageViewBack, layoutLoader, recyclerViewList, textViewNoRecordFound, textViewTitle. The
     * first null result ends the chain, and id is set before each search so it records which child
     * was absent.
     */
    public static ActivityMediaBinding bind(View rootView2) {
        int id = R.id.appbar;
        AppBarLayout appbar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.appbar);
        if (appbar2 != null) {
            id = R.id.imageViewBack;
            ImageView imageViewBack2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.imageViewBack);
            if (imageViewBack2 != null) {
                id = R.id.layoutLoader;
                View layoutLoader2 = ViewBindings.findChildViewById(rootView2, R.id.layoutLoader);
                if (layoutLoader2 != null) {
                    // The loader binding is built as soon as its view is found, ahead of the
                    // remaining three checks. If the list or either text view is missing, this
                    // binding is discarded and the exception names that later id instead.
                    ItemLoaderBinding bind = ItemLoaderBinding.bind(layoutLoader2);
                    id = R.id.recyclerViewList;
                    RecyclerView recyclerViewList2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recyclerViewList);
                    if (recyclerViewList2 != null) {
                        id = R.id.textViewNoRecordFound;
                        TextView textViewNoRecordFound2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.textViewNoRecordFound);
                        if (textViewNoRecordFound2 != null) {
                            id = R.id.textViewTitle;
                            TextView textViewTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.textViewTitle);
                            if (textViewTitle2 != null) {
                                // The root is cast to RelativeLayout only after all six children
                                // are found. The field for each child is the exact object found
                                // above, so later changes to these views act on the live layout.
                                return new ActivityMediaBinding((RelativeLayout) rootView2, appbar2, imageViewBack2, bind, recyclerViewList2, textViewNoRecordFound2, textViewTitle2);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name. For example, a missing list reads "Missing
        // required view with ID: com.renvanex.consciousawakeningnetwork:id/recyclerViewList".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
