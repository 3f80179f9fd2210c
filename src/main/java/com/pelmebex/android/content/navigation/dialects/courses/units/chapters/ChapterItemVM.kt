/*
 * Formats the chapter's number into the localized chapter_num string, taking the context from the
 * app component.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units.chapters

import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.courses.units.chapters.Chapter

class ChapterItemVM(val chapter: Chapter) {

    fun num() = MangoApp.mangoAppComponent.context().getString(R.string.chapter_num, chapter.number)

}
