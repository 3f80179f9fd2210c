/*
 * Registers TermsAndConditionsActivity, which lives outside the newdesigns packages, with the same
 * dagger.android map. It declares the activity's subcomponent and binds its builder as the factory
 * under its class key.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.signUp.TermsAndConditionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.class
)
public abstract class MangoAppModule_TermsAndConditionsActivity {
  private MangoAppModule_TermsAndConditionsActivity() {}

  /**
   * The key TermsAndConditionsActivity.class ties this factory to that exact class, whatever
   * package it comes from, so the activity is injected like the newdesigns activities.
   */
  @Binds
  @IntoMap
  @ActivityKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TermsAndConditionsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsActivity> {}
  }
}
