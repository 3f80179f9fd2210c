/*
 * A touchable text span that holds a word's id, phonetic text, audio path, popup bubble drawable
 * and colour, and can travel in a Parcel. updateDrawState is empty, so this span does not change
 * how its text is drawn. writeToParcel and the Parcel constructor must keep the same field order:
 * three strings followed by two ints. WrappingWordSpan adds only the WrapTogetherSpan marker.
 */
package com.pelmebex.android.slides.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.WrapTogetherSpan;

import com.pelmebex.android.R;
import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.slides.refactor.widgets.TouchableSpan;

public class WordSpan extends TouchableSpan implements Parcelable {
    public String wordId;
    public String phonetic;
    public String audioPath;
    private int bubbleDrawableId;

    /**
     * Index 13 is the last entry of BUBBLE_DRAWABLES, so
     * setBubbleDrawableIdByIndex(SPEAKER_COLOR_INDEX) selects popup_color_bubble_13.
     */
    public static final int SPEAKER_COLOR_INDEX = 13;
    public static final int SPEAKER_COLOR_ID = R.color.fragment_color_13;
    public static final int SPEAKER_DRAWABLE_ID = R.drawable.color_bubble_13;
    /**
     * Holds a resolved colour int, not a resource id; setColorResource resolves the id before
     * storing it.
     */
    public int fragmentColor;

    /**
     * Fourteen drawables, at indexes 0 to 13.
     */
    private static final int[] BUBBLE_DRAWABLES = {
        R.drawable.popup_color_bubble_00,
        R.drawable.popup_color_bubble_01,
        R.drawable.popup_color_bubble_02,
        R.drawable.popup_color_bubble_03,
        R.drawable.popup_color_bubble_04,
        R.drawable.popup_color_bubble_05,
        R.drawable.popup_color_bubble_06,
        R.drawable.popup_color_bubble_07,
        R.drawable.popup_color_bubble_08,
        R.drawable.popup_color_bubble_09,
        R.drawable.popup_color_bubble_10,
        R.drawable.popup_color_bubble_11,
        R.drawable.popup_color_bubble_12,
        R.drawable.popup_color_bubble_13
    };

    public WordSpan() { }

    /**
     * Overridden with an empty body and no super call, so the span applies no paint changes.
     */
    @Override
    public void updateDrawState(TextPaint tp) { }

    /**
     * Any index of 14 or more falls back to entry 0. For example, 20 gives popup_color_bubble_00
     * and 5 gives popup_color_bubble_05.
     */
    public void setBubbleDrawableIdByIndex(int i) {
        if (BUBBLE_DRAWABLES.length > i) {
            this.bubbleDrawableId = BUBBLE_DRAWABLES[i];
        } else {
            this.bubbleDrawableId = BUBBLE_DRAWABLES[0];
        }
    }

    /**
     * CREATOR always builds a plain WordSpan, so a WrappingWordSpan read back from a Parcel loses
     * the wrap marker.
     */
    public static class WrappingWordSpan extends WordSpan implements WrapTogetherSpan { }

    public String getWordId() {
        return wordId;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setColorInteger(int color) {
        this.fragmentColor = color;
    }

    /**
     * The colour is looked up once, when this is called, through the application singleton's
     * Resources.
     */
    public void setColorResource(int colorResource) {
        this.fragmentColor = MangoApplication.getInstance().getResources().getColor(colorResource);
    }

    public int getColor() {
        return fragmentColor;
    }

    public int getBubbleDrawableId() {
        return bubbleDrawableId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's five fields, in the order the Parcel constructor reads them back.
     * Any state in TouchableSpan is not written.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wordId);
        dest.writeString(phonetic);
        dest.writeString(audioPath);
        dest.writeInt(bubbleDrawableId);
        dest.writeInt(fragmentColor);
    }

    public WordSpan(Parcel in) {
        wordId = in.readString();
        phonetic = in.readString();
        audioPath = in.readString();
        bubbleDrawableId = in.readInt();
        fragmentColor = in.readInt();
    }

    public static final Parcelable.Creator<WordSpan> CREATOR = new Parcelable.Creator<WordSpan>() {
        @Override
        public WordSpan createFromParcel(Parcel in) {
            return new WordSpan(in);
        }

        @Override
        public WordSpan[] newArray(int size) {
            return new WordSpan[size];
        }
    };

    @Override
    public String toString() {
        // Shows only the id and the phonetic text, for example "{w12,ka}".
        return "{" + wordId + "," + phonetic + "}";
    }
}
