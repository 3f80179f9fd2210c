/*
 * Wires PathwayActivity into dagger.android injection. It declares a subcomponent for that
 * activity and places the subcomponent's builder in the factory map keyed by activity class.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.pathway.PathwayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_PathwayActivity.PathwayActivitySubcomponent.class
)
public abstract class MangoAppModule_PathwayActivity {
  private MangoAppModule_PathwayActivity() {}

  /**
   * The builder returned for PathwayActivity.class creates a new subcomponent, which then injects
   * that activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(PathwayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PathwayActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PathwayActivitySubcomponent extends AndroidInjector<PathwayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PathwayActivity> {}
  }
}
