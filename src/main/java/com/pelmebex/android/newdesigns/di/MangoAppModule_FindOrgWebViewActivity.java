/*
 * Hooks FindOrgWebViewActivity into dagger.android. A dedicated subcomponent is declared, and its
 * builder is bound into the activity-class-keyed factory map, so each instance of the activity
 * gets members injected from that subcomponent.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.findorg.FindOrgWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_FindOrgWebViewActivity.FindOrgWebViewActivitySubcomponent.class
)
public abstract class MangoAppModule_FindOrgWebViewActivity {
  private MangoAppModule_FindOrgWebViewActivity() {}

  /**
   * The map key FindOrgWebViewActivity.class must be unique across all modules in the graph, or
   * graph construction fails on the duplicate key.
   */
  @Binds
  @IntoMap
  @ActivityKey(FindOrgWebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FindOrgWebViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FindOrgWebViewActivitySubcomponent extends AndroidInjector<FindOrgWebViewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FindOrgWebViewActivity> {}
  }
}
