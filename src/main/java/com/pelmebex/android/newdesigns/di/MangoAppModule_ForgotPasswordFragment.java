/*
 * Registers ForgotPasswordFragment for dagger.android injection. It declares a subcomponent for
 * the fragment and binds its builder into the fragment injector factory map, keyed by the
 * fragment's class.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Fragment;

import com.pelmebex.android.newdesigns.auth.login.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class
)
public abstract class MangoAppModule_ForgotPasswordFragment {
  private MangoAppModule_ForgotPasswordFragment() {}

  /**
   * The key and factory type use framework android.app.Fragment, so this entry lands in the map
   * for framework fragments rather than any support-library fragment map.
   */
  @Binds
  @IntoMap
  @FragmentKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {}
  }
}
