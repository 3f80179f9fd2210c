/*
 * Builds and posts the foreground media notification for the autoplay lesson service. It shows
 * previous, play/pause and next buttons that send broadcast intents, and tapping it opens
 * TestAutoplayActivity. setupNotifications comes first: on API 26+ it registers the channel, then
 * posts the notification and puts the service in the foreground. updateNotification reposts under
 * the same id, and releaseNotifications cancels it and leaves the foreground. All text is read
 * from LessonService's shared lesson and slideNum, so the lesson and its slides must be non-null
 * whenever a notification is built.
 */
package com.pelmebex.android.test

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import android.support.v4.media.app.NotificationCompat.MediaStyle
import android.support.v4.media.session.MediaSessionCompat

import com.pelmebex.android.R

object NotificationUtil {
    /**
     * The same string is both the channel id registered in createNotificationChannel and the one
     * the builder posts to, so on API 26+ the two must match or the notification has no channel.
     */
    private const val NOTIFICATION_ID = "com.pelmebex.autoplay"    // note: pre-API 26, we only need a non-null/non-empty string
    /**
     * notify and startForeground share this id, so each update replaces the one notification
     * instead of adding another.
     */
    private const val AUTOPLAY_NOTIFICATION_ID = 101

    /**
     * Uses low importance with lights and vibration off. Registering an existing channel id again
     * only updates it, so setupNotifications may call this every time.
     */
    @RequiresApi(26)
    private fun createNotificationChannel(context: Context) {
        val channelName = context.getString(R.string.autoplay)
        val channelDescription = context.getString(R.string.notifications_for_autoplay)
        val importance = NotificationManager.IMPORTANCE_LOW // no sound
        val channel = NotificationChannel(NOTIFICATION_ID, channelName, importance)
        channel.description = channelDescription
        channel.enableLights(false)
        channel.enableVibration(false)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Each button broadcasts an implicit intent carrying only its action. All three use request
     * code 0 but different actions, so they stay distinct PendingIntents.
     */
    private fun createPendingIntentForNotificationButton(context: Context, action: String): PendingIntent {
        val broadcastIntent = Intent(action)
        return PendingIntent.getBroadcast(context,
                0,
                broadcastIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * playing only picks the icon and label (pause when true, play when false); the middle button
     * sends PAUSE_ACTION either way.
     */
    private fun getUpdateNotification(service: Service,
                                      sessionToken: MediaSessionCompat.Token,
                                      playing: Boolean): Notification {
        // A lesson number of -1 selects the review wording, which has no lesson number; any other
        // value shows displayNumber.
        val notifDescription = if (LessonService.lesson!!.number != -1) {
            service.getString(R.string.dialect_lesson_num,
                    LessonService.lesson!!.targetDialectLocalizedName,
                    LessonService.lesson!!.displayNumber)
        } else {
            service.getString(R.string.dialect_lesson_review,
                    LessonService.lesson!!.targetDialectLocalizedName)
        }
        // The compact-view indices 0, 1, 2 refer to the three addAction calls in order, so
        // reordering actions changes which appear. The title adds 1 to the zero-based slideNum:
        // slideNum 0 with 12 slides reads as slide 1 of 12.
        return NotificationCompat.Builder(service, NOTIFICATION_ID)
                // SET DESIRED LEFT-SIDE ICON THAT CAN BE VISIBLE ON STATUS BAR,
                // DRAWER NOTIF WITHOUT EXPANDING
                .setSmallIcon(R.drawable.mango_m)
                // BACKGROUND COLOR FOR SMALL ICON
                .setColor(ContextCompat.getColor(service, R.color.ripe_orange))
                .setOngoing(true)
                .setShowWhen(false)
                // ADD CONTROLS/BUTTONS AND EVENTS THEY SEND
                .addAction(R.drawable.ic_notification_prev,
                        service.getString(R.string.left_arrow_btn_desc),
                        createPendingIntentForNotificationButton(service, PREV_SLIDE_ACTION))
                .addAction(if (playing) R.drawable.ic_notification_pause else R.drawable.ic_notification_play,
                        if (playing) service.getString(R.string.accessibility_pause) else service.getString(R.string.accessibility_play),
                        createPendingIntentForNotificationButton(service, PAUSE_ACTION))
                .addAction(R.drawable.ic_notification_next,
                        service.getString(R.string.right_arrow_btn_desc),
                        createPendingIntentForNotificationButton(service, NEXT_SLIDE_ACTION))
                // ASSOCIATE OUR SESSION TO THE NOTIFICATION
                .setStyle(MediaStyle()
                        .setShowActionsInCompactView(0, 1, 2) // ONLY ACTIONS TO DISPLAY
                        .setMediaSession(sessionToken))
                .setContentTitle(service.getString(R.string.slide_num_of_totalnum_desc, LessonService.slideNum+1, LessonService.lesson!!.slides!!.size))
                .setContentText(notifDescription)
                // ON NOTIFICATION TAPPED
                .setContentIntent(
                        PendingIntent.getActivity(service,
                                0,
                                // go to main TestAutoplayActivity right away
                                Intent(service, TestAutoplayActivity::class.java),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
    }

    /**
     * cancelAll removes every notification this app has posted, not just the autoplay one.
     * stopForeground(true) also drops the foreground notification.
     */
    fun releaseNotifications(service: Service) {
        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        service.stopForeground(true)
    }

    fun setupNotifications(
            service: Service,
            sessionToken: MediaSessionCompat.Token,
            playing: Boolean) {
        // Notification channels exist only from API 26, matching the @RequiresApi on
        // createNotificationChannel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(service)
        }
        val notification = getUpdateNotification(service, sessionToken, playing)

        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(AUTOPLAY_NOTIFICATION_ID, notification)
        // The same id and notification object as the notify call above, so the foreground
        // notification and the posted one are a single entry.
        service.startForeground(AUTOPLAY_NOTIFICATION_ID, notification)
    }

    /**
     * Neither creates the channel nor calls startForeground, so it relies on setupNotifications
     * having run first.
     */
    fun updateNotification(
            service: Service,
            sessionToken: MediaSessionCompat.Token,
            playing: Boolean) {
        val notification = getUpdateNotification(service, sessionToken, playing)

        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(AUTOPLAY_NOTIFICATION_ID, notification)
    }

    /**
     * These raw action strings are the only content of the button broadcasts; a receiver must
     * filter on exactly these values.
     */
    private const val PREV_SLIDE_ACTION = "ACTION_PREVIOUS_SLIDE"
    private const val NEXT_SLIDE_ACTION = "ACTION_NEXT_SLIDE"
    private const val PAUSE_ACTION = "ACTION_PAUSE_AUDIO"
}
