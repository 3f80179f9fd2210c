/*
 * Dagger factory for AudioUtil: each get() builds a new AudioUtil with a Context taken from the
 * stored provider, and create wraps a provider in a factory.
 */
package com.pelmebex.android.autoplay;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AudioUtil_Factory implements Factory<AudioUtil> {
  private final Provider<Context> contextProvider;

  public AudioUtil_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioUtil get() {  
    return new AudioUtil(contextProvider.get());
  }

  public static Factory<AudioUtil> create(Provider<Context> contextProvider) {  
      return new AudioUtil_Factory(contextProvider);
  }
}
