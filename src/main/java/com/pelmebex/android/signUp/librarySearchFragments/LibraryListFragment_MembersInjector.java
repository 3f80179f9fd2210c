/*
 * Fills the injected analyticsDelegate field of a LibraryListFragment from a Provider. The
 * injector keeps the provider it was built with and calls get() on each injection. The fragment
 * therefore receives whatever instance the provider hands out at that moment.
 */
package com.pelmebex.android.signUp.librarySearchFragments;

import com.pelmebex.android.analytics.AnalyticsDelegate;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LibraryListFragment_MembersInjector implements MembersInjector<LibraryListFragment> {
  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public LibraryListFragment_MembersInjector(Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    // A Java assert only runs when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, at injection.
    assert analyticsDelegateProvider != null;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  public static MembersInjector<LibraryListFragment> create(Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new LibraryListFragment_MembersInjector(analyticsDelegateProvider);
  }

  @Override
  public void injectMembers(LibraryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is fetched at injection time, not at construction time.
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }

  /**
   * Sets the same field through a provider passed in by the caller, without the null check on the
   * instance.
   */
  public static void injectAnalyticsDelegate(LibraryListFragment instance, Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    instance.analyticsDelegate = analyticsDelegateProvider.get();
  }
}
