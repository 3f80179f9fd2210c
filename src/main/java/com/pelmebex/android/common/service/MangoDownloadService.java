package com.pelmebex.android.common.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.pelmebex.android.common.MangoApplication;
import com.pelmebex.android.common.model.Course;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.model.User;
import com.pelmebex.android.lesson.controller.LessonDownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import roboguice.activity.event.OnConfigurationChangedEvent;
import roboguice.service.RoboService;

/**
 * Bound service that runs lesson downloads, at most MAX_DOWNLOADS at once, queuing the rest in
 * order and reporting to each lesson's client Messenger.
 */
public class MangoDownloadService extends RoboService implements IDownloadListener<Lesson> {
	/** Keeps track of a registered client and its lesson download. */
	private class LessonTag {
		public Messenger messenger;
		public Lesson lesson;
		public CourseNavigation courseNav;
		public LessonDownloadTask task;
		public Long startTimestamp = 0L;
		
		/**
		 * Clears every reference so a dead client or destroyed service holds nothing;
		 * startTimestamp becomes null, not zero.
		 */
		public void release() {
			lesson = null;
			courseNav = null;
			task = null;
			messenger = null;
			startTimestamp = null;
		}
	}
	
	private static final String TAG = "MangoDownloadService";
	
	/** Command to the service to register a reference to a Lesson/Messenger pair */
    public static final int MSG_REGISTER_CLIENT = 1;
    
    /** Command to the service to re-register a Lesson/Messenger pair after a run time configuration change */
    public static final int MSG_REREGISTER_CLIENT = 2;
    
    /** Command to the service to unregister a reference to a Lesson/Messenger pair */
    public static final int MSG_UNREGISTER_CLIENT = 3;
    
    /** Command to the service to cancel a current download task */
    public static final int MSG_CANCEL_DOWNLOAD = 4;
    
    /** Command to the service to start a download task for a registered Lesson */
    public static final int MSG_START_DOWNLOAD = 5;
    
    /** Used to send data to the client to indicate the download task has started successfully */
    public static final int MSG_STARTED = 6;
    
    /** Used to send data to the client every time the download task progress changes */
    public static final int MSG_PROGRESS = 7;
    
    /** Used to send data to the client when the download task is finished */
    public static final int MSG_FINISH = 8;
    
    /** Used to send data to the client when the download task is canceled */
    public static final int MSG_CANCELED = 9;
    
	/** Keeps reference to the application's NotificationManager */
	private NotificationManager mNM;
	
	private static final String DOWNLOAD_NOTIFICATION_TAG = "MangoDownloadService.LessonDownload";
	private static final String COMPLETE_NOTIFICATION_TAG = "MangoDownloadService.LessonDownloadComplete";
	
	/**
	 * Target we publish for clients to send messages to IncomingHandler. 
	 */
	private final Messenger mMessenger = new Messenger(new IncomingHandler());
	
	/** Keep a HashMap containing references to all Lesson/Messenger pairs */
	private final HashMap<String, LessonTag> mLessonTags = new HashMap<String, LessonTag>();
	
	/**
	 * Also the number of notification IDs; each running download holds one ID from
	 * unusedDownloadNotificationIDs, so the running count never exceeds this.
	 */
	private static final int MAX_DOWNLOADS = 4;
	private final HashMap<LessonTag, Integer> currentDownloads = new HashMap<LessonTag, Integer>(MAX_DOWNLOADS);
	private final Vector<LessonTag> waitingDownloads = new Vector<LessonTag>();
	private final List<Integer> unusedDownloadNotificationIDs = new ArrayList<Integer>();
	private int completedNotificationCount = 0;
	private String courseName = "";
	
