/*
 * Holds one spoken line as three parallel texts (understood, target, literal), each a LineText
 * whose builder marks words with WordSpans, plus two Bundles that map word ids to color pair
 * indices. updateColorSpans colors the words of one source text and of the target text by looking
 * each word id up in the matching Bundle, then lays a ForegroundColorSpan over the word. A flag
 * turns later calls into no-ops until clearColorSpans strips every ForegroundColorSpan from the
 * three texts and resets it, so callers must clear before recoloring with other colors or another
 * mode.
 */
package com.pelmebex.android.common.model;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.pelmebex.android.R;
import com.pelmebex.android.slides.widget.WordSpan;

public class Line {
	/**
	 * Set by setSpeakerName: a string resource id for a known name, or -1 for a null name; an
	 * unrecognised name leaves the previous value, which is 0 on a fresh object.
	 */
	public int speakerNameId;
	public LineText understoodText;
	public LineText targetText;
	public LineText literalText;

	/**
	 * Keyed by WordSpan word id, valued by an index into the colors array; read when isLiteral is
	 * false, while literalPairFragments is read when it is true.
	 */
	public Bundle understoodPairFragments;
	public Bundle literalPairFragments;

	/**
	 * True after updateColorSpans has run; only clearColorSpans sets it back to false.
	 */
	private boolean colorSpansUpdated = false;

	public boolean hasLiteral() {
		return this.literalText != null && this.literalText.getText() != null && this.literalText.getText().length() > 0;
	}

	/**
	 * Matching ignores case, so "male 1" and "MALE 1" both map to R.string.male_1.
	 */
	public void setSpeakerName(String speakerName) {
		if (speakerName == null) {
			this.speakerNameId = -1;
		} else if (speakerName.equalsIgnoreCase("Male 1")) {
			this.speakerNameId = R.string.male_1;
		} else if (speakerName.equalsIgnoreCase("Male 2")) {
			this.speakerNameId = R.string.male_2;
		} else if (speakerName.equalsIgnoreCase("Male 3")) {
			this.speakerNameId = R.string.male_3;
		} else if (speakerName.equalsIgnoreCase("Female 1")) {
			this.speakerNameId = R.string.female_1;
		} else if (speakerName.equalsIgnoreCase("Female 2")) {
			this.speakerNameId = R.string.female_2;
		} else if (speakerName.equalsIgnoreCase("Female 3")) {
			this.speakerNameId = R.string.female_3;
		}
	}

	/**
	 * targetText is dereferenced without a null check, while understood and literal texts may be
	 * absent. Only ForegroundColorSpans go; the WordSpans stay, so the words can be colored again
	 * later.
	 */
	public void clearColorSpans() {
		SpannableStringBuilder targetBuilder = this.targetText.getText();
		ForegroundColorSpan[] colorSpans = targetBuilder.getSpans(0, targetBuilder.length(), ForegroundColorSpan.class);
		for (int i = 0; i < colorSpans.length; i++) {
			targetBuilder.removeSpan(colorSpans[i]);
		}

		if (this.understoodText != null && this.understoodText.getText() != null) {
			SpannableStringBuilder understoodBuilder = this.understoodText.getText();
			colorSpans = understoodBuilder.getSpans(0, understoodBuilder.length(), ForegroundColorSpan.class);
			for (int i = 0; i < colorSpans.length; i++) {
				understoodBuilder.removeSpan(colorSpans[i]);
			}
		}

		if (this.literalText != null && this.literalText.getText() != null) {
			SpannableStringBuilder literalBuilder = this.literalText.getText();
			colorSpans = literalBuilder.getSpans(0, literalBuilder.length(), ForegroundColorSpan.class);
			for (int i = 0; i < colorSpans.length; i++) {
				literalBuilder.removeSpan(colorSpans[i]);
			}
		}

		this.colorSpansUpdated = false;
	}

	public void updateColorSpans(int[] colors) {
		updateColorSpans(colors, false);
	}

	/**
	 * isLiteral picks both the text to color and the Bundle to read; when literalText is null the
	 * understood text is colored, but the literal Bundle is still used.
	 */
	public void updateColorSpans(int[] colors, boolean isLiteral) {
		if (!this.colorSpansUpdated) {
			SpannableStringBuilder targetBuilder = this.targetText.getText();
			SpannableStringBuilder spanOwningText = null;
			// Falls back to the understood text when no literal text exists
			if (isLiteral && this.literalText != null) {
				spanOwningText = this.literalText.getText();
			} else if (this.understoodText != null) {
				spanOwningText = this.understoodText.getText();
			}
			// An empty builder has no WordSpans, so the coloring pass below does nothing for it.
			if (spanOwningText == null) {
				spanOwningText = new SpannableStringBuilder();
			}
			updateColorSpan(colors, isLiteral, spanOwningText);
			updateColorSpan(colors, isLiteral, targetBuilder);

			this.colorSpansUpdated = true;
		}
	}

	/**
	 * Example: colors {A, B} and a word mapped to 1 gets B; mapped to 3, past the end, it gets A;
	 * with no entry it gets stem_black. colors needs an entry at index 0 whenever any word is
	 * mapped.
	 */
	private void updateColorSpan(int[] colors, boolean isLiteral, SpannableStringBuilder builder) {
		Bundle pairFragments = isLiteral ? literalPairFragments : understoodPairFragments;
		WordSpan[] wordSpans = builder.getSpans(0, builder.length(), WordSpan.class);
		for (WordSpan wordSpan : wordSpans) {
			if (pairFragments != null && pairFragments.containsKey(wordSpan.getWordId())) {
				int pairIndex = pairFragments.getInt(wordSpan.getWordId());
				if (pairIndex < colors.length) {
					wordSpan.setColorInteger(colors[pairIndex]);
				} else {
					wordSpan.setColorInteger(colors[0]);
				}
			} else {
				wordSpan.setColorResource(R.color.stem_black);
			}
			// Old ForegroundColorSpans are not removed here, which is why the flag and
			// clearColorSpans guard against stacking spans.
			builder.setSpan(new ForegroundColorSpan(wordSpan.getColor()), builder.getSpanStart(wordSpan), builder.getSpanEnd(wordSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * color goes to setColorResource, so it is a resource id, not a color value. Only words with a
	 * phonetic get colored, literalText must be non-null, and the colorSpansUpdated flag is left
	 * alone.
	 */
	public void updateColorSpansForNote(int color) {
		Spannable builder = this.literalText.getText();
		WordSpan[] wordSpans = builder.getSpans(0, builder.length(), WordSpan.class);
		for (int i = 0; i < wordSpans.length; i++) {
			WordSpan wordSpan = wordSpans[i];

			if (wordSpan.getPhonetic() != null) {
				wordSpan.setColorResource(color);
				builder.setSpan(new ForegroundColorSpan(wordSpan.getColor()), builder.getSpanStart(wordSpan), builder.getSpanEnd(wordSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}
}
