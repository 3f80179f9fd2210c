/*
 * Bound service that, when created, queues one update task per course in the saved library's
 * update map, then one commit task, and runs them one at a time. Each listener merges its result
 * into the shared library and calls finishTask, which frees the slot and starts the next queued
 * task. Because only one task runs at once, the commit persists the library after every course
 * result has been merged. Once nothing is left running, a registered client is sent MSG_COMPLETE
 * and the service stops itself.
 */
package com.pelmebex.android.common.service;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.db.MangoDatabase;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.Dialect;
import com.pelmebex.android.common.model.Library;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.update.controller.UpdateCourseTask;
import com.pelmebex.android.update.controller.UpdateTask;
import com.pelmebex.android.update.model.UpdateCourseData;
import com.pelmebex.android.update.model.UpdateDialectData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import roboguice.activity.event.OnConfigurationChangedEvent;
import roboguice.service.RoboService;
import roboguice.util.SafeAsyncTask;

public class MangoUpdateService extends RoboService {
	/** Command to the service to register a client, receiving callbacks */
    public static final int MSG_REGISTER_CLIENT = 1;
    
    /** Command to the service to unregister a client */
    public static final int MSG_UNREGISTER_CLIENT = 2;
    
    /**
     * Sent to the registered client once no task is running, just before the service stops.
     */
    public static final int MSG_COMPLETE = 3;
	
	private static final String TAG = "MangoUpdateService";
	
	/**
	 * With a limit of one, tasks run strictly in queue order, so the commit starts only after each
	 * earlier course task has reported.
	 */
	private static final int MAX_RUNNING_TASKS = 1;
	
	/**
	 * Reply target from the latest MSG_REGISTER_CLIENT. While it is null, completion goes
	 * unreported.
	 */
	private Messenger mClientMessenger = null;
	private Library library;
	
	/**
	 * Taken from the library in onCreate. Its values decide which course tasks get queued.
	 */
	private HashMap<Integer, Course> updateCourses;
	private HashMap<Integer, Dialect> updateDialects;
	
	private MangoApplication app;
	
	/**
	 * On success with data, the returned course replaces the library entry with the same id. A
	 * null result or a failure instead checks the task's own course. Either way verifyCourseData
	 * may drop a nameless entry, and finishTask advances the queue.
	 */
	private final ITaskListener<UpdateCourseData> courseListener = new ITaskListener<UpdateCourseData>() {
		@Override
		public void onSuccess(SafeAsyncTask<UpdateCourseData> task, UpdateCourseData result) {
			if(result != null) {
				Course c = result.course;	
				library.getCourses().put(c.getCourseId(), c);
				verifyCourseData(c);
			} else {
				verifyCourseData(((UpdateCourseTask)task).getCourse());
			}
			finishTask(task);
		}
		@Override
		public void onFailure(SafeAsyncTask<UpdateCourseData> task, String result) {
			verifyCourseData(((UpdateCourseTask)task).getCourse());
			finishTask(task);	
		}
	};
	
	/**
	 * Success stores the returned dialect by its id. Both outcomes advance the queue.
	 */
	private final ITaskListener<UpdateDialectData> dialectListener = new ITaskListener<UpdateDialectData>() {
		@Override
		public void onSuccess(SafeAsyncTask<UpdateDialectData> task, UpdateDialectData result) {
			Dialect d = result.dialect;	
			library.getDialects().put(d.getDialectId(), d);
			finishTask(task);
		}
		@Override
		public void onFailure(SafeAsyncTask<UpdateDialectData> task, String result) {
			finishTask(task);
		}
	};

	/**
	 * The commit result is not inspected. Either way the queue advances, which ends in
	 * MSG_COMPLETE and stopSelf.
	 */
	private final ITaskListener<Boolean> commitListener = new ITaskListener<Boolean>() {
		@Override
		public void onSuccess(SafeAsyncTask<Boolean> task, Boolean result) {
			finishTask(task);
		}
		@Override
		public void onFailure(SafeAsyncTask<Boolean> task, String result) {
			finishTask(task);
		}
	};

	/** Target we publish for clients to send messages to IncomingHandler. */
	private final Messenger mMessenger = new Messenger(new IncomingHandler());
	
	/**
	 * Tasks executing now, never more than MAX_RUNNING_TASKS. When it is empty, the service
	 * finishes.
	 */
	private final ArrayList<SafeAsyncTask<?>> runningTasks = new ArrayList<SafeAsyncTask<?>>(MAX_RUNNING_TASKS);
	/**
	 * Pending tasks, consumed from the front. onCreate appends the commit task last.
	 */
	private final LinkedList<SafeAsyncTask<?>> updateTasks = new LinkedList<SafeAsyncTask<?>>();
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
    	Configuration current = getResources().getConfiguration();
    	
