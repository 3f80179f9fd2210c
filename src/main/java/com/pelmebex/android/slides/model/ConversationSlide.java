/*
 * Slide made of an ordered list of lines; its audio is each line's target text audio, optionally
 * mixed with intro entries.
 */
package com.pelmebex.android.slides.model;

import com.pelmebex.android.common.model.Line;

import java.util.ArrayList;

public class ConversationSlide extends Slide implements MultiLineSlide
{
    private ArrayList<Line> mLines;

    public void addLine(Line line)
    {
        // The list is created on first add, so getLines returns null until then and getAudioPaths
        // needs at least one addLine first.
        if(mLines == null)
        {
            mLines = new ArrayList<>();
        }
        mLines.add(line);
    }

    public ArrayList<Line> getLines()
    {
        return mLines;
    }

    @Override
    public ArrayList<String> getAudioPaths(boolean isIntro) {
        ArrayList<String> retvals = new ArrayList<String>(mLines.size());

        if (!isIntro) {
            for (Line line : mLines) {
                retvals.add(line.targetText.audioPath);
            }
        }
        else {
            // Intro entries equal to "conversation", ignoring case, expand to every line's target
            // audio in line order; e.g. ["a.mp3", "conversation"] with two lines gives ["a.mp3",
            // line1, line2].
            for (String path : audioPaths) {
                if (path.equalsIgnoreCase("conversation")) {
                    for (Line line : mLines) {
                        retvals.add(line.targetText.audioPath);
                    }
                }
                else {
                    retvals.add(path);
                }
            }
        }


        return retvals;
    }
}
