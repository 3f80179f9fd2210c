/*
 * Builds the start screen of a reading or listening exercise from the activity-scoped
 * RLActivityVM. The screen has a header with the chapter number and name, the target dialect's
 * flag and a title, a list of word counts from the exercise's passage, and a toolbar. Injection
 * happens in onCreate, so chapterDAO is ready when onCreateView reads the exercise and chapter id
 * from the shared view model. Tapping the new-words row calls n(true) on showNewWords, and the
 * start button calls n(true) on startExercise, leaving what follows to the activity side.
 */
package com.pelmebex.android.content.learning.rl

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.courses.RealmChapterDAO
import com.pelmebex.android.content.data.rl.ListeningExercise
import com.pelmebex.android.content.data.rl.ReadingExercise
import com.pelmebex.android.content.data.rl.StartItem
import com.pelmebex.android.content.learning.tutorials.TutorialActivity
import com.pelmebex.android.databinding.FragmentRlStartBinding
import com.pelmebex.android.ui.util.isTablet
import io.reactivex.functions.Consumer
import io.realm.Realm
import javax.inject.Inject

class RLStartFragment : Fragment() {
    @Inject lateinit var chapterDAO: RealmChapterDAO
    lateinit var binding: FragmentRlStartBinding
    lateinit var rlActivityVM: RLActivityVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MangoApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rl_start, container, false)

        rlActivityVM = ViewModelProvider(requireActivity()).get(RLActivityVM::class.java)
        binding.rvStartItems.layoutManager = LinearLayoutManager(activity)

        // Only ListeningExercise and ReadingExercise carry a passage. For any other exercise,
        // passage is null, no adapter is set and the list stays empty.
        val passage = when (val exercise = rlActivityVM.learningExercise) {
            is ListeningExercise -> exercise.passage
            is ReadingExercise -> exercise.passage
            else -> null
        }
        passage?.let {
            // Three rows in fixed order: total words, unique words, and the size of the passage's
            // vocabs as new words. Only the last row gets a click action.
            binding.rvStartItems.adapter =
                    RLStartAdapter(listOf(StartItem(it.totalWords, getString(R.string.rl_total_words)),
                            StartItem(it.uniqueWords, getString(R.string.rl_unique_words)),
                            StartItem(it.vocabs.size, getString(R.string.rl_new_words), {
                                rlActivityVM.showNewWords.n(true)
                            })))
        }
        setupHeader()
        setupDivider()
        binding.rlToolbar.setPrimaryButton(getString(R.string.start), true)
        binding.rlToolbar.setTabletLayout(isTablet(binding.root.context))
        binding.rlToolbar.setTutorialButtonAction {
            TutorialActivity.start(binding.root.context, if (rlActivityVM.isReading())
                3
            else
                4)
        }
        binding.rlToolbar.setPrimaryButtonAction {
            rlActivityVM.startExercise.n(true)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has returned, because the transition is given binding.root.
        enterTransition = Fade().also {
            it.d(binding.root)
        }
    }

    private fun setupHeader() {
        // use closes the Realm instance when the block ends, including when a step inside it
        // throws.
        Realm.getDefaultInstance().use { realm ->
            val chapter = chapterDAO.getChapter(realm, rlActivityVM.chapterId)
            // A missing link from unit to course to target dialect, or a null result from
            // fetchPhotoBitmap, skips the flag and leaves the image view as laid out. A failed
            // fetch goes to PhotoErrorConsumer.
            chapter.unit?.h()?.course?.h()?.targetDialect?.let { dialect ->
                dialect.fetchPhotoBitmap(requireActivity())?.subscribe(Consumer<Bitmap> { bitmap ->
                    binding.languageFlagImageView.setImageBitmap(bitmap)
                }, PhotoErrorConsumer)
            }
            binding.subtitle.text =
                    getString(R.string.chapter_num_and_name, chapter.number, chapter.sourceName)
            binding.title.text =
                    getString(if (rlActivityVM.isReading()) R.string.reading else R.string.listening)
        }
    }

    private fun setupDivider() {
        val dividerItemDecoration = object : DividerItemDecoration(requireActivity(),
                DividerItemDecoration.VERTICAL) {
            // no divider below the last item
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state:
            RecyclerView.State) {
                // When the value in position equals itemCount - 1 (for example 2 with three rows),
                // the rect is emptied so no divider space is reserved. adapter!! holds because
                // offsets are asked only for children, which exist once an adapter is set.
                val position = parent.f0(view)
                if (position == parent.adapter!!.itemCount - 1) {
                    outRect.setEmpty()
                } else {
                    super.getItemOffsets(outRect, view, parent, state)
                }

            }
        }.also {
            // getDrawable!! throws if the divider drawable cannot be loaded, instead of adding a
            // decoration without one.
            val drawable = ContextCompat.getDrawable(requireActivity(),
                    R.drawable
                            .divider_gray)!!
            it.setDrawable(drawable)
        }
        binding.rvStartItems.addItemDecoration(dividerItemDecoration)
    }

    /**
     * A stateless singleton, so one instance serves every subscription. It logs the error with its
     * stack trace, then passes a fixed message to Bugsnag.b.
     */
    private object PhotoErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Log.e("RLStartFragment", t.message, t)
            Bugsnag.b("Could not fetch photo for recent language.")
        }
    }
}
