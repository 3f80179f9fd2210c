/*
 * Presentation slide whose non-intro audio is the understood text alone; intro audio follows
 * PresentationSlide's token mapping, and critical-thinking tests are flagged by subtype,
 * case-insensitively.
 */
package com.pelmebex.android.slides.model;

import java.util.ArrayList;

public class TestSlide extends PresentationSlide
{
	public TestSlide()
	{

	}
	
	public boolean isCriticalThinking(){
		return subtype.equalsIgnoreCase("critical_thinking");
	}

	@Override
	public ArrayList<String> getAudioPaths(boolean isIntro) {
		ArrayList<String> paths;

		if (!isIntro) {
			paths = new ArrayList<String>();
			paths.add(_line.understoodText.audioPath);
		}
		else {
			paths = super.getAudioPaths(true);
		}

		return paths;
	}
}
