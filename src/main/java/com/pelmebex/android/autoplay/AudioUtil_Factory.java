package com.pelmebex.android.autoplay;

import a.a.b_2;

import android.content.Context;

import c.a.a_2;

/**
 * Makes a new AudioUtil on each get(); nothing is cached.
 */
public final class AudioUtil_Factory implements b_2<AudioUtil> {
  private final a_2<Context> contextProvider;

  public AudioUtil_Factory(a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioUtil get() {  
    return new AudioUtil(contextProvider.get());
  }

  public static b_2<AudioUtil> create(a_2<Context> contextProvider) {  
      return new AudioUtil_Factory(contextProvider);
  }
}
