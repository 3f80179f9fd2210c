/*
 * Binds the course screen layout to a Course and a CardItemUtil. The constructor casts the views
 * of R.layout.activity_course2 into public fields. The two setters store their objects and set
 * dirty bits. executeBindings later reads those bits to decide which views to refresh. The course
 * supplies the dialect icon, course name and dialect name, while CardItemUtil, given the course,
 * supplies the last-lesson and time-spent texts. The static inflate and bind methods are the entry
 * points, and bind rejects a root whose tag is not this layout's tag.
 */
package com.pelmebex.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.pelmebex.android.MangoTextView;
import com.pelmebex.android.R;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.util.CardItemUtil;
import com.pelmebex.android.util.CustomSetters;

public class ActivityCourse2Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that executeBindings never writes to onto their slots in the
     * bindings array. These views fill slots 6 to 12, while slots 0 to 5 are the views whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout activityMain;
    public final ImageButton btnBack;
    public final ImageView ivBookIcon;
    public final ImageView ivClockIcon;
    public final ImageView ivDialectIcon;
    public final ImageView ivHeader;
    // Bit 0: course, bit 1: card item util, bit 2: full rebind
    private long mDirtyFlags;
    private Course mCourse;
    private CardItemUtil mCardItemUtil;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final MangoTextView tvCourseName;
    public final MangoTextView tvDialectName;
    public final MangoTextView tvLastLesson;
    public final MangoTextView tvTimeSpent;
    public final ViewPager viewPager;
    
    public ActivityCourse2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The -1 stored here is overwritten by invalidateAll at the end of the constructor, which
        // leaves only bit 2 set.
        this.mDirtyFlags = -1L;
        // Collects the 13 views of the layout into one array; the fixed indices cast below must
        // agree with sViewsWithIds and the layout, or a cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityMain = (ConstraintLayout)bindings[0];
        this.activityMain.setTag((Object)null);
        this.btnBack = (ImageButton)bindings[7];
        this.ivBookIcon = (ImageView)bindings[9];
        this.ivClockIcon = (ImageView)bindings[8];
        this.ivDialectIcon = (ImageView)bindings[1];
        this.ivDialectIcon.setTag((Object)null);
        this.ivHeader = (ImageView)bindings[10];
        this.tabLayout = (TabLayout)bindings[11];
        this.toolbar = (Toolbar)bindings[6];
        this.tvCourseName = (MangoTextView)bindings[2];
        this.tvCourseName.setTag((Object)null);
        this.tvDialectName = (MangoTextView)bindings[3];
        this.tvDialectName.setTag((Object)null);
        this.tvLastLesson = (MangoTextView)bindings[5];
        this.tvLastLesson.setTag((Object)null);
        this.tvTimeSpent = (MangoTextView)bindings[4];
        this.tvTimeSpent.setTag((Object)null);
        this.viewPager = (ViewPager)bindings[12];
        this.setRootTag(root);
        // Queues a first full pass so that all five bound views are filled even if no variable is
        // ever set; with both variables null they receive null text and a null image path.
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because both masks tested in
            // executeBindings (0x5 and 0x7) include bit 2.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The ids accepted here are the same ones the setters pass to notifyPropertyChanged;
            // any other id returns false and leaves the binding untouched, and an object of the
            // wrong type throws ClassCastException at the cast.
            case 6: {
                this.setCourse((Course)variable);
                break;
            }
            case 3: {
                this.setCardItemUtil((CardItemUtil)variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
    
    public void setCourse(Course Course) {
        this.mCourse = Course;
        synchronized (this) {
            // Bit 0 lies in both masks 0x5 and 0x7, so a new course refreshes all five bound views
            // on the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    public Course getCourse() {
        return this.mCourse;
    }
    
    public void setCardItemUtil(CardItemUtil CardItemUtil) {
        this.mCardItemUtil = CardItemUtil;
        synchronized (this) {
            // Bit 1 lies only in mask 0x7: flags 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x7 = 2, so only
            // tvLastLesson and tvTimeSpent are rewritten.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    public CardItemUtil getCardItemUtil() {
        return this.mCardItemUtil;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no watched object can mark this binding dirty; only the setters
        // and invalidateAll set bits.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String courseIconImage = null;
        Dialect targetDialect = null;
        String courseName = null;
        String targetDialectName = null;
        String tvLastLesson = null;
        String tvTimeSpent = null;
        synchronized (this) {
            // The snapshot and the clear happen under the same lock, so a setter that runs while
            // the views are being updated sets its bit for the next pass instead of having it
            // wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Course course = this.mCourse;
        final CardItemUtil cardItemUtil = this.mCardItemUtil;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Course-derived strings are read only when bit 0 or bit 2 is set; when only the util
            // changed they stay null, but the 0x5 branch below is skipped too, so the views keep
            // their old values.
            if ((dirtyFlags & 0x5L) != 0x0L) {
                if (course != null) {
                    courseIconImage = course.getIconImagePath();
                    targetDialect = course.getTargetDialect();
                    courseName = course.getName();
                }
                // targetDialect stays null when course is null, so targetDialectName is null as
                // well.
                if (targetDialect != null) {
                    targetDialectName = targetDialect.getName();
                }
            }
            if (cardItemUtil != null) {
                // Both texts are requested even when course is null; the course reference is
                // passed through unchanged.
                tvLastLesson = cardItemUtil.getLastLessonText(course);
                tvTimeSpent = cardItemUtil.getStudyTimeText(course);
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // The icon view receives the course icon path, which is null when no course is set,
            // together with a drawable loaded from R.drawable.generic_house_tangylime.
            CustomSetters.setImageSrc(this.ivDialectIcon, courseIconImage, true, getDrawableFromResource(this.ivDialectIcon, R.drawable.generic_house_tangylime));
            TextViewBindingAdapter.setText(this.tvCourseName, courseName);
            TextViewBindingAdapter.setText(this.tvDialectName, targetDialectName);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvLastLesson, tvLastLesson);
            TextViewBindingAdapter.setText(this.tvTimeSpent, tvTimeSpent);
        }
    }
    
    /**
     * These overloads all inflate R.layout.activity_course2. The single-argument and two-argument
     * forms default the component to DataBindingUtil.getDefaultComponent().
     */
    public static ActivityCourse2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCourse2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCourse2Binding)DataBindingUtil.inflate(inflater, R.layout.activity_course2, root, attachToRoot, bindingComponent);
    }
    
    public static ActivityCourse2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCourse2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then sends the root through bind so that it gets
        // the same tag check.
        return bind(inflater.inflate(R.layout.activity_course2, (ViewGroup)null, false), bindingComponent);
    }
    
    public static ActivityCourse2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityCourse2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag fails this check as well and raises
        // the RuntimeException instead of a NullPointerException.
        if (!"layout/activity_course2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourse2Binding(bindingComponent, view);
    }
    
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.iv_clock_icon, 8);
        sViewsWithIds.put(R.id.iv_book_icon, 9);
        sViewsWithIds.put(R.id.iv_header, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
}
