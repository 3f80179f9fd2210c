/*
 * Injects CourseSettingsDialogFragment's preferences helper from a provider held since
 * construction; create is a static factory for the same thing.
 */
package com.pelmebex.android.slides.refactor;

import com.pelmebex.android.newdesigns.utils.SharedPrerencesUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSettingsDialogFragment_MembersInjector implements MembersInjector<CourseSettingsDialogFragment> {
  private final Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider;

  public CourseSettingsDialogFragment_MembersInjector(Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    this.sharedPrerencesUtilProvider = sharedPrerencesUtilProvider;
  }

  public static MembersInjector<CourseSettingsDialogFragment> create(
      Provider<SharedPrerencesUtil> sharedPrerencesUtilProvider) {
    return new CourseSettingsDialogFragment_MembersInjector(sharedPrerencesUtilProvider);
  }

  @Override
  public void injectMembers(CourseSettingsDialogFragment instance) {
    // A fresh get() on every injection; sharing depends on how the provider is scoped.
    injectSharedPrerencesUtil(instance, sharedPrerencesUtilProvider.get());
  }

  public static void injectSharedPrerencesUtil(CourseSettingsDialogFragment instance,
      SharedPrerencesUtil sharedPrerencesUtil) {
    // Writes the field directly, so it must stay non-private.
    instance.sharedPrerencesUtil = sharedPrerencesUtil;
  }
}
