package com.pelmebex.android.network

import android.content.Context
import android.util.Log
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.MangoApp
import com.pelmebex.android.content.data.LearningExercise
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.flowables.ConnectableFlowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class LessonDownloadUtil {
    companion object {
        // Downloads run one at a time on a single background thread.
        private val scheduler = Schedulers.from(Executors.newFixedThreadPool(1))
        private val downloads = mutableMapOf<String, ConnectableFlowable<LessonDownloadProgress<File>>>()

        fun getDownloads(): Map<String,ConnectableFlowable<LessonDownloadProgress<File>>> = downloads

        fun isDownloading(lessonIdString: String): Boolean {
            return getDownloads().containsKey(lessonIdString)
        }
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    private var errorCallback: WeakReference<(() -> Unit)?>? = null
    private var completeCallback: WeakReference<(() -> Unit)?>? = null

    private fun downloadFile(
            learningExercise: LearningExercise): Flowable<LessonDownloadProgress<File>> {
        return Flowable.create({ emitter: FlowableEmitter<LessonDownloadProgress<File>> ->
            val requestBuilder = Request.Builder().url(learningExercise.downloadUrl)
            val request = requestBuilder.build()

            val progressListener = object : ProgressListener {
                override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                    // When done, progress is pinned to 1.0. Otherwise it is bytesRead /
                    // contentLength, e.g. 512 of 2048 bytes gives 0.25.
                    val percent = if (done) 1.0f else (bytesRead.toFloat() / contentLength)
                    emitter.onNext(
                            LessonDownloadProgress(progress = percent,
                                    lessonId = learningExercise.lessonId))
                }
            }

            val okClientBuilder = OkHttpClient.Builder()
                    .addNetworkInterceptor { chain ->
                        val originalResponse = chain.proceed(chain.request())
                        // The body is wrapped in a network interceptor so that each chunk read
                        // from the response reports progress through the listener.
                        originalResponse.newBuilder()
                                .body(ProgressResponseBody(originalResponse.body!!, progressListener))
                                .build()
                    }
            val okClient = okClientBuilder.build()
            val call = okClient.newCall(request)

            // Disposing the subscriber cancels the HTTP call, which makes the blocking execute or
            // read below throw and end here.
            emitter.setCancellable { call.cancel() }

            try {
                val response = call.execute()
                if (!response.isSuccessful) {
                    Bugsnag.notify(IOException("Error downloading '" + request.url + "': HTTP " + response.code))
                }

                val responseBody = response.body!!
                val inputStream = responseBody.byteStream()
                val zin = ZipInputStream(inputStream)
                var ze: ZipEntry? = zin.nextEntry
                var tempFilePath: String = ""
                var finalDataFilePath: String = ""
                // This is the canonical form of the lesson directory. Every zip entry must resolve
                // inside it.
                val lessonDirectoryPath = File(MangoApp.mangoAppComponent.app().filesDir.path + "/" + learningExercise.localDirectory).canonicalPath

                while (ze != null) {
                    var targetFilePath = MangoApp.mangoAppComponent.app().filesDir.path + "/" + learningExercise.localDirectory + ze.name
                    // Rejects entries whose resolved path leaves the lesson directory, such as
                    // names containing "../". The trailing separator stops a sibling directory
                    // that shares the same prefix from passing.
                    if (!File(targetFilePath).canonicalPath.startsWith(lessonDirectoryPath + File.separator)) {
                        throw IOException("Zip entry outside of lesson directory: " + ze.name)
                    }
                    // Only the first .json entry is written to a ".tmp" file. It is renamed into
                    // place after every entry has been extracted.
                    if (tempFilePath.isEmpty() && targetFilePath.endsWith(".json")) {
                        tempFilePath = "$targetFilePath.tmp"
                        finalDataFilePath = targetFilePath
                        targetFilePath = tempFilePath
                    }
                    // Creates parent folders for nested entries even when the zip has no separate
                    // directory entries.
                    File(targetFilePath).parentFile.mkdirs() //avoids ZIP files without folders
                    val fileOutputStream = FileOutputStream(targetFilePath, false)
                    zin.copyTo(fileOutputStream)
                    zin.closeEntry()
                    fileOutputStream.close()

                    ze = zin.nextEntry
                }
                zin.close()

                // If the json is empty, the download fails and the json never appears at its final
                // path.
                if (tempFilePath.isNotEmpty()) {
                    //sanity check: the lesson json must not be empty
                    if (File(tempFilePath).length() <= 0) {
                        throw IOException("Empty json file detected")
                    }
                    File(tempFilePath).renameTo(File(finalDataFilePath))
                }
                // A final 1.0 is emitted whether or not the listener already reported done.
                emitter.onNext(LessonDownloadProgress(progress = 1.0f,
                        lessonId = learningExercise.lessonId))
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
                // The error callback runs after onError, on the download thread.
                errorCallback?.get()?.invoke()
            }
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Removes the entry from the shared map. The complete callback fires only when this call
     * actually removed something and no downloads remain.
     */
    private fun removeDownload(learningExercise: LearningExercise) {
        val ret = downloads.remove(learningExercise.lessonId)
        //Once the last download has been removed, notify the completion callback.
        if (ret != null && downloads.isEmpty()) {
            completeCallback?.get()?.invoke()
        }
    }

    /**
     * Returns 0 when a download is registered, 1 when offline, 2 when one is already running for
     * this lesson, and 3 when the lesson is already downloaded.
     */
    fun downloadLesson(learningExercise: LearningExercise, autoConnect:Boolean=false): Int {
        if (learningExercise.isDownloaded(context)) {
            return 3
        }

        if (!connectionUtil.isConnected()) {
            return 1
        }

        val lessonDirectory = File(context.filesDir.path + "/" + learningExercise.localDirectory)
        if (!lessonDirectory.exists()) {
            lessonDirectory.mkdirs()
        }
        if (isDownloading(learningExercise.lessonId)) {
            Log.d("ML:LessonDownloadUtil", "Lesson with id: "+learningExercise.lessonId+" already downloading")
            return 2
        } else {
            // The result is a published flowable, so nothing downloads until it is connected. It
            // is removed from the map on completion or cancel.
            val downloadFlowable = downloadFile(learningExercise)
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { removeDownload(learningExercise) }
                    .doOnCancel{ removeDownload(learningExercise) }
                    .publish()
            if(autoConnect){
                // With autoConnect(0) the download starts immediately. Otherwise the caller must
                // connect it from the map.
                downloadFlowable.autoConnect(0)
            }
            downloads[learningExercise.lessonId] = downloadFlowable
        }
        return 0
    }


    fun setErrorCallback(callback: (() -> Unit)?) {
        // Only a weak reference is kept, so the callback must be held elsewhere or it may never
        // run.
        errorCallback = WeakReference(callback)
    }

    fun setCompleteCallback(callback: (() -> Unit)?) {
        completeCallback = WeakReference(callback)
    }
}
