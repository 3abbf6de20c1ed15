/*
 * Wraps the view tree built from activity_home so callers reach its children as typed fields
 * instead of repeated lookups. The inflate overloads turn the layout into a view and pass it to
 * bind. bind finds each required child by id, builds nested bindings for the included footer and
 * toolbar, and throws one exception naming the first child it could not find. Once built, the
 * object only holds references and does no further work.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityHomeBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final FrameLayout container;
    public final LayoutFooterBinding layoutFooter;
    public final RelativeLayout layoutHome;
    public final ToolbarLayoutBinding layoutToolBar;
    private final RelativeLayout rootView;

    private ActivityHomeBinding(RelativeLayout rootView2, AppBarLayout appbar2, FrameLayout container2, LayoutFooterBinding layoutFooter2, RelativeLayout layoutHome2, ToolbarLayoutBinding layoutToolBar2) {
        this.rootView = rootView2;
        this.appbar = appbar2;
        this.container = container2;
        this.layoutFooter = layoutFooter2;
        this.layoutHome = layoutHome2;
        this.layoutToolBar = layoutToolBar2;
    }

    /**
     * Returns the same view that was passed to bind, which is also the object stored in
     * layoutHome.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so bind always receives the
        // layout's own root rather than the parent. When attachToParent is true, parent must be
        // non-null for addView to work. The one-argument overload passes null and false, giving a
        // detached view.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first, so when a check fails and control falls out of the nested ifs, id
     * still holds the missing view. For example, if the footer is absent, the exception names
     * layoutFooter.
     */
    public static ActivityHomeBinding bind(View rootView2) {
        int id = R.id.appbar;
        AppBarLayout appbar2 = (AppBarLayout) ViewBindings.findChildViewById(rootView2, R.id.appbar);
        if (appbar2 != null) {
            id = R.id.container;
            FrameLayout container2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.container);
            if (container2 != null) {
                id = R.id.layoutFooter;
                View layoutFooter2 = ViewBindings.findChildViewById(rootView2, R.id.layoutFooter);
                if (layoutFooter2 != null) {
                    LayoutFooterBinding bind = LayoutFooterBinding.bind(layoutFooter2);
                    // layoutHome is the root itself, cast without a lookup, so it needs no null
                    // check. A root that is not a RelativeLayout fails here with a
                    // ClassCastException.
                    RelativeLayout layoutHome2 = (RelativeLayout) rootView2;
                    id = R.id.layoutToolBar;
                    View layoutToolBar2 = ViewBindings.findChildViewById(rootView2, R.id.layoutToolBar);
                    if (layoutToolBar2 != null) {
                        return new ActivityHomeBinding((RelativeLayout) rootView2, appbar2, container2, bind, layoutHome2, ToolbarLayoutBinding.bind(layoutToolBar2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
