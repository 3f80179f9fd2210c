/*
 * Formats a chapter's number into the chapter_num string through the app component's context.
 */
package com.pelmebex.android.newdesigns.pathway

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.courses.Chapter

class ChapterItemVM(val chapter: Chapter) {

    fun num() = MangoApp.mangoAppComponent.context().getString(R.string.chapter_num, chapter.number)

}
