/*
 * Shows a unit's vocabulary chapters in a RecyclerView: one header row followed by one row per
 * chapter that has vocabulary cards. The row list is built once at construction; later changes
 * only trigger rebinding. While the adapter is attached, it observes
 * languageContentNavVM.unitEvent and redraws every row on each emission. A tap on a chapter is
 * handled according to the exercise status from the injected contentDownloadManager: it starts a
 * download, opens VocabActivity, or posts a navigation task when the chapter is locked.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.vocab.VocabExercise
import com.pelmebex.android.content.learning.vocab.VocabActivity
import com.pelmebex.android.content.learning.vocab.VocabActivityData
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.room.Chapter
import com.pelmebex.android.content.room.ConversationsCourse
import com.pelmebex.android.content.room.Course
import com.pelmebex.android.content.room.Unit
import com.pelmebex.android.databinding.ItemVocabChapterBinding
import com.pelmebex.android.databinding.ItemVocabListHeaderBinding
import com.pelmebex.android.databinding.MyVocabHeaderTvsBinding
import com.pelmebex.android.network.ContentDownloadManager
import javax.inject.Inject

class VocabUnitAdapter(
        val languageContentNavVM: LanguageContentNavVM,
        val unit: Unit,
        val isSpecialtyUnit: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Filled by the injector call in init, so it is ready before any row can be tapped.
     */
    @Inject lateinit var contentDownloadManager: ContentDownloadManager

    /**
     * The header entry carries a null chapter and each CHAPTER entry carries a non-null one;
     * onBindViewHolder relies on this.
     */
    private val items = mutableListOf<Pair<ItemViewType, Chapter?>>()
    private enum class ItemViewType{HEADER, CHAPTER}
    /**
     * Kept in a field so that onDetachedFromRecyclerView removes the same instance that
     * onAttachedToRecyclerView registered.
     */
    private val unitObserver = Observer<kotlin.Unit> { onUnitChanged(it) }

    init {
        MangoApp.appComponent.inject(this)
        // Position 0 is always the header. Example: chapters with card counts 12, 0 and 8 give
        // [HEADER, first, third], so getItemCount returns 3.
        items.add(Pair(ItemViewType.HEADER, null))
        for(chapter in unit.chapters) {
            if (chapter.vocabCardCount > 0) {
                items.add(Pair(ItemViewType.CHAPTER, chapter))
            }
        }
    }

    private fun onUnitChanged(it: kotlin.Unit) {
        // The emitted value is ignored; any emission rebinds every row.
        notifyDataSetChanged()
    }

    private fun resetProgress(binding: ItemVocabChapterBinding, position: Int) {
        binding.downloadLayout.visibility = View.INVISIBLE
        binding.progressBar.progress = 0
        // Rebinding re-runs ChapterViewHolder.bind, which re-checks the downloaded and locked
        // state for the row at this position.
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type (HEADER 0, CHAPTER 1), and onCreateViewHolder maps it
        // back the same way.
        return items[position].first.ordinal
    }

    fun startVocabActivity(vocab: VocabExercise, course: Course, chapter: Chapter, context: Context) {
        val courseSoruceDialectLocale: String = course.sourceDialectLocale
        // With source locale "en-US", the source and review names are the localized names of the
        // source and target dialects. Otherwise they are the source dialect's native name and its
        // eslName.
        val sourceLanguageCode = if(courseSoruceDialectLocale == "en-US")
            languageContentNavVM.sourceDialect.localizedName
        else
            languageContentNavVM.sourceDialect.nativeName
        val vocabReviewEslName = if(courseSoruceDialectLocale == "en-US")
            languageContentNavVM.targetDialect.localizedName
        else
            languageContentNavVM.sourceDialect.eslName
        VocabActivity.start(context,
                VocabActivityData(
                        vocab.contentKey(),
                        path = vocab.contentFile().path,
                        sourceDialectLocale = courseSoruceDialectLocale,
                        targetDialectLocale = course.targetDialectLocale,
                        sourceLanguage =  sourceLanguageCode,
                        reviewLanguage = vocabReviewEslName,
                        chapterName = chapter.sourceName ?: " ",
                        chapterNumber = chapter.number,
                        isChapterLocked = chapter.vocabIsLocked(),
                        dialectImageUrlPath = languageContentNavVM.targetDialect.imagePath,
                        slugPhotoUrl = languageContentNavVM.targetDialect.photoUrl,
                        ltrDialectCode = languageContentNavVM.ltrCourse.courseId)
        )
    }

    @SuppressLint("CheckResult")
    fun subscribeToDownload(vocab: VocabExercise, course: Course, chapter: Chapter, binding: ItemVocabChapterBinding, position: Int) {
        binding.downloadLayout.visibility = View.VISIBLE
        // If no download observable exists for this id, the download layout stays visible and
        // nothing else happens. Each progress fraction becomes a percentage, for example 0.375
        // becomes 37.
        ContentDownloadManager.getDownloadObservable(vocab.id())?.apply {
            subscribe({ downloadProgress ->
                binding.progressBar.progress = (100 * downloadProgress).toInt()
            }, {
                // An error only hides the layout and zeroes the bar; unlike completion, it does
                // not rebind the row.
                binding.downloadLayout.visibility = View.INVISIBLE
                binding.progressBar.progress = 0
            }) {
                resetProgress(binding, position)
            }
            // connect is called after the subscriber is attached, so progress from the start of
            // the download reaches the bar.
            connect()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each observeForever here must be matched by the removeObserver in
        // onDetachedFromRecyclerView, or the observer stays registered.
        languageContentNavVM.unitEvent.observeForever(unitObserver)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind()
        } else if (holder is ChapterViewHolder) {
            holder.bind(items[position].second!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than CHAPTER gets a header holder.
        return if (viewType == ItemViewType.CHAPTER.ordinal) {
            ChapterViewHolder(ItemVocabChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            HeaderViewHolder(ItemVocabListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        languageContentNavVM.unitEvent.removeObserver(unitObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class HeaderViewHolder(private val binding: ItemVocabListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            MyVocabHeaderTvsBinding.bind(binding.root).apply {
                // A specialty unit shows its course's localized title, or an empty string when the
                // course is null; any other unit shows its own source name.
                tvTitle.text = if (isSpecialtyUnit) {
                    unit.course?.localizedTitle ?: ""
                } else {
                    unit.sourceName
                }
            }
        }
    }

    inner class ChapterViewHolder(private val binding: ItemVocabChapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chapter: Chapter) {
            // Every chapter row requires unit.course to be non-null; otherwise binding throws.
            val course = unit.course!!
            val exercise = VocabExercise(chapter, unit, course)

            val context = binding.root.context
            // Set on every bind, so a recycled view does not keep the visibility of an earlier
            // row.
            if (!exercise.isDownloaded(context)) {
                binding.downloadLayout.visibility = View.VISIBLE
            } else {
                binding.downloadLayout.visibility = View.INVISIBLE
            }
            binding.tvChapterNumber.text = context.getString(R.string.chapterNumber, chapter.number)
            binding.tvChapterName.text = chapter.sourceName
            binding.tvCardCount.text = context.resources.getQuantityString(R.plurals.numCards, chapter.vocabCardCount, chapter.vocabCardCount)
            // The lock icon appears only on downloaded, locked chapters; chapters that are not
            // downloaded show the download layout instead.
            binding.ivLock.visibility = if (exercise.isDownloaded(context) && chapter.vocabIsLocked()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.chapterIndicator.visibility = View.VISIBLE
            binding.root.setOnClickListener { onItemClick(exercise, course, chapter, binding, it) }
        }

        private fun onItemClick(exercise: VocabExercise, course: ConversationsCourse, chapter: Chapter,
                                binding: ItemVocabChapterBinding, root: View) {
            // NOT_DOWNLOADED starts a download using the holder's current adapter position. PLAY
            // opens the exercise. LOCKED posts Task(2) to taskNavigation. LOADING ignores the tap
            // while a download is in progress.
            when(contentDownloadManager.getExerciseStatus(exercise)){
                ExerciseStatus.NOT_DOWNLOADED ->
                    subscribeToDownload(exercise, course, chapter, binding, absoluteAdapterPosition)
                ExerciseStatus.PLAY ->
                    startVocabActivity(exercise, course, chapter, binding.root.context)
                ExerciseStatus.LOCKED ->
                    languageContentNavVM.taskNavigation
                            .value =  Task(2)
                ExerciseStatus.LOADING -> { /* Do nothing */
                }
            }
        }
    }
}
