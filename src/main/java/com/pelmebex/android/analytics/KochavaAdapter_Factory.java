/*
 * Builds KochavaAdapter instances: get() passes the provided Context to the constructor and then
 * sets the course DAO field through KochavaAdapter_MembersInjector. The DAO is therefore not yet
 * set while the constructor runs, and every get() call returns a new adapter.
 */
package com.pelmebex.android.analytics;

import android.content.Context;

import com.pelmebex.android.content.data.courses.RealmCourseDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KochavaAdapter_Factory implements Factory<KochavaAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<RealmCourseDAO> realmCourseDAOProvider;

  public KochavaAdapter_Factory(Provider<Context> contextProvider,
      Provider<RealmCourseDAO> realmCourseDAOProvider) {
    this.contextProvider = contextProvider;
    this.realmCourseDAOProvider = realmCourseDAOProvider;
  }

  @Override
  public KochavaAdapter get() {
    KochavaAdapter instance = newKochavaAdapter(contextProvider.get());
    KochavaAdapter_MembersInjector.injectCourseDao(instance, realmCourseDAOProvider.get());
    return instance;
  }

  public static KochavaAdapter_Factory create(Provider<Context> contextProvider,
      Provider<RealmCourseDAO> realmCourseDAOProvider) {
    return new KochavaAdapter_Factory(contextProvider, realmCourseDAOProvider);
  }

  /**
   * Only runs the constructor, so the returned adapter has no course DAO until injectCourseDao is
   * called on it.
   */
  public static KochavaAdapter newKochavaAdapter(Context context) {
    return new KochavaAdapter(context);
  }
}
