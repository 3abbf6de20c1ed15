/*
 * Binds activity_main, whose root is a DrawerLayout. bind nests the drawer menu binding and the
 * home screen binding, so the home screen's toolbar, footer and container are reached through
 * layoutHome. The nested set succeeds or fails as one: a missing child inside the home part throws
 * from ActivityHomeBinding.bind during this call.
 */
package com.renvanex.consciousawakeningnetwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvanex.consciousawakeningnetwork.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout drawer;
    public final NavDrawerMenuBinding layoutDrawerMenu;
    public final ActivityHomeBinding layoutHome;
    public final NavigationView navigationView;
    private final DrawerLayout rootView;

    private ActivityMainBinding(DrawerLayout rootView2, DrawerLayout drawer2, NavDrawerMenuBinding layoutDrawerMenu2, ActivityHomeBinding layoutHome2, NavigationView navigationView2) {
        this.rootView = rootView2;
        this.drawer = drawer2;
        this.layoutDrawerMenu = layoutDrawerMenu2;
        this.layoutHome = layoutHome2;
        this.navigationView = navigationView2;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView2) {
        // The root is cast directly and later passed as both rootView and drawer, so both fields
        // hold the same DrawerLayout.
        DrawerLayout drawer2 = (DrawerLayout) rootView2;
        int id = R.id.layoutDrawerMenu;
        View layoutDrawerMenu2 = ViewBindings.findChildViewById(rootView2, R.id.layoutDrawerMenu);
        if (layoutDrawerMenu2 != null) {
            NavDrawerMenuBinding bind = NavDrawerMenuBinding.bind(layoutDrawerMenu2);
            id = R.id.layoutHome;
            View layoutHome2 = ViewBindings.findChildViewById(rootView2, R.id.layoutHome);
            if (layoutHome2 != null) {
                // ActivityHomeBinding.bind is given the view found by layoutHome, not this root.
                // That view must be a RelativeLayout containing the app bar, container, footer and
                // toolbar. If it is not, that inner bind throws before navigation_view is checked.
                ActivityHomeBinding bind2 = ActivityHomeBinding.bind(layoutHome2);
                id = R.id.navigation_view;
                NavigationView navigationView2 = (NavigationView) ViewBindings.findChildViewById(rootView2, R.id.navigation_view);
                if (navigationView2 != null) {
                    return new ActivityMainBinding(drawer2, drawer2, bind, bind2, navigationView2);
                }
            }
        }
        // id names layoutDrawerMenu, layoutHome or navigation_view, whichever lookup first
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
