/*
 * Contract for slides that collect lines by appending and hand them back.
 */
package com.pelmebex.android.slides.model;

import com.pelmebex.android.common.model.Line;

import java.util.ArrayList;

public interface MultiLineSlide {
    void addLine(Line line);
    ArrayList<Line> getLines();
}
