/*
 * Sets the contentDownloadManager field of a VocabListSelectionAdapter as part of Dagger members
 * injection. injectMembers takes one ContentDownloadManager from the held provider and passes it
 * to the static injectContentDownloadManager, which does the field write. The static method can
 * also be called directly by a caller that already has both objects.
 */
package com.pelmebex.android.content.learning.vocab;

import com.pelmebex.android.network.ContentDownloadManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VocabListSelectionAdapter_MembersInjector implements MembersInjector<VocabListSelectionAdapter> {
  private final Provider<ContentDownloadManager> downloadManagerProvider;

  public VocabListSelectionAdapter_MembersInjector(Provider<ContentDownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public void injectMembers(VocabListSelectionAdapter instance) {
    // get() is called once per injection, so each adapter gets whatever instance the provider
    // yields at that moment.
    injectContentDownloadManager(instance, downloadManagerProvider.get());
  }

  @InjectedFieldSignature("com.pelmebex.android.content.learning.vocab.VocabListSelectionAdapter.contentDownloadManager")
  public static void injectContentDownloadManager(
      VocabListSelectionAdapter instance, ContentDownloadManager contentDownloadManager) {
    instance.contentDownloadManager = contentDownloadManager;
  }
}
