/*
 * Supplies a RealmDialectDAO by calling the stored module's realmDialectDAO on every get() and
 * refusing a null result. The path runs from get() through provideInstance to the proxy method,
 * which makes the only call into the module.
 */
package com.pelmebex.android.newdesigns.di;

import com.pelmebex.android.newdesigns.courses.RealmDialectDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MangoUtilModule_RealmDialectDAOFactory implements Factory<RealmDialectDAO> {
  private final MangoUtilModule module;

  public MangoUtilModule_RealmDialectDAOFactory(MangoUtilModule module) {
    this.module = module;
  }

  @Override
  public RealmDialectDAO get() {
    return provideInstance(module);
  }

  public static RealmDialectDAO provideInstance(MangoUtilModule module) {
    return proxyRealmDialectDAO(module);
  }

  public static RealmDialectDAO proxyRealmDialectDAO(MangoUtilModule instance) {
    // A null return from realmDialectDAO makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.realmDialectDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MangoUtilModule_RealmDialectDAOFactory create(MangoUtilModule module) {
    return new MangoUtilModule_RealmDialectDAOFactory(module);
  }
}
