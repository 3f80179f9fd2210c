/*
 * Wraps a SpannableStringBuilder in which each word is marked by a WordSpan, along with an audio
 * path and phonetic for the whole text, and offers word counts, word spans and a walk over
 * per-word audio paths.
 */
package com.pelmebex.android.common.model;

import android.text.SpannableStringBuilder;

import com.pelmebex.android.slides.widget.WordSpan;

public class LineText {
	private SpannableStringBuilder builder = new SpannableStringBuilder();
	public String audioPath;
	public String phonetic;

	public SpannableStringBuilder getText() {
		return builder;
	}

	/**
	 * Steps from one WordSpan boundary to the next with nextSpanTransition and reports the first
	 * span's path for each segment; segments with no WordSpan are passed over.
	 */
	public void forEachAudioPath(audioPathCallback callback) {
		int index = 0;
		while (index < builder.length()) {
			int nextIndex = builder.nextSpanTransition(index, builder.length(), WordSpan.class);
			WordSpan[] spans = builder.getSpans(index, nextIndex, WordSpan.class);
			// Paths ending in "/" carry no audio file
			if (spans.length > 0 && !spans[0].getAudioPath().endsWith("/")) {
				callback.audioPathString(spans[0].getAudioPath());
			}
			index = nextIndex;
		}
	}

	public void setText(SpannableStringBuilder builder) {
		this.builder = builder;
	}

	public int getWordCount() {
		return builder.getSpans(0, builder.length(), WordSpan.class).length;
	}

	public WordSpan[] getWordSpans() {
		return builder.getSpans(0, builder.length(), WordSpan.class);
	}

	public interface audioPathCallback {
		void audioPathString(String path);
	}
}
