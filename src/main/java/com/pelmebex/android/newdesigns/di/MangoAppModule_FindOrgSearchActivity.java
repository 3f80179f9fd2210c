/*
 * Wires FindOrgSearchActivity into dagger.android injection. It declares a subcomponent for that
 * activity and binds the subcomponent's builder into the map of activity injector factories under
 * FindOrgSearchActivity.class.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.findorg.FindOrgSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_FindOrgSearchActivity.FindOrgSearchActivitySubcomponent.class
)
public abstract class MangoAppModule_FindOrgSearchActivity {
  private MangoAppModule_FindOrgSearchActivity() {}

  /**
   * Lookup is by exact class: a subclass of FindOrgSearchActivity would need its own key, because
   * this entry matches only this class.
   */
  @Binds
  @IntoMap
  @ActivityKey(FindOrgSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FindOrgSearchActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface FindOrgSearchActivitySubcomponent extends AndroidInjector<FindOrgSearchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FindOrgSearchActivity> {}
  }
}
