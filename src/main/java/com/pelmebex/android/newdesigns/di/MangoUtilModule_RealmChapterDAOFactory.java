/*
 * Supplies a RealmChapterDAO by calling the stored module's realmChapterDAO on every get() and
 * refusing a null result. The path runs from get() through provideInstance to the proxy method,
 * which makes the only call into the module.
 */
package com.pelmebex.android.newdesigns.di;

import com.pelmebex.android.newdesigns.courses.RealmChapterDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MangoUtilModule_RealmChapterDAOFactory implements Factory<RealmChapterDAO> {
  private final MangoUtilModule module;

  public MangoUtilModule_RealmChapterDAOFactory(MangoUtilModule module) {
    this.module = module;
  }

  @Override
  public RealmChapterDAO get() {
    return provideInstance(module);
  }

  public static RealmChapterDAO provideInstance(MangoUtilModule module) {
    return proxyRealmChapterDAO(module);
  }

  public static RealmChapterDAO proxyRealmChapterDAO(MangoUtilModule instance) {
    // A null return from realmChapterDAO makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.realmChapterDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_RealmChapterDAOFactory create(MangoUtilModule module) {
    return new MangoUtilModule_RealmChapterDAOFactory(module);
  }
}
