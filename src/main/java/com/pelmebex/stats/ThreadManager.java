package com.pelmebex.stats;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps count of the stats threads that are currently executing, so that pause() and close()
 * can stop them.
 *
 */
public class ThreadManager {

    private static ThreadManager instance;

    private final Set<Thread> threads = new HashSet<>();

    public static synchronized ThreadManager getInstance() {
        if (instance == null) {
            instance = new ThreadManager();
        }
        return instance;
    }

    public synchronized void addThread(Thread thread) {
        threads.add(thread);
    }

    public synchronized void onThreadComplete(StatsThread thread) {
        threads.remove(thread);
    }

    /**
     * Interrupts every thread that is still registered and forgets it.
     */
    public synchronized void close() {
        for (Thread thread : threads) {
            thread.interrupt();
        }
        threads.clear();
    }
}
