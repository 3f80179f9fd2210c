/*
 * Registers CoursesActivity with dagger.android. It declares a subcomponent for that activity and
 * binds its builder into the map of injector factories keyed by activity class, so injecting a
 * CoursesActivity finds its factory through CoursesActivity.class.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.CoursesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_CoursesActivity.CoursesActivitySubcomponent.class
)
public abstract class MangoAppModule_CoursesActivity {
  private MangoAppModule_CoursesActivity() {}

  /**
   * The builder itself serves as the AndroidInjector.Factory. A second binding under the same key
   * would be a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(CoursesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CoursesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CoursesActivitySubcomponent extends AndroidInjector<CoursesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CoursesActivity> {}
  }
}
