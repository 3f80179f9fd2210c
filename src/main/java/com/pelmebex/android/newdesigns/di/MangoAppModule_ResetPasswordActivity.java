/*
 * Makes ResetPasswordActivity injectable through dagger.android. It declares a subcomponent for
 * the activity and binds its builder into the activity-keyed injector factory map.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.auth.login.ResetPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_ResetPasswordActivity.ResetPasswordActivitySubcomponent.class
)
public abstract class MangoAppModule_ResetPasswordActivity {
  private MangoAppModule_ResetPasswordActivity() {}

  /**
   * Under ResetPasswordActivity.class, the builder is exposed as an AndroidInjector.Factory. The
   * keyed map resolves it when the activity requests injection.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResetPasswordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ResetPasswordActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> {}
  }
}
