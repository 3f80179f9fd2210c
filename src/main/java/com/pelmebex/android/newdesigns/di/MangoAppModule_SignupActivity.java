/*
 * Hooks SignupActivity into dagger.android. A per-activity subcomponent is declared, and its
 * builder is contributed to the factory map under SignupActivity.class.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.auth.signup.SignupActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_SignupActivity.SignupActivitySubcomponent.class
)
public abstract class MangoAppModule_SignupActivity {
  private MangoAppModule_SignupActivity() {}

  /**
   * The builder is bound, not constructed here. Dagger supplies the concrete builder for the
   * declared subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(SignupActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SignupActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignupActivity> {}
  }
}
