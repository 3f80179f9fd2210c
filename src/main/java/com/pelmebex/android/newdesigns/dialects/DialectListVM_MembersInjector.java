/*
 * Fills a DialectListVM's dialect DAO and shared-preferences helper fields. injectMembers draws
 * one value from each stored provider, DAO first, and passes it to a static setter that writes the
 * field directly. The setters do no checks, so a null supplied by a provider is stored as null,
 * and calling them again replaces the earlier value.
 */
package com.pelmebex.android.newdesigns.dialects;

import com.pelmebex.android.newdesigns.courses.RealmDialectDAO;
import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialectListVM_MembersInjector implements MembersInjector<DialectListVM> {
  private final Provider<RealmDialectDAO> dialectDAOProvider;

  private final Provider<SharedPrerencesUtil> sharedPrefUtilProvider;

  public DialectListVM_MembersInjector(
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<SharedPrerencesUtil> sharedPrefUtilProvider) {
    this.dialectDAOProvider = dialectDAOProvider;
    this.sharedPrefUtilProvider = sharedPrefUtilProvider;
  }

  public static MembersInjector<DialectListVM> create(
      Provider<RealmDialectDAO> dialectDAOProvider,
      Provider<SharedPrerencesUtil> sharedPrefUtilProvider) {
    return new DialectListVM_MembersInjector(dialectDAOProvider, sharedPrefUtilProvider);
  }

  @Override
  public void injectMembers(DialectListVM instance) {
    // Each provider is asked anew per injectMembers call. Any sharing of the DAO or helper between
    // view models comes from the providers' own scoping.
    injectDialectDAO(instance, dialectDAOProvider.get());
    injectSharedPrefUtil(instance, sharedPrefUtilProvider.get());
  }

  public static void injectDialectDAO(DialectListVM instance, RealmDialectDAO dialectDAO) {
    instance.dialectDAO = dialectDAO;
  }

  public static void injectSharedPrefUtil(
      DialectListVM instance, SharedPrerencesUtil sharedPrefUtil) {
    instance.sharedPrefUtil = sharedPrefUtil;
  }
}
