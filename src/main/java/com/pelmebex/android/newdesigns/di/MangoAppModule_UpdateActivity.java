/*
 * Registers UpdateActivity with dagger.android. It declares a subcomponent for the activity and
 * contributes its builder to the map of activity injector factories under UpdateActivity.class.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.update.UpdateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_UpdateActivity.UpdateActivitySubcomponent.class
)
public abstract class MangoAppModule_UpdateActivity {
  private MangoAppModule_UpdateActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UpdateActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UpdateActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UpdateActivitySubcomponent extends AndroidInjector<UpdateActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateActivity> {}
  }
}
