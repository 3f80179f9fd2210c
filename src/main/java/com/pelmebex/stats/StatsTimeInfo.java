package com.pelmebex.stats;

/**
 * Keeps track of the study time of one course.
 * Each tally adds the time passed since the previous timestamp.  A gap longer than
 * five minutes, or a negative one after a clock change, adds nothing.
 */
class StatsTimeInfo {

    private final long SECOND = 1000;  //milliseconds
    /**
     * Zero: a rejected or first gap adds no time.
     */
    private final long MINDELTA = 0 * SECOND;
    /**
     * Five minutes; longer gaps count as breaks.
     */
    private final long MAXDELTA = 5 * 60 * SECOND;

    private long studyTime;
    private long latestTimestamp;

    public StatsTimeInfo(long startingTime) {
        studyTime = startingTime;
        latestTimestamp = 0;
    }

    public StatsTimeInfo(long startingTime, long timestamp) {
        this(startingTime);
        latestTimestamp = timestamp;
    }

    private long getDelta(long timestamp) {
        // A zero timestamp means no earlier tally, so the first call only sets the start point.
        if (latestTimestamp == 0) {
            return MINDELTA;
        }
        long delta = timestamp - latestTimestamp;
        // E.g. last 10:00:00, now 10:03:00 adds 180000 ms; now 10:06:00 or 9:59:00 adds 0.
        if (delta > MAXDELTA || delta < 0) delta = MINDELTA;
        return delta;
    }

    public void accrueTime(long timestamp) {
        long deltaTime = getDelta(timestamp);
        studyTime += deltaTime;
        latestTimestamp = timestamp;
    }

    public long getStudyTime() {
        return studyTime;
    }

    /**
     * If new studyTime value is in advance of current value, this value is accepted.
     * If the new value is behind the current one, it is ignored.
     *
     */
    public void setStudyTime(long newStudyTime) {
        // Study time never decreases, so an older value cannot roll back local progress.
        if (newStudyTime > studyTime)
            studyTime = newStudyTime;
    }
}
