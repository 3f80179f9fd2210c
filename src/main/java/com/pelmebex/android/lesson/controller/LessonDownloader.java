/*
 * Drives one lesson's download through MangoDownloadService by means of Messenger messages.
 * doBindService binds through the application context; once connected, the code registers a reply
 * Messenger with the lesson UID, the lesson and the course navigation, then asks the service to
 * start the download. DownloadHandler turns the service's replies into STATE_ codes and progress
 * values for the DownloadStatusInterface. On finish it unbinds and asks for the lesson to start.
 * The status interface should be set before binding, or early updates are dropped.
 */
package com.pelmebex.android.lesson.controller;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.pelmebex.android.R;
import com.pelmebex.android.common.analytics.Analytics;
import com.pelmebex.android.common.model.CourseNavigation;
import com.pelmebex.android.common.model.Lesson;
import com.pelmebex.android.common.service.MangoDownloadService;

public class LessonDownloader {
    /**
     * Codes passed to updateState; this class itself sends DOWNLOAD, DOWNLOADING, DOWNLOADED and
     * COMPLETE.
     */
    public static final int STATE_DOWNLOAD   = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_DOWNLOADED = 2;
    public static final int STATE_COMPLETE = 3;
    public static final int STATE_TRIAL = 4;
    public static final int STATE_STARTED = 5;

    /**
     * Can be null; every handler branch checks it before calling it.
     */
    private DownloadStatusInterface downloadStatusInterface;
    private Context context;
    private CourseNavigation courseNav;
    private Lesson lesson;

    /**
     * Reply channel sent with every message; the Handler it wraps runs on the thread that created
     * this object.
     */
    private Messenger mMessenger = new Messenger(new DownloadHandler());
    private Messenger mServiceMessenger = null;
    /**
     * Set to true only after the registration message is sent, not when bindService is called.
     */
    private boolean mServiceIsBound = false;

    private int currentState = -1;

    public LessonDownloader(Context context, Lesson lesson, CourseNavigation courseNav) {
        this.context = context;
        this.courseNav = courseNav;
        this.lesson = lesson;
    }
    
    public void setDownloadStatusInterface(DownloadStatusInterface downloadStatusInterface) {
        this.downloadStatusInterface = downloadStatusInterface;
    }

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // This is called when the connection with the service has been established. We are communicating with the service using a Messenger, so here we get a client-side representation of that from the raw IBinder object.
            mServiceMessenger = new Messenger(service);

            try {
                // register this client with the service
                Message m = Message.obtain(null, MangoDownloadService.MSG_REGISTER_CLIENT);
                m.replyTo = mMessenger;

                // The same lesson UID goes in the start and unregister messages, so all three
                // refer to one lesson.
                m.obj = lesson.getLessonUID();

                final Bundle bundle = new Bundle();
                // Uses the same "extraLesson" key that doBindService puts on the bind Intent.
                bundle.putParcelable("extraLesson", lesson);
                bundle.putParcelable("courseNavigationExtra", courseNav);
                m.setData(bundle);

                mServiceMessenger.send(m);

                mServiceIsBound = true;

                // The download is requested only after registration has been sent, so the service
                // already has the replyTo messenger.
                startDownload(lesson);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // This is called when the connection with the service has been unexpectedly disconnected -- that is, its process crashed.
            mServiceMessenger = null;

            // With the flag cleared, a later doUnbindService sends no unregister message and makes
            // no unbind call.
            mServiceIsBound = false;
        }
    };

    private class DownloadHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MangoDownloadService.MSG_STARTED: {
                    System.out.println("STARTED");
                    break;
                }
                case MangoDownloadService.MSG_PROGRESS: {
                    if (downloadStatusInterface != null) {
                        downloadStatusInterface.updateState(STATE_DOWNLOADING);
                        // The service sends the maximum in arg1 and the current progress in arg2.
                        downloadStatusInterface.setMaxProgress(msg.arg1);
                        downloadStatusInterface.updateDownloadProgress(msg.arg2);
                    }

                    System.out.println("DOWNLOADING");
                    System.out.println("Lesson number = " + lesson.getNumber() + " and display number = " + lesson.getDisplayNumber());

                    break;
                }
                case MangoDownloadService.MSG_FINISH: {
                    // A lesson that is already complete reports COMPLETE; otherwise it reports
                    // DOWNLOADED.
                    if (lesson.isComplete()) {
                        if (downloadStatusInterface != null) {
                            downloadStatusInterface.updateState(STATE_COMPLETE);
                        }
                    } else {
                        if (downloadStatusInterface != null) {
                            downloadStatusInterface.updateState(STATE_DOWNLOADED);
                        }

                    }

                    System.out.println("DOWNLOADED!!!");

                    Analytics.getInstance().downloadCompleted(lesson.getNumber());
                    // Unbinds before asking for the lesson to start, so no more service messages
                    // arrive for this lesson.
                    doUnbindService();

                    if (downloadStatusInterface != null) {
                        downloadStatusInterface.startLessonIfNeeded(true);
                    }

                    break;
                }
                case MangoDownloadService.MSG_CANCELED: {
                    // An alert is shown only when the service supplies a reason string; the state
                    // goes back to DOWNLOAD either way.
                    if (msg.obj != null && msg.obj instanceof String) {
                        String reason = (String) msg.obj;
                        AlertDialog alert = new AlertDialog.Builder(context)
                                .setPositiveButton(context.getString(R.string.okay), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int which) {
                                        dialog.dismiss();
                                    }
                                }).setMessage(reason).create();
                        alert.show();
                    }

                    if (downloadStatusInterface != null) {
                        downloadStatusInterface.updateState(STATE_DOWNLOAD);
                    }
                    break;
                }
            }
        }
    }

    private void startDownload(final Lesson l) {
        // Ask the service to download the given lesson

        try {
            Message m = Message.obtain(null, MangoDownloadService.MSG_START_DOWNLOAD);
            m.obj = l.getLessonUID();
            m.replyTo = mMessenger;
            System.out.println("mServiceMessenger = " + mServiceMessenger);
            // This is called only from onServiceConnected after mServiceMessenger is assigned, so
            // it is not null here.
            mServiceMessenger.send(m);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the unregister message if a messenger exists, then unbinds and clears the flag; it
     * does nothing beyond clearing the flag when not bound.
     */
    public void doUnbindService() {
        if (mServiceIsBound) {
            if (mServiceMessenger != null) {
                try {
                    // unregister this client from the service
                    Message m = Message.obtain(null, MangoDownloadService.MSG_UNREGISTER_CLIENT);
                    m.obj = lesson.getLessonUID();
                    m.replyTo = mMessenger;
                    mServiceMessenger.send(m);
                } catch (RemoteException e) {
                    // There is nothing special we need to do if the service has crashed.
                }
            }
            // Detach our existing connection.
            try {
                // Uses the application context, the same one used for binding; an
                // IllegalArgumentException from unbinding is ignored.
                context.getApplicationContext().unbindService(mConnection);
            } catch (IllegalArgumentException exception) {

            }
        }

        mServiceIsBound = false;
    }

    public void doBindService() {
        // The guard only stops rebinding after registration, because mServiceIsBound is still
        // false while the connection is pending.
        if (!mServiceIsBound) {
            final Intent serviceIntent = new Intent(context, MangoDownloadService.class);
            serviceIntent.putExtra("extraLesson", lesson);
            context.getApplicationContext().bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);
        }
    }

}
