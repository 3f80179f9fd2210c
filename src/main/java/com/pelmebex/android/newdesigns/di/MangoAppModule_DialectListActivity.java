/*
 * Makes DialectListActivity injectable through dagger.android. It declares a per-activity
 * subcomponent and puts that subcomponent's builder into the activity-keyed factory map.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.dialects.DialectListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_DialectListActivity.DialectListActivitySubcomponent.class
)
public abstract class MangoAppModule_DialectListActivity {
  /**
   * The private constructor stops instantiation and outside subclassing; the class exists only for
   * its annotations.
   */
  private MangoAppModule_DialectListActivity() {}

  /**
   * Keyed by DialectListActivity.class. The builder is bound as the factory that creates the
   * subcomponent for each instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(DialectListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DialectListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DialectListActivitySubcomponent extends AndroidInjector<DialectListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DialectListActivity> {}
  }
}
