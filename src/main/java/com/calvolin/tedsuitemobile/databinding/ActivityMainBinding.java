/*
 * Gives typed access to the main activity layout, whose root is a DrawerLayout and whose bound
 * children include a Toolbar, a NavigationView, a FragmentContainerView and a TSMButton. inflate
 * builds the tree from R.layout.activity_main and passes its root to bind. bind looks up twelve
 * required child views in order and takes the drawer layout from the root itself. The first absent
 * id stops the lookups and raises a NullPointerException naming it, so a returned binding has
 * every field set.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

/**
 * The private constructor means every instance comes from inflate or bind.
 */
@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * rootView and drawerLayout end up as the same DrawerLayout object, since bind passes the root
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout bgActivity;

  @NonNull
  public final TSMButton btnLogoutFooter;

  @NonNull
  public final LinearLayout drawerContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout drawerPanel;

  @NonNull
  public final NestedScrollView drawerScroll;

  @NonNull
  public final FrameLayout logoutFooter;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarCenterView;

  @NonNull
  public final FrameLayout toolbarLeftView;

  @NonNull
  public final FrameLayout toolbarRightView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout bgActivity, @NonNull TSMButton btnLogoutFooter,
      @NonNull LinearLayout drawerContent, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout drawerPanel, @NonNull NestedScrollView drawerScroll,
      @NonNull FrameLayout logoutFooter, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationView navView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarCenterView, @NonNull FrameLayout toolbarLeftView,
      @NonNull FrameLayout toolbarRightView) {
    this.rootView = rootView;
    this.bgActivity = bgActivity;
    this.btnLogoutFooter = btnLogoutFooter;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.drawerPanel = drawerPanel;
    this.drawerScroll = drawerScroll;
    this.logoutFooter = logoutFooter;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.toolbar = toolbar;
    this.toolbarCenterView = toolbarCenterView;
    this.toolbarLeftView = toolbarLeftView;
    this.toolbarRightView = toolbarRightView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached until the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, not parent; with true the inflater
    // would return parent, and bind's DrawerLayout cast would act on the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a DrawerLayout, because bind casts it twice; the
   * lookups search only its descendants.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bgActivity;
      ConstraintLayout bgActivity = ViewBindings.findChildViewById(rootView, id);
      if (bgActivity == null) {
        break missingId;
      }

      id = R.id.btnLogoutFooter;
      TSMButton btnLogoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutFooter == null) {
        break missingId;
      }

      // Several ids here use underscores, such as drawer_content, drawer_panel, nav_host_fragment
      // and the toolbar_*_view ids, while the fields are camel case, so renaming an id means
      // editing both the layout and its lookup.
      id = R.id.drawer_content;
      LinearLayout drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      // The drawer layout is the root itself, and findChildViewById searches only descendants, so
      // it is taken by cast instead of lookup. A non-DrawerLayout root throws ClassCastException
      // here, midway through, after bgActivity, btnLogoutFooter and drawerContent were found; a
      // missing one of those is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_panel;
      ConstraintLayout drawerPanel = ViewBindings.findChildViewById(rootView, id);
      if (drawerPanel == null) {
        break missingId;
      }

      id = R.id.drawer_scroll;
      NestedScrollView drawerScroll = ViewBindings.findChildViewById(rootView, id);
      if (drawerScroll == null) {
        break missingId;
      }

      id = R.id.logoutFooter;
      FrameLayout logoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (logoutFooter == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_center_view;
      FrameLayout toolbarCenterView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenterView == null) {
        break missingId;
      }

      id = R.id.toolbar_left_view;
      FrameLayout toolbarLeftView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftView == null) {
        break missingId;
      }

      id = R.id.toolbar_right_view;
      FrameLayout toolbarRightView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; this second cast cannot fail, because the
      // same cast already passed above.
      return new ActivityMainBinding((DrawerLayout) rootView, bgActivity, btnLogoutFooter,
          drawerContent, drawerLayout, drawerPanel, drawerScroll, logoutFooter, navHostFragment,
          navView, toolbar, toolbarCenterView, toolbarLeftView, toolbarRightView);
    }
    // For example, with toolbar absent, the eight lookups before it succeed, id holds
    // R.id.toolbar, and the message carries its full resource name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
