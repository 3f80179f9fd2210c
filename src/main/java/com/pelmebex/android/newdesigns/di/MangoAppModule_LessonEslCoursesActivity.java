/*
 * Makes EslCoursesActivity injectable. It declares a subcomponent for the activity and binds the
 * subcomponent's builder into the activity-class-keyed map of injector factories.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.courses.EslCoursesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_LessonEslCoursesActivity.EslCoursesActivitySubcomponent.class
)
public abstract class MangoAppModule_LessonEslCoursesActivity {
  private MangoAppModule_LessonEslCoursesActivity() {}

  /**
   * The key is EslCoursesActivity.class even though the module is named for lesson ESL courses.
   * Lookups go by the key, not by the module name.
   */
  @Binds
  @IntoMap
  @ActivityKey(EslCoursesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      EslCoursesActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EslCoursesActivitySubcomponent extends AndroidInjector<EslCoursesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EslCoursesActivity> {}
  }
}
