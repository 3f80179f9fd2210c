/*
 * Callback that starts slides for the given course navigation.
 */
package com.pelmebex.android.course.adapters;

import com.pelmebex.android.common.model.CourseNavigation;

public interface SlideStarter {
    public void startSlides(CourseNavigation courseNav);
}
