/*
 * Backs a Little Pim video screen: on creation it loads a theme from the course database on an IO
 * coroutine, builds an ExoPlayer, turns the theme's videos into media items and prepares a wake
 * lock. The activity drives playback through pausePlayback, startPlayback and resumePlayback.
 * These share videoIndex, playbackPosition and wasPlayingBeforePause, so a pause can be picked up
 * at the same spot. A player listener turns player callbacks into one-shot events for the activity
 * and adapter, and takes and drops the wake lock and a stats exercise as playing starts and stops.
 */
package com.pelmebex.android.content.learning.littlepim

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.PowerManager
import android.util.Log
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.Constants
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.room.CourseDataDB
import com.pelmebex.android.content.room.LittlePimTheme
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.stats.StatsWrapper
import com.pelmebex.android.util.SingleLiveEvent
import com.talmenex.stats.android.model.event.LittlePimVideoRef
import com.talmenex.stats.model.exercise.CoreLittlePimExercise
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * LPAVMFactory supplies themeKey for the database lookup and themeTitle for getVideoTitle.
 */
@SuppressLint("UnsafeOptInUsageError")
class LittlePimActivityVM(
    private val themeKey: String,
    private val themeTitle: String,
    application: Application
) :
    AndroidViewModel(application) {

    /**
     * Filled by the injection call at the top of init, which runs before the IO coroutine reads
     * courseDataDB.
     */
    @Inject
    lateinit var courseDataDB: CourseDataDB

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    /**
     * CHECK_TOKEN is posted on buffering, ERROR_PLAYBACK on a source error while active,
     * UPDATE_ARTWORK on most listener callbacks and VIDEO_CHANGED from setVideoIndex.
     */
    enum class LPActivityEvents {
        CHECK_TOKEN,
        ERROR_PLAYBACK,
        UPDATE_ARTWORK,
        VIDEO_CHANGED
    }
    enum class LPAdapterEvents {
        VIDEO_CHANGED
    }

    /**LittlePimActivity related vars**/
    var controlsVisible = false
    var autoPlay = false

    var authToken: String? = null

    /**
     * Null until the IO coroutine in init has run initializePlayer, so callers go through safe
     * calls.
     */
    var player: ExoPlayer? = null
        private set
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Zero-based: buildVideoRef adds one, and setVideoIndex keeps the old value in
     * previousVideoIndex.
     */
    var videoIndex = 0
        private set
    /**
     * Saved by pausePlayback only when the player was active, and used by both startPlayback and
     * resumePlayback to seek back.
     */
    private var playbackPosition: Long = 0
    private var wasPlayingBeforePause = false
    private var wakeLock: PowerManager.WakeLock? = null
    private var listenerAdded = false

    /**Adapter related vars**/
    var theme: LittlePimTheme? = null

    /**
     * Set when playing starts and cleared by onPlayStopped, so a stop with no prior start passes
     * null to StatsWrapper.
     */
    private var exercise: CoreLittlePimExercise? = null

    var ready = false

    val playingState = MutableLiveData<Boolean>()

    var previousVideoIndex = -1

    /**
     * Rebuilt by loadMediaItems with one item per theme video in the same order, so list positions
     * match the video indices used by getVideoTitle.
     */
    val mediaItems = mutableListOf<MediaItem>()

    val activityEvents = SingleLiveEvent<LPActivityEvents>()
    val adapterEvents = SingleLiveEvent<LPAdapterEvents>()

    /**Init**/
    init {
        //Inject all of our things
        MangoApp.Y.a().O(this)
        // Runs off the main thread; the player, items and wake lock stay null or empty until it
        // finishes, and the playingState call comes last.
        viewModelScope.launch(Dispatchers.IO) {
            // A missing theme leaves theme null, and loadMediaItems then builds an empty playlist.
            theme = courseDataDB.littlePimThemeDAO().getTheme(themeKey)?.theme
            initializePlayer(application)
            loadMediaItems()
            val powerManager =
                application.getSystemService(Context.POWER_SERVICE) as PowerManager
            // Acquired and released only from the listener as playing starts and stops.
            wakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK, "mango:MangoPlayingWakeLock"
            )
            playingState.m(true)
        }
    }

    private fun initializePlayer(application: Application) {
        val trackSelector = DefaultTrackSelector(application)
        this.trackSelector = trackSelector
        trackSelector.f0(trackSelector.G())
        val player = ExoPlayer.Builder(getApplication<Application>()).h(trackSelector).f()

        this@LittlePimActivityVM.player = player
    }

    private fun postArtworkUpdate() {
        activityEvents.o(LPActivityEvents.UPDATE_ARTWORK)
    }

    /**
     * videoNum is one-based: videoIndex 0 gives videoNum 1; theme must already be loaded.
     */
    fun buildVideoRef(): LittlePimVideoRef {
        return LittlePimVideoRef().apply {
            themeNum = theme!!.number
            videoNum = videoIndex + 1
        }
    }

    /**
     * Falls back to a single space when the theme, video or translation is missing, so a theme
     * titled Food gives "Food -  ".
     */
    fun getVideoTitle(videoIndex: Int): String {
        val videoTitle = theme?.littlePimVideos?.get(videoIndex)?.translations?.translationForLocale
            ?: " "
        return "$themeTitle - $videoTitle"
    }


    /**
     * A null player gives false for both tests, so this is false until init has built the player.
     */
    fun isPlayerActive(): Boolean {
        return (player?.q() == true || player?.f() == Player.STATE_BUFFERING)
    }

    /**
     * The position is saved only when the player was active, so pausing an inactive player keeps
     * the earlier position.
     */
    fun pausePlayback() {
        wasPlayingBeforePause = isPlayerActive()
        if (wasPlayingBeforePause) {
            player?.pause()
            player?.let {
                playbackPosition = it.I0()
            }
        }
    }

    /**
     * Hands the player mediaItems, wasPlayingBeforePause and the saved videoIndex and
     * playbackPosition on each call, so it picks up where pausePlayback left off.
     */
    fun startPlayback() {
        player?.run {
            postArtworkUpdate()
            F(mediaItems, false)
            U(wasPlayingBeforePause)
            o(videoIndex, playbackPosition)
            c()
            // The listener is added only on the first call, so repeated calls deliver each event
            // once.
            if (!listenerAdded) s0(object: Player.Listener{
                // A buffering state asks the activity to check its token; artwork is refreshed on
                // each call.
                override fun L(playbackState: Int) {
                    if (playbackState == STATE_BUFFERING) {
                        activityEvents.o(LPActivityEvents.CHECK_TOKEN)
                    }
                    super.L(playbackState)
                    postArtworkUpdate()
                }

                // Each media item change goes through setVideoIndex, which also notifies the
                // adapter and the activity.
                override fun g0(mediaItem: MediaItem?, reason: Int) {
                    super.g0(mediaItem, reason)
                    setVideoIndex(Q())
                    postArtworkUpdate()
                }

                // Only source errors raised while the player is active reach the activity; other
                // errors post nothing here.
                override fun i0(error: PlaybackException) {
                    super.i0(error)
                    if (isPlayerActive() && error is ExoPlaybackException && error.y0 == ExoPlaybackException.TYPE_SOURCE) {
                        activityEvents.o(LPActivityEvents.ERROR_PLAYBACK)
                    }
                }

                // A new stats exercise is opened on each start of playing and closed on each stop,
                // bracketing playing time.
                @SuppressLint("WakelockTimeout")
                override fun w0(isPlaying: Boolean) {
                    super.w0(isPlaying)
                    if (isPlaying) {
                        postArtworkUpdate()
                        wakeLock?.acquire()
                        startVideoStats(buildVideoRef())
                        reportPlaybackResumed()
                    } else {
                        wakeLock?.release()
                        onPlayStopped()
                    }
                }

            })
            listenerAdded = true
        }
    }

    /**
     * Does nothing unless pausePlayback found the player active, so a video the user had paused
     * stays paused.
     */
    fun resumePlayback() {
        if (wasPlayingBeforePause) {
            player?.o(videoIndex, playbackPosition)
            player?.g()
        }
    }

    fun reportPlaybackResumed() {
        StatsWrapper.S(exercise)
    }

    /**
     * Clearing exercise makes the next start open a fresh one.
     */
    fun onPlayStopped() {
        StatsWrapper.T(exercise)
        exercise = null
    }

    fun startVideoStats(videoRef: LittlePimVideoRef) {
        exercise = StatsWrapper.k(theme!!.courseId, videoRef)
    }

    /**
     * Headers are built from authToken at call time, so the list must be rebuilt for a new token
     * to take effect.
     */
    fun loadMediaItems() {
        val headers: LinkedHashMap<String, String> = LinkedHashMap()
        headers["Authorization"] = "Bearer=$authToken"
        mediaItems?.clear()
        theme?.littlePimVideos?.forEach {
            mediaItems?.add(
                MediaItem.Builder()
                    .n(
                        Uri.parse(
                            Constants.l(it.assetId!!)
                        )
                    )
                    .j("application/dash+xml")
                    .g(C.WIDEVINE_UUID)
                    .e("https://ottapp-appgw-amp.prodc.mkio.tv3cloud.com/drm/widevine-license?ownerUid=azuki")
                    .d(headers)
                    .f(true)
                    .a()
            )
        }
    }

    /**
     * The old index is saved first so observers of either event can compare, e.g.
     * previousVideoIndex 2 and videoIndex 3 after moving forward.
     */
    fun setVideoIndex(videoIndex: Int) {
        previousVideoIndex = this.videoIndex
        this.videoIndex = videoIndex
        adapterEvents.o(LPAdapterEvents.VIDEO_CHANGED)
        activityEvents.o(LPActivityEvents.VIDEO_CHANGED)
    }

    /**
     * Ignores modelClass and always returns a LittlePimActivityVM, so it should be used only to
     * request that class.
     */
    class LPAVMFactory(
        private val themeKey: String,
        private val themeTitle: String,
        private val application: Application
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LittlePimActivityVM(themeKey, themeTitle, application) as T
        }
    }

    override fun onCleared() {
        player?.release()
        super.onCleared()
    }

    /**
     * A null player makes both tests false, so no reload is requested before init finishes.
     */
    fun shouldReloadPlayer(): Boolean {
        return player?.q() == false || player?.f() in listOf(Player.STATE_IDLE, Player.STATE_BUFFERING)
    }

    val errorMessageProvider: ErrorMessageProvider<PlaybackException>
        get() = ErrorMessageProvider { toErrorMessage(it) }

    /**
     * Logs every error, passes it to Bugsnag.d only when connectionUtil.b() holds, and pairs the
     * error's f value with the generic playback message.
     */
    private fun toErrorMessage(it: PlaybackException): Pair<Int, String> {
        Log.e("LittlePimActivityVM", it.message, it)
        if(connectionUtil.b()){
            Bugsnag.d(it)
        }
        return Pair.create(
            it.f, getApplication<MangoApp>().getString(
                R.string.error_playback
            )
        )
    }
}
