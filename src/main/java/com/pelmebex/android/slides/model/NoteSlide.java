/*
 * Single-line note slide that picks a culture or grammar label from its subtype and, in intro mode
 * only, lists its line's literal-text audio paths, optionally prefixed with the files directory.
 */
package com.pelmebex.android.slides.model;

import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Line;
import com.pelmebex.android.common.model.LineText;

import java.util.ArrayList;

public class NoteSlide extends Slide implements SingleLineSlide
{

	private Line _line;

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

	/**
	 * Case-insensitive match: "Cultural" picks the culture label, any other subtype the grammar
	 * label.
	 */
	public int getTypeResourceId() {
		return subtype.equalsIgnoreCase("cultural") ?
				R.string.culture_note : R.string.grammar_note;
	}

	@Override
	public ArrayList<String> getAudioPaths(boolean isIntro) {
		final ArrayList<String> retvals = new ArrayList<String>();

		// Outside intro mode the result is an empty list, not null; the slide's own intro entries
		// are not read here.
		if (isIntro) {
			_line.literalText.forEachAudioPath(new LineText.audioPathCallback() {
				@Override
				public void audioPathString(String audioPath) {
					retvals.add(audioPath);
				}
			});
		}

		return retvals;
	}

	public ArrayList<String> getFullAudioPaths(boolean isIntro) {
		final ArrayList<String> retvals = new ArrayList<String>();

		if (isIntro) {
			_line.literalText.forEachAudioPath(new LineText.audioPathCallback() {
				@Override
				public void audioPathString(String audioPath) {
					// E.g. "n1.mp3" becomes the files directory path, a slash, then "n1.mp3".
					String fullAudioPath = MangoApplication.getInstance().getFilesDir().getPath() + "/" + audioPath;
					retvals.add(fullAudioPath);
				}
			});
		}

		return retvals;
	}

}
