/*
 * Supplies LessonDownloadUtil by calling MangoUtilModule.lessonDownloadUtil, which needs no other
 * dependencies. get() goes through provideInstance to the proxy, which invokes the module method
 * and rejects a null result.
 */
package com.pelmebex.android.newdesigns.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelmebex.android.network.LessonDownloadUtil;

public final class MangoUtilModule_LessonDownloadUtilFactory implements Factory<LessonDownloadUtil> {
  private final MangoUtilModule module;

  public MangoUtilModule_LessonDownloadUtilFactory(MangoUtilModule module) {
    this.module = module;
  }

  public static MangoUtilModule_LessonDownloadUtilFactory create(MangoUtilModule module) {
    return new MangoUtilModule_LessonDownloadUtilFactory(module);
  }

  public static LessonDownloadUtil provideInstance(MangoUtilModule module) {
    return proxyLessonDownloadUtil(module);
  }

  public static LessonDownloadUtil proxyLessonDownloadUtil(MangoUtilModule instance) {
    // A null from lessonDownloadUtil() throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.lessonDownloadUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LessonDownloadUtil get() {
    // This factory caches nothing, so repeated calls return whatever the module method yields each
    // time.
    return provideInstance(module);
  }
}
