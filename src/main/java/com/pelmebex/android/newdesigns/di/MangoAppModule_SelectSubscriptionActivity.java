/*
 * Registers SelectSubscriptionActivity for dagger.android. It declares a subcomponent typed to
 * that activity and binds the subcomponent's builder into the map of activity injector factories.
 */
package com.pelmebex.android.newdesigns.di;

import android.app.Activity;

import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MangoAppModule_SelectSubscriptionActivity.SelectSubscriptionActivitySubcomponent.class
)
public abstract class MangoAppModule_SelectSubscriptionActivity {
  private MangoAppModule_SelectSubscriptionActivity() {}

  /**
   * The entry is keyed by SelectSubscriptionActivity.class. Removing this module from the graph
   * would leave that activity without a factory, so requesting its injection would fail.
   */
  @Binds
  @IntoMap
  @ActivityKey(SelectSubscriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SelectSubscriptionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectSubscriptionActivitySubcomponent extends AndroidInjector<SelectSubscriptionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectSubscriptionActivity> {}
  }
}
