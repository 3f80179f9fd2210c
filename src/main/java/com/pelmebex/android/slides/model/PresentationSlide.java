/*
 * Single-line slide whose audio comes from its line's texts: understood then target outside intro
 * mode, or the intro entries with role tokens replaced by that text's audio.
 */
package com.pelmebex.android.slides.model;

import com.pelmebex.android.common.model.Line;

import java.util.ArrayList;

public class PresentationSlide extends Slide implements SingleLineSlide
{
	/**
	 * Package-private so TestSlide can read it.
	 */
	Line _line;

	@Override
	public void setLine(Line line)
	{
		_line = line;
	}

	@Override
	public Line getLine()
	{
		return _line;
	}

	@Override
	public ArrayList<String> getAudioPaths(boolean isIntro) {
		ArrayList<String> paths = new ArrayList<String>();

		if (!isIntro) {
			paths.add(_line.understoodText.audioPath);
			paths.add(_line.targetText.audioPath);
		}
		else {
			for (String path : audioPaths) {
				// Matching is case-sensitive, so "Target" is kept as a literal path; "source" and
				// "understood" both map to the understood text.
				switch (path) {
					case "source":
					case "understood":
						paths.add(_line.understoodText.audioPath);
						break;
					case "literal":
						paths.add(_line.literalText.audioPath);
						break;
					case "target":
						paths.add(_line.targetText.audioPath);
						break;
					default:
						paths.add(path);
				}
			}
		}

		return paths;
	}
}