	public class IncomingHandler extends Handler { // Handler of incoming messages from clients.
        @Override
        public void handleMessage(Message msg) {
        	// Every message is expected to carry the lesson UID in obj, even those that do not use
        	// it.
        	String lessonUID = (String) msg.obj; 
        	LessonTag tag;
        	
        	switch (msg.what) {
        	case MSG_START_DOWNLOAD:
        		startDownload(lessonUID);
        		break;
        	case MSG_CANCEL_DOWNLOAD:
        		cancelDownload(lessonUID);
        		break;
        	case MSG_REGISTER_CLIENT:
        		// Registering an already known lesson reuses its tag so a running task keeps its
        		// new client.
        		if(!mLessonTags.containsKey(lessonUID)) {
        			// lesson not currently downloading
                    tag = new LessonTag();
                    mLessonTags.put(lessonUID, tag);
                } else {
                	tag = mLessonTags.get(lessonUID);
                }
        		handleClientRegister(tag, msg);
                break;
        	case MSG_REREGISTER_CLIENT:
        		// lesson must be downloading if we are rebinding
        		tag = getTagByMessenger(msg.replyTo);
        		// ...but just to be safe...
        		if(tag == null) {
        			tag = new LessonTag();
                    mLessonTags.put(lessonUID, tag);
        		}
        		handleClientRegister(tag, msg);
        		break;
            case MSG_UNREGISTER_CLIENT:
            	break;
            default:
                super.handleMessage(msg);
        	}
        }
        
        /**
         * Replaces the tag's messenger, lesson and course navigation with the values from the
         * message bundle, then sends current progress if a task is running.
         */
        public void handleClientRegister(LessonTag tag, Message msg) {
        	tag.messenger = msg.replyTo;
        	Bundle bundle = msg.getData();

        	Lesson l = (Lesson) bundle.getParcelable("extraLesson");
        	tag.lesson = l;
        	CourseNavigation cn = (CourseNavigation) bundle.getParcelable("courseNavigationExtra");
        	tag.courseNav = cn;
            
        	if(tag.task != null && !tag.task.isCancelled()) {
        		updateProgress(tag); 
        	}
        }
    }
	
	/**
	 * Linear scan returning the first tag whose messenger is the same object, or null.
	 */
	public LessonTag getTagByMessenger(Messenger messenger) {
		for(LessonTag tag : mLessonTags.values()) {
			if(tag.messenger == messenger) {
				return tag;
			}
		}
		
		return null;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return mMessenger.getBinder();
	}
	