    	try {
    		eventManager.fire(new OnConfigurationChangedEvent(current, newConfig));
    	}
    	catch( Exception e) {
    		Log.d("MangoUpdateService onContentChanged", "exception "+e);
    	}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mMessenger.getBinder();
	}
	
	public class IncomingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REGISTER_CLIENT:
                    // Registering also calls startNextTask. If the queue has already drained and
                    // nothing is running, the new client gets MSG_COMPLETE at once. If the slot is
                    // busy, nothing extra starts.
                    mClientMessenger = msg.replyTo;
                    startNextTask();
                    break;
                case MSG_UNREGISTER_CLIENT:
                	mClientMessenger = null;
                    break;
                default:
                    super.handleMessage(msg);
    			}
    		}
    }

	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
		return START_REDELIVER_INTENT;
    }
	

	@Override
	public void onCreate() {
		app = (MangoApplication)getApplication();
		// Needs a saved user. This library object is shared with the listeners and the commit
		// task, which persists it.
		library = app.getSavedUser().getLibrary();
		updateCourses = library.getUpdateCourses();
		updateDialects = library.getUpdateDialects();
		
		// add all tasks to the updateTasks array
		for(Course course : updateCourses.values()) {
			updateTasks.add(new UpdateCourseTask(getApplicationContext(), course, courseListener));
		}
		
		updateTasks.add(new CommitTask(app, library, commitListener));
		
		startNextTask();
	}
	
	/**
	 * Called from onCreate, on registration and from finishTask. Null entries and dropped tasks
	 * take no slot, so the loop keeps pulling until a slot fills or the queue empties. Example:
	 * offline with queue [course A, commit], A is discarded, the commit runs, and when it finishes
	 * both lists are empty and the service completes.
	 */
	public synchronized void startNextTask() {
		// Update tasks dequeued while offline are dropped, not re-queued, so without a network the
		// queue drains to the local commit and the service stops.
		while(runningTasks.size() < MAX_RUNNING_TASKS && updateTasks.size() > 0) {
			final SafeAsyncTask<?> task = updateTasks.removeFirst();
			if(task != null && (task instanceof CommitTask || app.hasNetworkConnection())) {
				runningTasks.add(task);
				task.execute();
			}
		}
		
		// After the loop, an empty runningTasks also means an empty queue, so this branch is
		// reached only when all work is done.
		if(runningTasks.size() == 0) {
			try {
				if(mClientMessenger != null) {
					Message msg = new Message();
					msg.what = MSG_COMPLETE;
					mClientMessenger.send(msg);
				}
			} catch (RemoteException e) {
				// the client is gone; the service stops regardless
				return;
			} finally {
				// Runs even after the return in the catch, so a dead client does not keep the
				// service alive.
				stopSelf();
			}
		}
	}
	
	/**
	 * Synchronized with startNextTask because listeners call this. Removing the task first frees
	 * its slot for the next one.
	 */
	private synchronized void finishTask(SafeAsyncTask<? extends Object> task) {
		runningTasks.remove(task);
		startNextTask();
	}
	
	/**
	 * A course is removed only when both the given course and the library's entry for its id lack
	 * a name. Entries that have a name stay.
	 */
	private synchronized void verifyCourseData(Course course) {
		if(course.getName() == null) {
			if(library.getCourses().containsKey(course.getCourseId())) {
				Course caCourse = library.getCourses().get(course.getCourseId());
				if(caCourse.getName() == null) {
					// this is only garbage data, remove it
					library.getCourses().remove(course.getCourseId());
				}
			}
		}
	}
	
	/**
	 * Opens the database, attaches the merged library to the saved user and returns commitUser's
	 * result. An exception propagates to the listener's failure path after the database is closed.
	 */
	private static class CommitTask extends UpdateTask<Boolean> {
		private MangoApplication app;
		private final Library library;
		
		public CommitTask(MangoApplication a, final Library lib, ITaskListener<Boolean> listener) {
			super(listener, a.getApplicationContext());
			app = a;
			library = lib;
		}
		
		@Override
		public Boolean call() throws Exception {
			MangoDatabase dbHelper = app.getDBHelper();
			boolean result = false;
			
			try {
				dbHelper.createOrOpenDatabase(); // make sure it is open
				
				User user = app.getSavedUser();
				user.setLibrary(library);
				
				result = dbHelper.commitUser(user);
			} finally {
				dbHelper.close();
				// Clearing app after the first call means a second call on the same instance
				// cannot reach the database helper.
				app = null;
			}
			
			return result;
		}
	}
}
