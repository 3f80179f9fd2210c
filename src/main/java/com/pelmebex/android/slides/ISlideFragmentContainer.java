/*
 * Supplies the Slide stored at a given integer index to its users.
 */
package com.pelmebex.android.slides;

import com.pelmebex.android.slides.model.Slide;

public interface ISlideFragmentContainer
{
    Slide getSlide(int index);
}
