package com.pelmebex.android.content.navigation.dialects.courses;

import com.pelmebex.android.content.room.CourseDataDB;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReviewTabFragmentVM_MembersInjector implements MembersInjector<ReviewTabFragmentVM> {
  @InjectedFieldSignature("com.pelmebex.android.content.navigation.dialects.courses.ReviewTabFragmentVM.courseDataDB")
  public static void injectCourseData(ReviewTabFragmentVM instance, CourseDataDB courseDataDB) {
    // Sets courseDataDB by direct field access, so the field must stay visible to this package and
    // must not be made private or final.
    instance.courseDataDB = courseDataDB;
  }
}
