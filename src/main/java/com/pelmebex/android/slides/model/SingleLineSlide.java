/*
 * Contract for slides holding one Line, stored by setLine and read by getLine.
 */
package com.pelmebex.android.slides.model;

import com.pelmebex.android.common.model.Line;

public interface SingleLineSlide {
    void setLine(Line line);
    Line getLine();
}
