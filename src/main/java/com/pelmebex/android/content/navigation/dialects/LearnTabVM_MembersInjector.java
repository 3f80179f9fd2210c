/*
 * Sets four fields of a LearnTabVM: the connection helper, the download manager and the two Realm
 * DAOs. The values come from providers held since construction. injectMembers pulls one value from
 * each provider and passes it to a static setter that writes the field directly. The setters share
 * no state, so the four writes are independent and can also be done one at a time.
 */
package com.pelmebex.android.content.navigation.dialects;

import com.pelmebex.android.content.data.courses.RealmCourseDAO;
import com.pelmebex.android.content.data.courses.RealmDialectDAO;
import com.pelmebex.android.network.ConnectionUtil;
import com.pelmebex.android.network.ContentDownloadManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LearnTabVM_MembersInjector implements MembersInjector<LearnTabVM> {
  private final Provider<ConnectionUtil> connectionUtilProvider;

  private final Provider<ContentDownloadManager> contentDownloadManagerProvider;

  private final Provider<RealmCourseDAO> courseDAOProvider;

  private final Provider<RealmDialectDAO> dialectDAOProvider;

  /**
   * Only stores the providers and reads none of them, so each later injection gets whatever the
   * providers supply at that moment.
   */
  public LearnTabVM_MembersInjector(Provider<ConnectionUtil> connectionUtilProvider,
      Provider<ContentDownloadManager> contentDownloadManagerProvider,
      Provider<RealmCourseDAO> courseDAOProvider, Provider<RealmDialectDAO> dialectDAOProvider) {
    this.connectionUtilProvider = connectionUtilProvider;
    this.contentDownloadManagerProvider = contentDownloadManagerProvider;
    this.courseDAOProvider = courseDAOProvider;
    this.dialectDAOProvider = dialectDAOProvider;
  }

  /**
   * Fetches and assigns in a fixed order: connection helper, download manager, course DAO, dialect
   * DAO. If a get() throws, the fields after it are left unset for this call.
   */
  @Override
  public void injectMembers(LearnTabVM instance) {
    injectConnectionUtil(instance, connectionUtilProvider.get());
    injectContentDownloadManager(instance, contentDownloadManagerProvider.get());
    injectRealmCourseDAO(instance, courseDAOProvider.get());
    injectRealmDialectDAO(instance, dialectDAOProvider.get());
  }

  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabVM.connectionUtil")
  public static void injectConnectionUtil(LearnTabVM instance, ConnectionUtil connectionUtil) {
    instance.connectionUtil = connectionUtil;
  }

  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabVM.contentDownloadManager")
  public static void injectContentDownloadManager(LearnTabVM instance,
      ContentDownloadManager contentDownloadManager) {
    instance.contentDownloadManager = contentDownloadManager;
  }

  /**
   * The method name says RealmCourseDAO, but the field it writes is courseDAO, as the annotation
   * records.
   */
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabVM.courseDAO")
  public static void injectRealmCourseDAO(LearnTabVM instance, RealmCourseDAO courseDAO) {
    instance.courseDAO = courseDAO;
  }

  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.LearnTabVM.dialectDAO")
  public static void injectRealmDialectDAO(LearnTabVM instance, RealmDialectDAO dialectDAO) {
    instance.dialectDAO = dialectDAO;
  }
}
