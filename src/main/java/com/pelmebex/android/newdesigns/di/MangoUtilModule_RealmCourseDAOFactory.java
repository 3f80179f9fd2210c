/*
 * Supplies a RealmCourseDAO by calling the stored module's realmCourseDAO on every get() and
 * refusing a null result. The path runs from get() through provideInstance to the proxy method,
 * which makes the only call into the module.
 */
package com.pelmebex.android.newdesigns.di;

import com.pelmebex.android.newdesigns.courses.RealmCourseDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MangoUtilModule_RealmCourseDAOFactory implements Factory<RealmCourseDAO> {
  private final MangoUtilModule module;

  public MangoUtilModule_RealmCourseDAOFactory(MangoUtilModule module) {
    this.module = module;
  }

  @Override
  public RealmCourseDAO get() {
    return provideInstance(module);
  }

  public static RealmCourseDAO provideInstance(MangoUtilModule module) {
    return proxyRealmCourseDAO(module);
  }

  public static RealmCourseDAO proxyRealmCourseDAO(MangoUtilModule instance) {
    // A null return from realmCourseDAO makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.realmCourseDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_RealmCourseDAOFactory create(MangoUtilModule module) {
    return new MangoUtilModule_RealmCourseDAOFactory(module);
  }
}
