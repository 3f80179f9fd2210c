/*
 * Declares the Dagger subcomponent that injects a SignupActivity, together with the factory Dagger
 * uses to build it; the private constructor blocks instances of the outer class.
 */
package com.pelmebex.android.di;

import com.pelmebex.android.auth.signup.SignupActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class MangoAppModule_SignupActivity {
  private MangoAppModule_SignupActivity() {
  }

  @Subcomponent
  public interface SignupActivitySubcomponent extends AndroidInjector<SignupActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignupActivity> {
    }
  }
}
