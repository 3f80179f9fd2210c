/*
 * Sets the realmChapterDAO field of a LessonCoverSlideFragment from a provider. The constructor or
 * create keeps the provider; injectMembers fetches one value from it per call and hands it to the
 * static injectRealmChapterDAO, which can also be called directly with a ready value.
 */
package com.pelmebex.android.test;

import com.pelmebex.android.newdesigns.courses.RealmChapterDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonCoverSlideFragment_MembersInjector implements MembersInjector<LessonCoverSlideFragment> {
  private final Provider<RealmChapterDAO> realmChapterDAOProvider;

  public LessonCoverSlideFragment_MembersInjector(Provider<RealmChapterDAO> realmChapterDAOProvider) {  
    this.realmChapterDAOProvider = realmChapterDAOProvider;
  }

  public static MembersInjector<LessonCoverSlideFragment> create(Provider<RealmChapterDAO> realmChapterDAOProvider) {  
      return new LessonCoverSlideFragment_MembersInjector(realmChapterDAOProvider);
  }

  @Override
  public void injectMembers(LessonCoverSlideFragment instance) {  
    injectRealmChapterDAO(instance, realmChapterDAOProvider.get());
  }

  public static void injectRealmChapterDAO(LessonCoverSlideFragment instance, RealmChapterDAO realmChapterDAO) {  
    instance.realmChapterDAO = realmChapterDAO;
  }
}
