/*
 * Abstract binding for activity_main that exposes its drawer layout, the included app-bar binding
 * and the navigation view as final fields, each set once by a subclass constructor.
 */
package com.lanletec.studyflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A binding of the included layout rather than a view; its own fields reach the views inside.
   */
  @NonNull
  public final AppBarMainBinding mainContain;

  @NonNull
  public final NavigationView navigation;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      AppBarMainBinding mainContain,
      NavigationView navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.mainContain = mainContain;
    this.navigation = navigation;
  }
}
