/*
 * Abstract data binding for the activity_pathway layout. It holds a final reference to each
 * id-bearing view in that layout, along with the bound PathwayActivityVM, and offers static
 * inflate and bind entry points. ActivityPathwayBindingImpl passes the looked-up views to the
 * constructor and implements setPathwayActivityVM so that setting the model schedules a rebind.
 * Callers inflate or bind once and then set the view model; the view fields stay fixed for the
 * life of the binding.
 */
package com.pelmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.pelmebex.android.R;
import com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM;
import com.pelmebex.android.ui.widgets.MangoBackButton;
import com.pelmebex.android.ui.widgets.MangoBannerView;
import com.pelmebex.android.ui.widgets.MangoNavigationView;

public abstract class ActivityPathwayBinding extends ViewDataBinding {
  @NonNull
  public final MangoBannerView banner;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final MangoBackButton btnBack;

  @NonNull
  public final ImageButton btnLanguageIcon;

  @NonNull
  public final ImageButton btnProfileIcon;

  @NonNull
  public final FloatingActionButton btnResume;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Group groupBottomBar;

  @NonNull
  public final Guideline guidelineHeaderBottom;

  @NonNull
  public final Guideline guidelineTopMargin;

  @NonNull
  public final ImageButton ibCourseSwitch;

  @NonNull
  public final DrawerLayout mangoDrawerLayout;

  @NonNull
  public final MangoNavigationView navigationView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View shadowViewHeader;

  @NonNull
  public final TabLayout tabStrip;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextSwitcher tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The model that the layout's expressions read; it is null until setPathwayActivityVM is called.
   * With a null model, ActivityPathwayBindingImpl gives the icon and language views null content,
   * removes the course-switch click listener and hides the course-switch button and toolbar title.
   */
  @Bindable
  protected PathwayActivityVM mPathwayActivityVM;

  /**
   * The subclass passes the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass tracks, which is 0 in ActivityPathwayBindingImpl.
   */
  protected ActivityPathwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MangoBannerView banner, View bottomBar, MangoBackButton btnBack, ImageButton btnLanguageIcon,
      ImageButton btnProfileIcon, FloatingActionButton btnResume, Button btnUpgrade,
      ConstraintLayout contentView, Group groupBottomBar, Guideline guidelineHeaderBottom,
      Guideline guidelineTopMargin, ImageButton ibCourseSwitch, DrawerLayout mangoDrawerLayout,
      MangoNavigationView navigationView, View shadowView, View shadowViewHeader,
      TabLayout tabStrip, TextView tvLanguage, TextView tvLearn, TextSwitcher tvToolbarTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnLanguageIcon = btnLanguageIcon;
    this.btnProfileIcon = btnProfileIcon;
    this.btnResume = btnResume;
    this.btnUpgrade = btnUpgrade;
    this.contentView = contentView;
    this.groupBottomBar = groupBottomBar;
    this.guidelineHeaderBottom = guidelineHeaderBottom;
    this.guidelineTopMargin = guidelineTopMargin;
    this.ibCourseSwitch = ibCourseSwitch;
    this.mangoDrawerLayout = mangoDrawerLayout;
    this.navigationView = navigationView;
    this.shadowView = shadowView;
    this.shadowViewHeader = shadowViewHeader;
    this.tabStrip = tabStrip;
    this.tvLanguage = tvLanguage;
    this.tvLearn = tvLearn;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and request a rebind, so the views update on the next binding
   * pass rather than inside this call.
   */
  public abstract void setPathwayActivityVM(@Nullable PathwayActivityVM pathwayActivityVM);

  @Nullable
  public PathwayActivityVM getPathwayActivityVM() {
    return mPathwayActivityVM;
  }

  /**
   * Uses the default binding component and inflates without a parent, so the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters, as with LayoutInflater;
   * when it is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_pathway with the given component and returns the
   * binding created for its root.
   */
  @NonNull
  @Deprecated
  public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPathwayBinding>inflateInternal(inflater, R.layout.activity_pathway, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static ActivityPathwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPathwayBinding>inflateInternal(inflater, R.layout.activity_pathway, null, false, component);
  }

  /**
   * The view must be the root inflated from activity_pathway, because the lookup is done against
   * that layout id.
   */
  public static ActivityPathwayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathwayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPathwayBinding)bind(component, view, R.layout.activity_pathway);
  }
}
