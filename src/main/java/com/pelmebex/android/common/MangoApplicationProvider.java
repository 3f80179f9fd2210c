/*
 * Guice provider that returns the MangoApplication singleton from getInstance.
 */
package com.pelmebex.android.common;

import com.google.inject.Provider;

public class MangoApplicationProvider implements Provider<MangoApplication> {

	@Override
	public MangoApplication get() {
		return MangoApplication.getInstance();
	}

}
