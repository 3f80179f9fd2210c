package com.pelmebex.android.content.navigation.dialects.courses;

import com.pelmebex.android.content.data.courses.RealmCourseDAO;
import com.pelmebex.android.network.ContentDownloadManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets courseDAO and contentDownloadManager on the bottom sheet fragment; both fields must stay
 * non-private for these direct assignments to compile.
 */
public final class ResumeOrReviewBottomSheetFragment_MembersInjector implements MembersInjector<ResumeOrReviewBottomSheetFragment> {
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.courses.ResumeOrReviewBottomSheetFragment.courseDAO")
  public static void injectRealmCourseDAO(ResumeOrReviewBottomSheetFragment instance,
      RealmCourseDAO courseDAO) {
    instance.courseDAO = courseDAO;
  }

  /**
   * The annotation string must match the field path exactly, including the courses subpackage.
   */
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.courses.ResumeOrReviewBottomSheetFragment.contentDownloadManager")
  public static void injectContentDownloadManager(ResumeOrReviewBottomSheetFragment instance,
      ContentDownloadManager contentDownloadManager) {
    instance.contentDownloadManager = contentDownloadManager;
  }
}
