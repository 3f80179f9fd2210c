/*
 * Declares a Dagger subcomponent for PathwayActivity and puts its factory into the map of injector
 * factories keyed by activity class, where dagger.android looks it up to inject that activity.
 */
package com.pelmebex.android.di;

import com.pelmebex.android.content.navigation.dialects.courses.PathwayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MangoAppModule_PathwayActivity.PathwayActivitySubcomponent.class)
public abstract class MangoAppModule_PathwayActivity {
  private MangoAppModule_PathwayActivity() {}

  /**
   * The method has no body; Dagger uses the factory parameter as the map entry's value.
   */
  @Binds
  @ClassKey(PathwayActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PathwayActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PathwayActivitySubcomponent
    extends AndroidInjector<PathwayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PathwayActivity> {}
  }
}
