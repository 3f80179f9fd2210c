/*
 * Fills a ReviewTabFragmentVM's courseDataDB field. injectMembers takes a CourseDataDB from the
 * stored Provider and passes it to the static injectCourseData, which does the assignment.
 */
package com.pelmebex.android.content.navigation.dialects.courses;

import com.pelmebex.android.content.room.CourseDataDB;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReviewTabFragmentVM_MembersInjector implements MembersInjector<ReviewTabFragmentVM> {
  /**
   * The constructor keeps only the provider, so the database is fetched when injection happens and
   * not when the injector is built.
   */
  private final Provider<CourseDataDB> courseDataDBProvider;

  public ReviewTabFragmentVM_MembersInjector(Provider<CourseDataDB> courseDataDBProvider) {
    this.courseDataDBProvider = courseDataDBProvider;
  }

  @Override
  public void injectMembers(ReviewTabFragmentVM instance) {
    // The provider is asked on each call, so the instance each view model receives follows that
    // provider's scoping.
    injectCourseData(instance, courseDataDBProvider.get());
  }
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.courses.ReviewTabFragmentVM.courseDataDB")
  public static void injectCourseData(ReviewTabFragmentVM instance, CourseDataDB courseDataDB) {
    instance.courseDataDB = courseDataDB;
  }
}