	@Override
	public void onCreate() {
		mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		
		// Notification IDs run from 1 to MAX_DOWNLOADS, for example 1 through 4.
		for(int i = 0; i < MAX_DOWNLOADS; i++) {
			this.unusedDownloadNotificationIDs.add(i + 1);
		}
	}
	
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the process is killed the system restarts the service with the last intent.
        return START_REDELIVER_INTENT;
    }
	
	@Override
	public void onDestroy() {
		for(LessonTag tag : mLessonTags.values()) {
			if(tag.task != null) {
				tag.task.cancel(true);
			}
			tag.release();
		}
		mLessonTags.clear();
		mNM.cancelAll();
	}
	
	/**
	 * Ignores unregistered lessons; a lesson already having a task only resumes it if it has not
	 * yet been executed and is not waiting in the queue, where it waits its turn.
	 */
	private void startDownload(String lessonUID) {
		if(mLessonTags.containsKey(lessonUID)) {
			LessonTag tag = mLessonTags.get(lessonUID);
			if(tag.task == null) {
				// The application context is used because the client can disconnect
				// from the service during the download while the download continues.
				tag.task = new LessonDownloadTask(getApplicationContext(), tag.lesson, this);
				
	            // Any existing queue forces new work to wait too, keeping downloads in arrival
	            // order.
	            if(waitingDownloads.size() > 0 || currentDownloads.size() >= MAX_DOWNLOADS) {
	    			waitingDownloads.add(tag);
	    		} else {
	    			// Takes the lowest-positioned free notification ID; the size check above
	    			// guarantees one is available.
	    			currentDownloads.put(tag, unusedDownloadNotificationIDs.remove(0));
	    			tag.task.execute();	
	    		}
			} else if(tag.task.getStatus() == AsyncTask.Status.PENDING && !waitingDownloads.contains(tag)) {
				tag.task.execute();
			}
			
			// set the course name
			MangoApplication app = (MangoApplication) getApplication();
			courseName = "";
			if(app != null) {
				User user = app.getSavedUser();
				if(user != null) {
					// Assumes the tag has a courseNav and that its course is in the user's
					// library; either being missing throws.
					Course course = user.getLibrary().getCourses().get(tag.courseNav.getCourseId());
					courseName = course.getName();
				}
			}
    		updateProgress(tag);
		}
	}
	
	private void updateProgress(LessonTag tag) {
		if(tag.messenger != null && tag.task != null) {
	        try {
	            // arg1 carries max progress and arg2 current progress.
	            tag.messenger.send(Message.obtain(null, MSG_PROGRESS, tag.task.getMaxProgress(), tag.task.getProgress()));
	        } catch (RemoteException e) {
	            // The client is dead. Forget it; its download goes on and finishes through the tag.
	            tag.messenger = null;
	        }
		}
		
		if(currentDownloads.containsKey(tag)) {
			showNotification(tag);
		}
	}
	
	private void cancelDownload(String lessonUID) {
		if(mLessonTags.containsKey(lessonUID)) {
			LessonTag tag = mLessonTags.get(lessonUID);
			// A lesson with no task has nothing to cancel; a queued task is cancelled before it
			// ever executes.
			if(tag.task != null) {
				tag.task.cancel(true);
			}
		}
	}
	
	private void checkAllDownloadsComplete() {

	}
	
	private void showNotification(LessonTag tag) {

	}
	
	/* start IDownloadListener implementation */
	
	@Override
	public void onProgress(Lesson result, int progress, int max) {
		String lessonUID = result.getLessonUID();
		if(mLessonTags.containsKey(lessonUID)) {
			LessonTag tag = mLessonTags.get(lessonUID);
			updateProgress(tag);
		}
	}
	
	@Override
	public void onFinish(Lesson lesson) {
		String lessonUID = lesson.getLessonUID();
		LessonTag tag = mLessonTags.get(lessonUID);
    	
        // Cleared before messaging so a re-registering client no longer gets progress for this
        // lesson.
        tag.task = null;
		
		Messenger m = tag.messenger;
		if (m != null) {
            try {
                Message msg = Message.obtain(null, MSG_FINISH, 0, 0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("extraLesson", lesson);
                msg.setData(bundle);
            	m.send(msg);
            } catch (RemoteException ee) {
            	// The client is dead. Remove it from the list.
                mLessonTags.remove(tag.lesson.getLessonUID());
                tag.release();
            }
		}
		
		// this download finished. 
		unusedDownloadNotificationIDs.add(currentDownloads.get(tag));
		currentDownloads.remove(tag);

		if(waitingDownloads.size() > 0) {
			// Starts the oldest queued download, reusing the ID just freed.
			tag = waitingDownloads.remove(0);
			currentDownloads.put(tag, unusedDownloadNotificationIDs.remove(0));
			
			if(tag.task != null && tag.task.getStatus() == AsyncTask.Status.PENDING) {
				tag.task.execute();
			}
		}
		
		checkAllDownloadsComplete();
	}
	
	@Override
	public void onCancel(Lesson lesson) {
		String lessonUID = lesson.getLessonUID();
		LessonTag tag = mLessonTags.get(lessonUID);
		// Tasks cancelled by onDestroy report after their tags are gone.
		if(tag == null) {
			return;
		}
    	
		Messenger m = tag.messenger;
		if (m != null) {
            try {
                Message msg = Message.obtain(null, MSG_CANCELED, 0, 0);
                // errorId of zero means no error message is sent, leaving obj null.
                if(tag.task != null && tag.task.errorId != 0) {
                	msg.obj = getApplicationContext().getString(tag.task.errorId);
                }
                m.send(msg);
            } catch (RemoteException ee) {
            	// The client is dead. Remove it from the list.
                mLessonTags.remove(tag.lesson.getLessonUID());
                tag.release();
            }
		}
		
		// A cancelled task is removed from whichever of the running map or waiting queue holds it.
		if(currentDownloads.containsKey(tag)) {
			// this download canceled. Replace in notifications
			unusedDownloadNotificationIDs.add(currentDownloads.get(tag));
			currentDownloads.remove(tag);
		} else if (waitingDownloads.contains(tag)) { // this download was already in the waitingDownloads list
			waitingDownloads.remove(tag);
		}
		
		tag.task = null;
		checkAllDownloadsComplete();
	}
	
	/* end IDownloadListener implementation */
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
    	Configuration current = getResources().getConfiguration();
    
    	try {
    		eventManager.fire(new OnConfigurationChangedEvent(current, newConfig));
    	}
    	catch( Exception e) {
    		Log.d("MangoDownloadService onContentChanged", "exception "+e);
    	}
	}
}
