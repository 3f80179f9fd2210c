/*
 * Binds a course card layout to a Course, a CardItemUtil and a CourseCardClickListener, writing
 * text, images, tint, alpha and click handlers onto the card's views. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears that mask under the lock, then updates only the views whose inputs are marked. Edit mode
 * is not stored: it is read from CourseListAdapter.isEditModeOn() during binding and decides the
 * resume button's colour, text and handler and how faded the card is. Instances come from the
 * inflate and bind factories, which check the root view's layout tag.
 */
package com.pelmebex.android.databinding;

import android.databinding.a.a_2;
import android.databinding.a.c_2;
import android.databinding.d_2;
import android.databinding.e_2;
import android.databinding.f_2;
import android.databinding.n;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.courses.CourseListAdapter;
import com.pelmebex.android.courses.adapter.CourseCardClickListener;
import com.pelmebex.android.lesson.widget.ResumeButton;
import com.pelmebex.android.util.CardItemUtil;
import com.pelmebex.android.util.CustomSetters;

public class ItemCourseBinding extends n {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    private static final n.b_2 sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array,
     * so mapBindings can find them by id; the clock and book icons are reachable only this way.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_icon, 11);
        sViewsWithIds.put(R.id.book_icon, 12);
    }

    public final ImageView bookIcon;
    public final RelativeLayout bottom;
    public final ImageView clockIcon;
    public final ImageView courseIcon;
    public final MangoTextView courseName;
    public final MangoTextView dialectName;
    public final ImageView image;
    private final RelativeLayout mboundView0;
    public final MangoTextView numChaptersAndLessons;
    public final ResumeButton resumeBtn;
    public final RelativeLayout top;
    public final MangoTextView tvLastLeftOff;
    public final MangoTextView tvTimeSpent;
    /**
     * Listener wrappers are cached across passes; each pass reuses the same object and only swaps
     * its target through setValue.
     */
    private OnClickListenerImpl mCourseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mCourseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mCourseCardClickListenerOnCourseClickAndroidViewViewOnClickListener;
    private CardItemUtil mCardItemUtil;
    private Course mCourse;
    private CourseCardClickListener mCourseCardClickList;
    // Dirty bits: 1 click listener, 2 course, 4 card item util, 8 full rebind
    private long mDirtyFlags = -1;

    /**
     * Forwards a click to onResumeBtnClick. setValue returns null for a null target, so the caller
     * installs no listener instead of a wrapper with nothing to call.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private CourseCardClickListener value;

        public OnClickListenerImpl setValue(CourseCardClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            this.value.onResumeBtnClick(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onDeleteBtnClick.
     */
    public static class OnClickListenerImpl1 implements OnClickListener {
        private CourseCardClickListener value;

        public OnClickListenerImpl1 setValue(CourseCardClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            this.value.onDeleteBtnClick(view);
        }
    }

    /**
     * Same pattern again, forwarding clicks on the whole card to onCourseClick.
     */
    public static class OnClickListenerImpl2 implements OnClickListener {
        private CourseCardClickListener value;

        public OnClickListenerImpl2 setValue(CourseCardClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            this.value.onCourseClick(view);
        }
    }

    public ItemCourseBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree and fills 13 slots, 0 to 12: slot 0 is the root, 1 to 10 are views
        // with expressions found by tag, and 11 and 12 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.bookIcon = (ImageView) bindings[12];
        this.bottom = (RelativeLayout) bindings[7];
        // Tags on expression views are cleared once they have been located, so later setTag calls
        // (the course on root and button) do not clash with layout tags.
        this.bottom.setTag(null);
        this.clockIcon = (ImageView) bindings[11];
        this.courseIcon = (ImageView) bindings[2];
        this.courseIcon.setTag(null);
        this.courseName = (MangoTextView) bindings[3];
        this.courseName.setTag(null);
        this.dialectName = (MangoTextView) bindings[4];
        this.dialectName.setTag(null);
        this.image = (ImageView) bindings[6];
        this.image.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numChaptersAndLessons = (MangoTextView) bindings[5];
        this.numChaptersAndLessons.setTag(null);
        this.resumeBtn = (ResumeButton) bindings[10];
        this.resumeBtn.setTag(null);
        this.top = (RelativeLayout) bindings[1];
        this.top.setTag(null);
        this.tvLastLeftOff = (MangoTextView) bindings[9];
        this.tvLastLeftOff.setTag(null);
        this.tvTimeSpent = (MangoTextView) bindings[8];
        this.tvTimeSpent.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full pass, because every mask tested in executeBindings
            // (9, 14, 10, 8) contains 8.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, even a single setter's bit before the scheduled
            // pass runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes generated variable ids 3, 6 and 7 to their typed setters and returns false for any
     * other id. A value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 3:
                setCardItemUtil((CardItemUtil) variable);
                break;
            case 6:
                setCourse((Course) variable);
                break;
            case 7:
                setCourseCardClickListener((CourseCardClickListener) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setCourseCardClickListener(CourseCardClickListener CourseCardClickListener) {
        // The field is written outside the lock; only the dirty bit (1) is set under it, then
        // observers are notified and a rebind is scheduled.
        this.mCourseCardClickList = CourseCardClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public CourseCardClickListener getCourseCardClickListener() {
        return this.mCourseCardClickList;
    }

    public void setCourse(Course Course) {
        // Marks bit 2, which drives the course-derived texts, images, background colour and view
        // tags.
        this.mCourse = Course;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Course getCourse() {
        return this.mCourse;
    }

    public void setCardItemUtil(CardItemUtil CardItemUtil) {
        // Marks bit 4; only the three CardItemUtil texts depend on it.
        this.mCardItemUtil = CardItemUtil;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public CardItemUtil getCardItemUtil() {
        return this.mCardItemUtil;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so there is never a change to react to.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks a new
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean editModeOn;
        String lastLeftOffText;
        String studyTimeSpentString;
        String numChaptersAndLessonsString;
        CourseCardClickListener courseCardClickListener = this.mCourseCardClickList;
        Course course = this.mCourse;
        CardItemUtil cardItemUtil = this.mCardItemUtil;
        int buttonColor = 0;
        float opacity = 0.0f;
        OnClickListenerImpl2 courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener = null;
        OnClickListener resumeBtnListener = null;
        String resumeButtonText = null;
        String imageUrl = null;
        String iconImageUrl = null;
        String courseNameText = null;
        String dialectNameText = null;
        int dialectBackgroundColor = 0;
        // Mask 9 is bit 1 or bit 8, meaning a listener change or a full rebind.
        if ((9 & dirtyFlags) != 0) {
            editModeOn = CourseListAdapter.isEditModeOn();
            if ((8 & dirtyFlags) != 0) {
                if (editModeOn) {
                    dirtyFlags |= 32 | 128;
                } else {
                    dirtyFlags |= 16 | 64;
                }
            }
            // Bit 512 selects the delete wrapper and bit 256 the resume wrapper; only the one
            // matching the current edit mode is filled in later.
            if ((9 & dirtyFlags) != 0) {
                if (editModeOn) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Colour and button text are computed only on a full rebind (bit 8), so a
            // listener-only change leaves them as they were; after edit mode flips, invalidateAll
            // is what refreshes them.
            if ((8 & dirtyFlags) != 0) {
                if (editModeOn) {
                    buttonColor = f_2.a(this.resumeBtn, (int) R.color.mango_red);
                } else {
                    buttonColor = f_2.a(this.resumeBtn, (int) R.color.ripe_orange);
                }
                if (editModeOn) {
                    resumeButtonText = this.resumeBtn.getResources().getString(R.string.remove);
                } else {
                    resumeButtonText = this.resumeBtn.getResources().getString(R.string.resume);
                }
            }
            // With a null listener this wrapper stays null, and the card root gets a null click
            // listener further down.
            if (courseCardClickListener != null) {
                OnClickListenerImpl2 courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener2 = this.mCourseCardClickListenerOnCourseClickAndroidViewViewOnClickListener;
                if (courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener2 == null) {
                    courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener2 = new OnClickListenerImpl2();
                    this.mCourseCardClickListenerOnCourseClickAndroidViewViewOnClickListener = courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener2;
                }
                courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener = courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener2.setValue(courseCardClickListener);
            }
        } else {
            // Never read in this case, since every later use of editModeOn is guarded by mask 9
            // again.
            editModeOn = false;
        }
        // Mask 14 is bits 2, 4 or 8, because the CardItemUtil texts depend on both the course and
        // the util. Example: setCardItemUtil alone gives mask 4, so 14 & 4 is nonzero but 10 & 4
        // is zero, and only the three util texts are rewritten.
        if ((14 & dirtyFlags) != 0) {
            if ((10 & dirtyFlags) != 0) {
                Dialect targetDialect = null;
                // A null course leaves the image paths, the name and the dialect null.
                if (course != null) {
                    imageUrl = course.getImagePath();
                    iconImageUrl = course.getIconImagePath();
                    targetDialect = course.getTargetDialect();
                    courseNameText = course.getName();
                }
                // With no course or no target dialect, the dialect name stays null and the
                // background colour stays 0.
                if (targetDialect != null) {
                    dialectNameText = targetDialect.getName();
                    dialectBackgroundColor = targetDialect.getColorResource();
                }
            }
            // The util is called even when the course is null. A null util leaves all three texts
            // null, so the views are set to null text.
            if (cardItemUtil != null) {
                lastLeftOffText = cardItemUtil.getLastLessonText(course);
                studyTimeSpentString = cardItemUtil.getStudyTimeText(course);
                numChaptersAndLessonsString = cardItemUtil.getNumChaptersAndLessonsString(course);
            } else {
                studyTimeSpentString = null;
                lastLeftOffText = null;
                numChaptersAndLessonsString = null;
            }
        } else {
            studyTimeSpentString = null;
            lastLeftOffText = null;
            numChaptersAndLessonsString = null;
        }
        if ((8 & dirtyFlags) != 0) {
            // Edit mode is read again here. It gives the card 0.3 alpha in edit mode and full
            // opacity otherwise, and only on a full rebind.
            boolean editModeOnAlpha = CourseListAdapter.isEditModeOn();
            if ((8 & dirtyFlags) != 0) {
                if (editModeOnAlpha) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            if (editModeOnAlpha) {
                opacity = 0.3f;
            } else {
                opacity = 1.0f;
            }
        }
        // Bit 256 was set above only when edit mode is off.
        if ((256 & dirtyFlags) != 0 && courseCardClickListener != null) {
            OnClickListenerImpl courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener2 = this.mCourseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener;
            if (courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener2 == null) {
                courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener2 = new OnClickListenerImpl();
                this.mCourseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener = courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener2;
            }
            courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener = courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener2.setValue(courseCardClickListener);
        }
        // Bit 512 was set above only when edit mode is on.
        if ((512 & dirtyFlags) != 0 && courseCardClickListener != null) {
            OnClickListenerImpl1 courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener2 = this.mCourseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener;
            if (courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener2 == null) {
                courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener2 = new OnClickListenerImpl1();
                this.mCourseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener = courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener2;
            }
            courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener = courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener2.setValue(courseCardClickListener);
        }
        // Example: edit mode on with mask 8 sets bit 512, so the resume button gets the
        // OnClickListenerImpl1 wrapper and a tap calls onDeleteBtnClick.
        if ((9 & dirtyFlags) != 0) {
            if (editModeOn) {
                resumeBtnListener = courseCardClickListenerOnDeleteBtnClickAndroidViewViewOnClickListener;
            } else {
                resumeBtnListener = courseCardClickListenerOnResumeBtnClickAndroidViewViewOnClickListener;
            }
        }
        if ((8 & dirtyFlags) != 0) {
            // setAlpha is applied only at API 11 and above, and the background tint only at 21 and
            // above; older devices keep the layout defaults.
            if (getBuildSdkInt() >= 11) {
                this.bottom.setAlpha(opacity);
                this.image.setAlpha(opacity);
                this.top.setAlpha(opacity);
            }
            if (getBuildSdkInt() >= 21) {
                this.resumeBtn.setBackgroundTintList(a_2.a(buttonColor));
            }
            this.resumeBtn.setText(resumeButtonText);
        }
        // Mask 10 is bit 2 or bit 8, a course change or a full rebind.
        if ((10 & dirtyFlags) != 0) {
            CustomSetters.setDrawableColor(this.bottom, dialectBackgroundColor);
            CustomSetters.setImageSrc(this.courseIcon, iconImageUrl, true, f_2.b(this.courseIcon, R.drawable.generic_house_tangylime));
            c_2.a(this.courseName, courseNameText);
            c_2.a(this.dialectName, dialectNameText);
            CustomSetters.setImageSrc(this.image, imageUrl, false, (Drawable) null, true, true, true);
            // Tagging the root and the button with the Course means the View passed to each click
            // callback carries that course.
            this.mboundView0.setTag(course);
            this.resumeBtn.setTag(course);
        }
        if ((9 & dirtyFlags) != 0) {
            // Re-set on every listener change, so a null listener also removes the card's click
            // handler.
            this.mboundView0.setOnClickListener(courseCardClickListenerOnCourseClickAndroidViewViewOnClickListener);
            this.resumeBtn.setOnClickListener(resumeBtnListener);
        }
        // The three CardItemUtil texts are written whenever the course, the util or everything
        // changes.
        if ((14 & dirtyFlags) != 0) {
            c_2.a(this.numChaptersAndLessons, numChaptersAndLessonsString);
            c_2.a(this.tvLastLeftOff, lastLeftOffText);
            c_2.a(this.tvTimeSpent, studyTimeSpentString);
        }
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to e_2.a().
        return inflate(inflater, root, attachToRoot, e_2.a());
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, d_2 bindingComponent) {
        return (ItemCourseBinding) e_2.a(inflater, (int) R.layout.item_course, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, e_2.a());
    }

    public static ItemCourseBinding inflate(LayoutInflater inflater, d_2 bindingComponent) {
        // Inflates with no parent and no attachment, then binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_course, null, false), bindingComponent);
    }

    public static ItemCourseBinding bind(View view) {
        return bind(view, e_2.a());
    }

    public static ItemCourseBinding bind(View view, d_2 bindingComponent) {
        // The root must carry the layout tag "layout/item_course_0"; any other view throws a
        // RuntimeException naming the tag it found.
        if ("layout/item_course_0".equals(view.getTag())) {
            return new ItemCourseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
