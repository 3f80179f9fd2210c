/*
 * Makes TestAutoplayActivity injectable. It declares a subcomponent for it and binds that
 * subcomponent's builder into the activity-class-keyed injector factory map.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.test.TestAutoplayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_TestAutoplayActivity.TestAutoplayActivitySubcomponent.class
)
public abstract class MangoAppModule_TestAutoplayActivity {
  private MangoAppModule_TestAutoplayActivity() {}

  /**
   * This factory is found only through TestAutoplayActivity.class. It is unrelated to the
   * TestSlidesActivity entry despite the shared package.
   */
  @Binds
  @IntoMap
  @ActivityKey(TestAutoplayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TestAutoplayActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TestAutoplayActivitySubcomponent extends AndroidInjector<TestAutoplayActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TestAutoplayActivity> {}
  }
}
