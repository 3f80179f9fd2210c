/*
 * Carries one snapshot of autoplay view state: play status, slide total, chapter name, course
 * navigation, lesson display number and next-lesson state. It implements Parcelable, so it can be
 * written into an Intent or Bundle and rebuilt on the other side. The private Parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.pelmebex.android.autoplay;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelmebex.android.common.model.CourseNavigation;

public class UpdateViewEvent implements Parcelable {
    public static final String EXTRA_UPDATE_VIEW_EVENT = "EXTRA_UPDATE_VIEW_EVENT";
    /**
     * The three NEXT_LESSON_* values are the allowed values of nextLessonState.
     */
    public static final int NEXT_LESSON_DISABLED = 0;
    public static final int NEXT_LESSON_ENABLED = 1;
    public static final int NEXT_LESSON_COMPLETE = 2;

    public boolean isPlaying;
    public int slideTotal;
    public String chapterName;
    public CourseNavigation courseNavigation;
    public int nextLessonState = NEXT_LESSON_DISABLED;
    public int lessonDisplayNumber;

    public UpdateViewEvent(boolean isPlaying, int slideTotal, String chapterName, CourseNavigation courseNavigation, int lessonDisplayNum, int nextLessonState) {
        this.isPlaying = isPlaying;
        this.slideTotal = slideTotal;
        this.chapterName = chapterName;
        this.courseNavigation = courseNavigation;
        this.nextLessonState = nextLessonState;
        this.lessonDisplayNumber = lessonDisplayNum;
    }

    /**
     * Reads with the same types and order as writeToParcel. Swapping any two reads, or adding a
     * field on one side only, shifts every later value.
     */
    private UpdateViewEvent(Parcel parcel) {
        // The boolean travels as a byte. Any nonzero byte reads back as true, so 1 gives true and
        // 0 gives false.
        this.isPlaying = parcel.readByte() != 0;
        this.slideTotal = parcel.readInt();
        this.chapterName = parcel.readString();
        this.courseNavigation = parcel.readParcelable(CourseNavigation.class.getClassLoader());
        this.nextLessonState = parcel.readInt();
        this.lessonDisplayNumber = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (this.isPlaying ? 1 : 0));
        parcel.writeInt(this.slideTotal);
        parcel.writeString(this.chapterName);
        parcel.writeParcelable(this.courseNavigation, 0);
        parcel.writeInt(this.nextLessonState);
        parcel.writeInt(this.lessonDisplayNumber);
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal instances. Without it,
     * reading an UpdateViewEvent out of a Parcel fails.
     */
    public static final Parcelable.Creator<UpdateViewEvent> CREATOR = new Parcelable.Creator<UpdateViewEvent>() {
        public UpdateViewEvent createFromParcel(Parcel parcel) {
            return new UpdateViewEvent(parcel);
        }

        public UpdateViewEvent[] newArray(int size) {
            return new UpdateViewEvent[size];
        }
    };
}
