/*
 * Exposes the learn-tab activity layout's views as typed public final fields. Callers reach each
 * view without a findViewById lookup. The constructor passes the binding component, the root and
 * the local field count up to ViewDataBinding, then stores the views. A concrete subclass must
 * supply them in exactly the declared parameter order.
 */
package com.pelmebex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelmebex.android.ui.widgets.MangoBackButton;
import com.pelmebex.android.ui.widgets.MangoNavigationView;

public abstract class ActivityLearnTabBinding extends ViewDataBinding {
  @NonNull
  public final View backOverlay;

  @NonNull
  public final ImageButton btnNotification;

  @NonNull
  public final ImageButton btnProfile;

  @NonNull
  public final FloatingActionButton btnResume;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MangoNavigationView navigationView;

  /**
   * The field is named languagesSwitcher but is filled from the tsLanguages argument.
   */
  @NonNull
  public final TextSwitcher languagesSwitcher;

  /**
   * Parameters are positional, so two views of one type can be swapped without a compile error.
   * For example, btnNotification and btnProfile are both ImageButton, and swapping them would
   * point each field at the other button.
   */
  protected ActivityLearnTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backOverlay, MangoBackButton btnBack, ImageButton btnNotification, ImageButton btnProfile,
      FloatingActionButton btnResume, ConstraintLayout contentView, FrameLayout fragmentContainer,
      View headerBG, DrawerLayout drawerLayout, MangoNavigationView navigationView,
      TextSwitcher tsLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backOverlay = backOverlay;
    this.btnNotification = btnNotification;
    this.btnProfile = btnProfile;
    this.btnResume = btnResume;
    this.contentView = contentView;
    this.fragmentContainer = fragmentContainer;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.languagesSwitcher = tsLanguages;
  }
}
