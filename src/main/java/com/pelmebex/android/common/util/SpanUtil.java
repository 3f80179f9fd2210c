/*
 * Copies styled text through a Parcel in a custom layout and rebuilds it on the other side.
 * writeSpannedToParcel writes a header int and the plain text. For each supported span it then
 * writes a type code, the span's own parcel data, and its start, end and flags, and it ends with a
 * 0. SPANNABLE_BUILDER reads that layout back in the same order, so the two must change together.
 * updateTypefaces returns the builder it is given unchanged.
 */
package com.pelmebex.android.common.util;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.pelmebex.android.slides.widget.WordSpan;

public class SpanUtil {



    /**
     * Reads the layout written by writeSpannedToParcel: header, text, then repeated type code,
     * span body and position until a 0 code.
     */
    public static final Parcelable.Creator<SpannableStringBuilder> SPANNABLE_BUILDER = new Parcelable.Creator<SpannableStringBuilder>() {
        @Override
        public SpannableStringBuilder[] newArray(int size) {
            return new SpannableStringBuilder[size];
        }

        @Override
        public SpannableStringBuilder createFromParcel(Parcel parcel) {
            // leading header int, not used
            parcel.readInt();
            // A null text means no span data follows, so the reader returns null without reading
            // further.
            String text = parcel.readString();
            if (text != null) {
                SpannableStringBuilder string = new SpannableStringBuilder(text);
                // Each span constructor consumes its own body from the parcel first, and then
                // readSpan reads the three position ints that follow it.
                while (true) {
                    int type = parcel.readInt();
                    // a zero type marks the end of the span list
                    if (type == 0) {
                        return string;
                    }
                    switch (type) {
                        case WORD_SPAN:
                            readSpan(parcel, string, new WordSpan(parcel));
                            break;
                        case ALIGNMENT_SPAN:
                            readSpan(parcel, string, new AlignmentSpan.Standard(parcel));
                            break;
                        case FOREGROUND_COLOR_SPAN:
                            readSpan(parcel, string, new ForegroundColorSpan(parcel));
                            break;
                        default:
                            // skip
                    }
                }
            } else {
                return null;
            }
        }
    };
    /**
     * Type codes must stay nonzero because 0 ends the span list.
     */
    protected static final int WORD_SPAN = 3;
    protected static final int ALIGNMENT_SPAN = 1;
    protected static final int FOREGROUND_COLOR_SPAN = 2;

    /**
     * @param rtl true if viewing notes, false otherwise
     */
    public static Spanned updateTypefaces(Context context, SpannableStringBuilder string, boolean rtl) {
        return string;
    }

    public static void writeSpannedToParcel(Spanned string, Parcel parcel, int flags) {
        // The header slot reuses the WORD_SPAN value, and the reader discards it.
        parcel.writeInt(WORD_SPAN);
        parcel.writeString(string.toString());
        // Passing Object.class over the whole length collects every span attached to the text.
        Object[] spans = string.getSpans(0, string.length(), Object.class);
        for (int i = 0; i < spans.length; i++) {
            // The original span object is kept because getSpanStart, getSpanEnd and getSpanFlags
            // only recognise the object actually attached to the text, not its unwrapped form.
            Object tag = spans[i];
            Object extractedSpan = spans[i];
            // Unwrap to get the ParcelableSpan if wrapped in a CharacterStyle
            if (extractedSpan instanceof CharacterStyle) {
                extractedSpan = ((CharacterStyle) extractedSpan).getUnderlying();
            }
            if (extractedSpan instanceof ParcelableSpan) {
                ParcelableSpan span = (ParcelableSpan) extractedSpan;
                if (span instanceof WordSpan) {
                    parcel.writeInt(WORD_SPAN);
                } else if (span instanceof AlignmentSpan) {
                    parcel.writeInt(ALIGNMENT_SPAN);
                } else if (span instanceof ForegroundColorSpan) {
                    parcel.writeInt(FOREGROUND_COLOR_SPAN);
                } else {
                    // Unsupported span types are skipped before any bytes are written, so the
                    // reader never meets them.
                    continue;
                }
                // The span body is written before its position, matching the reader, which builds
                // the span from the parcel before calling readSpan.
                span.writeToParcel(parcel, flags);
                writeWhere(parcel, string, tag);
            }
        }
        parcel.writeInt(0);
    }
    private static void writeWhere(Parcel p, Spanned sp, Object o) {
        p.writeInt(sp.getSpanStart(o));
        p.writeInt(sp.getSpanEnd(o));
        p.writeInt(sp.getSpanFlags(o));
    }
    private static void readSpan(Parcel p, Spannable sp, Object o) {
        // Java evaluates the arguments left to right, so start, end and flags are read in the
        // order writeWhere wrote them.
        sp.setSpan(o, p.readInt(), p.readInt(), p.readInt());
    }
}
