/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields so callers can
 * reach the drawer and its NavigationView without repeated lookups. Both inflate overloads inflate
 * the layout and pass the result to bind(), which locates the navigation view by ID. If that child
 * is missing, bind() fails at once with a NullPointerException naming the resource.
 */
package com.rallavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.rallavia.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * rootView and drawerLayout always refer to the same object, since bind() passes the root view
   * for both.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToRoot false lets the inflater build layout
    // params for that parent; the view is then added by hand. When attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The layout root itself is the drawer, so no lookup is needed, but a root of any other type
    // throws ClassCastException here.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    View navView = ViewBindings.findChildViewById(rootView, R.id.nav_view);
    if (navView == null) {
      // getResourceName turns the numeric ID into its full resource name so the error message says
      // which view is absent.
      String missingId = rootView.getResources().getResourceName(R.id.nav_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout,
        (NavigationView) navView);
  }
}
