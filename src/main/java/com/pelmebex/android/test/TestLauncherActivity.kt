package com.pelmebex.android.test

import android.os.Bundle
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.courses.RealmChapterDAO
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadUtil

/**
 * Developer entry to the slide player; it only receives the download utility and the chapter DAO
 * from the component.
 */
class TestLauncherActivity : MangoActivity() {

    @Inject lateinit var lessonDownloadUtil: LessonDownloadUtil
    @Inject lateinit var chapterDAO: RealmChapterDAO

    override fun onCreate(savedInstanceState: Bundle?) {
        MangoApp.mangoAppComponent.inject(this)
        super.onCreate(savedInstanceState)
    }
}
