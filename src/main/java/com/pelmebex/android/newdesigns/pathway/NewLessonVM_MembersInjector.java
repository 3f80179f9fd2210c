/*
 * Sets the context field of an existing NewLessonVM. injectMembers resolves the stored Context
 * provider on each call and passes the value to the static setter.
 */
package com.pelmebex.android.newdesigns.pathway;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class NewLessonVM_MembersInjector implements MembersInjector<NewLessonVM> {
  private final Provider<Context> contextProvider;

  public NewLessonVM_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NewLessonVM> create(Provider<Context> contextProvider) {
    return new NewLessonVM_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(NewLessonVM instance) {
    // This class does not choose which Context the provider returns; that depends on how the
    // provider is bound.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(NewLessonVM instance, Context context) {
    instance.context = context;
  }
}
