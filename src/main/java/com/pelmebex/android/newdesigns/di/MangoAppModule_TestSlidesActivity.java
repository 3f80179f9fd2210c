/*
 * Wires TestSlidesActivity into dagger.android. It declares a subcomponent for the activity and
 * binds the subcomponent's builder into the factory map keyed by activity class.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.test.TestSlidesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_TestSlidesActivity.TestSlidesActivitySubcomponent.class
)
public abstract class MangoAppModule_TestSlidesActivity {
  private MangoAppModule_TestSlidesActivity() {}

  /**
   * Under TestSlidesActivity.class, the builder is bound as the factory. Each injection builds a
   * fresh subcomponent for that activity instance.
   */
  @Binds
  @IntoMap
  @ActivityKey(TestSlidesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TestSlidesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TestSlidesActivitySubcomponent extends AndroidInjector<TestSlidesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TestSlidesActivity> {}
  }
}
