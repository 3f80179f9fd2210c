/*
 * Starts lesson downloads and tracks them in a shared map keyed by lesson id. downloadLesson first
 * checks whether the lesson is already downloaded, whether there is a connection and whether a
 * download is already running. If none applies, it registers a published flowable and returns a
 * status code. Once a caller connects that flowable, downloadFile fetches the lesson archive with
 * OkHttp on the single download thread and emits progress fractions while the body is read. It
 * then unzips every entry into the lesson folder, emits a final 1.0 and completes, with events
 * delivered on the main thread.
 */
package com.pelmebex.android.network

import android.content.Context
import android.util.Log
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.customviews.MangoBannerView
import com.pelmebex.android.newdesigns.pathway.LearningActivity
import com.pelmebex.android.newdesigns.pathway.Lesson
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.flowables.ConnectableFlowable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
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
        // The running downloads by lesson id (LearningActivity.idString).
        val lessonIdFlowableMap = mutableMapOf<String, ConnectableFlowable<LessonDownloadProgress<File>>>()

        /**
         * Reads both the message and the title from the banner's own context, so any attached
         * banner works.
         */
        fun displayConnectivityErrorIntoBanner(banner: MangoBannerView) {
            banner.showError(banner.context.getString(R.string.please_make_sure_you_are_connected),
                    banner.context.getString(R.string.no_internet))
        }
    }

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    private fun downloadFile(
            lesson: Lesson): Flowable<LessonDownloadProgress<File>> {
        // The lambda runs on each subscription, on the download thread; LATEST keeps only the
        // newest pending progress item when the main thread lags.
        return Flowable.create({ emitter: FlowableEmitter<LessonDownloadProgress<File>> ->
            val requestBuilder = Request.Builder().url(lesson.downloadUrl)
            val request = requestBuilder.build()

            // Passed to ProgressResponseBody below; each update emits a progress item that carries
            // no file.
            val progressListener = object : ProgressListener {
                override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                    // When done, progress is pinned to 1.0. Otherwise it is bytesRead /
                    // contentLength, e.g. 512 of 2048 bytes gives 0.25. An unknown or zero length
                    // gives 0.
                    val percent = if (done) 1.0f else if (contentLength <= 0) 0f else (bytesRead.toFloat() / contentLength)
                    emitter.onNext(
                            LessonDownloadProgress(progress = percent,
                                    lessonId = lesson.idString))
                }
            }

            // A new client per download; the network interceptor swaps in a body wrapping the
            // original, so the unzip reads below pass through progressListener.
            val okClientBuilder = OkHttpClient.Builder()
                    .addNetworkInterceptor { chain ->
                        val originalResponse = chain.proceed(chain.request())
                        originalResponse.newBuilder()
                                .body(ProgressResponseBody(originalResponse.body()!!, progressListener))
                                .build()
                    }
            val okClient = okClientBuilder.build()
            val call = okClient.newCall(request)

            // Cancelling the subscription cancels the HTTP call, which interrupts a blocked
            // execute or read.
            emitter.setCancellable { call.cancel() }

            try {
                val response = call.execute()
                // A non-2xx status is thrown into the catch below and reaches the subscriber as an
                // error.
                if (!response.isSuccessful) {
                    throw IOException("Error downloading '" + request.url() + "': HTTP " + response.code())
                }

                val responseBody = response.body()!!
                val inputStream = responseBody.byteStream()
                val zin = ZipInputStream(inputStream)
                var ze: ZipEntry? = zin.nextEntry
                // An empty tempFilePath means no .json entry has been seen yet.
                var tempFilePath: String = ""
                var finalDataFilePath: String = ""
                // Canonical form resolves ".." and links, so entry targets can be compared against
                // it.
                val lessonDirectoryPath = File(context.filesDir.path + "/" + lesson.folderPath()).canonicalPath

                while (ze != null) {
                    var targetFilePath = context.filesDir.path + "/" + lesson.folderPath() + ze.name
                    // An entry named "../../x" resolves outside the lesson folder and aborts the
                    // download; the added separator also rejects a sibling folder like "lesson1x"
                    // next to "lesson1".
                    if (!File(targetFilePath).canonicalPath.startsWith(lessonDirectoryPath + File.separator)) {
                        throw IOException("Zip entry outside of lesson directory: " + ze.name)
                    }
                    // Only the first .json entry is diverted, e.g. ".../data.json" is written as
                    // ".../data.json.tmp"; later .json entries are written directly.
                    if (tempFilePath.isEmpty() && targetFilePath.endsWith(".json")) {
                        tempFilePath = "$targetFilePath.tmp"
                        finalDataFilePath = targetFilePath
                        targetFilePath = tempFilePath
                    }
                    File(targetFilePath).parentFile.mkdirs() //avoids ZIP files without folders
                    // false overwrites any file left by an earlier download.
                    val fileOutputStream = FileOutputStream(targetFilePath, false)
                    // Copies only the current entry; nextEntry then moves to the next one.
                    zin.copyTo(fileOutputStream)
                    zin.closeEntry()
                    fileOutputStream.close()

                    ze = zin.nextEntry
                }
                zin.close()

                // The json reaches its final name only after the whole archive unpacked and the
                // file proved non-empty.
                if (tempFilePath.isNotEmpty()) {
                    //sanity check: the lesson json must not be empty
                    if (File(tempFilePath).length() <= 0) {
                        throw IOException("Empty json file detected")
                    }
                    File(tempFilePath).renameTo(File(finalDataFilePath))
                }
                // Sent after all files are written, so 1.0 here means the lesson is on disk.
                emitter.onNext(LessonDownloadProgress(progress = 1.0f,
                        lessonId = lesson.idString))
                emitter.onComplete()
            } catch (e: Exception) {
                // tryOnError does not throw when the subscriber has already cancelled.
                emitter.tryOnError(e)
            }
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Removes the entry from the shared map, so the lesson shows as downloaded or, after an
     * error, can be downloaded again.
     */
    private fun removeDownload(lesson: Lesson) {
        lessonIdFlowableMap.remove(lesson.idString)
    }

    /**
     * Returns 0 when a new download is registered, 1 with no connection, 2 if one is already
     * running, 3 if already downloaded.
     */
    fun downloadLesson(learningActivity: LearningActivity): Int {
        if (learningActivity.isDownloaded(context)) {
            return 3
        }

        if (!connectionUtil.hasConnection()) {
            return 1
        }

        // Only lessons have files to download; the other learning activities count as downloaded.
        val lesson = learningActivity as Lesson
        val lessonDirectory = File(context.filesDir.path + "/" + lesson.folderPath())
        // Ensures the lesson folder exists before any entry is written into it.
        if (!lessonDirectory.exists()) {
            lessonDirectory.mkdirs()
        }
        // Duplicate requests for the same idString are refused while the earlier flowable is still
        // in the map.
        if (lessonIdFlowableMap.containsKey(lesson.idString)) {
            Log.d("ML:LessonDownloadUtil", "Lesson with id: "+lesson.idString+" already downloading")
            return 2
        } else {
            // The result is a published flowable, so nothing downloads until the caller connects
            // it from the map. It is removed from the map on completion, error or cancel.
            val downloadFlowable = downloadFile(lesson)
                    .subscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { removeDownload(lesson) }
                    .doOnError { removeDownload(lesson) }
                    .doOnCancel{ removeDownload(lesson) }
                    .publish()
            // Stored under the same key that the duplicate check and removeDownload use.
            lessonIdFlowableMap[lesson.idString] = downloadFlowable
        }
        return 0
    }
}
