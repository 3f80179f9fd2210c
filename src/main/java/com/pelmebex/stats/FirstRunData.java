/*
 * Supplies the platform's existing last positions and completed lessons as StatsEvent lists.
 */
package com.pelmebex.stats;

import com.google.j2objc.annotations.ObjectiveCName;
import com.pelmebex.stats.json.StatsEvent;

import java.util.List;

public interface FirstRunData {

    @ObjectiveCName("lastPositions")
    List<StatsEvent> getLastPositions();
    @ObjectiveCName("completedLessons")
    List<StatsEvent> getLessonCompletions();
}
