package com.pelmebex.stats;

import com.pelmebex.stats.json.StatsEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stores StatsEvents until they are sent to the server.  Events older than a given timestamp
 * can be fetched and later removed, so events added meanwhile are kept.
 *
 */
class StatsEventsTracker {

    private List<StatsEvent> events;

    public StatsEventsTracker(){
        events=new ArrayList<>();
    }

    public synchronized void addEvent(StatsEvent statsEvent){
        events.add(statsEvent);
    }

    /**
     * Strictly older than the given timestamp; an event at exactly that time is left out.
     */
    public synchronized List<StatsEvent> getEvents(long timestamp){
        List<StatsEvent> eventsList = new ArrayList<>();
        for(StatsEvent event:events){
            if (event.getTimeStamp()<timestamp){
                eventsList.add(event);
            }
        }
        return eventsList;
    }

    public synchronized boolean isEmpty() {
        return events.isEmpty();
    }

    /**
     * Uses the same strict cut as getEvents, so passing the same timestamp removes exactly what
     * was fetched plus any older events added in between.
     */
    public synchronized void removeOldEvents(long timestamp){
        for(Iterator<StatsEvent> it = events.iterator(); it.hasNext(); ) {
            StatsEvent event=it.next();
            if (event.getTimeStamp()<timestamp){
                it.remove();
            }
        }
    }

}
