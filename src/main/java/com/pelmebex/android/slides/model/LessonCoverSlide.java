/*
 * Slide carrying a dialect icon name; its getAudioPaths returns null, not an empty list.
 */
package com.pelmebex.android.slides.model;

import java.util.ArrayList;

public class LessonCoverSlide extends Slide {



	public String dialectIconName;

	@Override
	public ArrayList<String> getAudioPaths(boolean isIntro) {
		return null;
	}

}
