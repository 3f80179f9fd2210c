/*
 * Injects a RealmCourseDAO and a ContentDownloadManager into a ResumeOrReviewBottomSheetFragment.
 * The static create factory builds the injector from the two providers. injectMembers then reads
 * each provider once and writes the fragment's courseDAO and contentDownloadManager fields through
 * static setters.
 */
package com.pelmebex.android.content.navigation.dialects.courses;

import com.pelmebex.android.content.data.courses.RealmCourseDAO;
import com.pelmebex.android.network.ContentDownloadManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class ResumeOrReviewBottomSheetFragment_MembersInjector implements MembersInjector<ResumeOrReviewBottomSheetFragment> {
  private final Provider<RealmCourseDAO> courseDAOProvider;

  private final Provider<ContentDownloadManager> contentDownloadManagerProvider;

  public ResumeOrReviewBottomSheetFragment_MembersInjector(Provider<RealmCourseDAO> courseDAOProvider,
      Provider<ContentDownloadManager> contentDownloadManagerProvider) {
    this.courseDAOProvider = courseDAOProvider;
    this.contentDownloadManagerProvider = contentDownloadManagerProvider;
  }

  /**
   * Equivalent to calling the constructor: it wraps the two providers in a new injector without
   * reading either of them.
   */
  public static MembersInjector<ResumeOrReviewBottomSheetFragment> create(
      Provider<RealmCourseDAO> courseDAOProvider,
      Provider<ContentDownloadManager> contentDownloadManagerProvider) {
    return new ResumeOrReviewBottomSheetFragment_MembersInjector(courseDAOProvider, contentDownloadManagerProvider);
  }

  /**
   * The course DAO is fetched and set before the download manager, so if courseDAOProvider.get()
   * throws, contentDownloadManager stays unset.
   */
  @Override
  public void injectMembers(ResumeOrReviewBottomSheetFragment instance) {
    injectRealmCourseDAO(instance, courseDAOProvider.get());
    injectContentDownloadManager(instance, contentDownloadManagerProvider.get());
  }

  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.courses.ResumeOrReviewBottomSheetFragment.courseDAO")
  public static void injectRealmCourseDAO(ResumeOrReviewBottomSheetFragment instance,
      RealmCourseDAO courseDAO) {
    instance.courseDAO = courseDAO;
  }

  /**
   * Plain field write with no null check, so passing null clears the fragment's
   * contentDownloadManager.
   */
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.courses.ResumeOrReviewBottomSheetFragment.contentDownloadManager")
  public static void injectContentDownloadManager(ResumeOrReviewBottomSheetFragment instance,
      ContentDownloadManager contentDownloadManager) {
    instance.contentDownloadManager = contentDownloadManager;
  }
}
