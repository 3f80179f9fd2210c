/*
 * Slide with no fields of its own; getAudioPaths returns null in both modes.
 */
package com.pelmebex.android.slides.model;

import java.util.ArrayList;

public class LessonEndSlide extends Slide {
	@Override
	public ArrayList<String> getAudioPaths(boolean isIntro) {
		return null;
	}
}
