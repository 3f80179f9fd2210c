/*
 * Base type for slides: holds the owning lesson, a subtype and intro audio entries that subclasses
 * read when building getAudioPaths.
 */
package com.pelmebex.android.slides.model;

import com.pelmebex.android.common.model.Lesson;

import java.util.ArrayList;

public abstract class Slide
{
	public Lesson lesson;
	public String subtype;
	ArrayList<String> audioPaths;

	public Slide()
	{

	}

	public void setIntroAudio(ArrayList<String> audioPaths) {
		this.audioPaths = audioPaths;
	}

	/**
	 * Needs setIntroAudio first; appends to the very list given there.
	 */
	public void addIntroAudioPart(String audioPath) {
		audioPaths.add(audioPath);
	}

	public abstract ArrayList<String> getAudioPaths(boolean isIntro);
}
