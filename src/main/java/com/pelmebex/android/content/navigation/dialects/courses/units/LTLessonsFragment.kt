/*
 * Shows the lessons of the currently selected unit and chapter. onCreate injects dependencies,
 * takes the navigation view model from the host activity and the activity-scoped
 * LearnTabFragmentVM, and registers a download idle listener. onCreateView then observes
 * unitChapterLiveData and builds a new adapter for each emitted pair. The listener is cleared
 * again in onDestroy.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavActivity
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.navigation.dialects.courses.LearnTabFragmentVM
import com.pelmebex.android.content.room.Chapter
import com.pelmebex.android.databinding.FragmentLtUnitBinding
import com.pelmebex.android.network.ContentDownloadManager
import javax.inject.Inject

class LTLessonsFragment : Fragment() {

    private lateinit var binding: FragmentLtUnitBinding
    private lateinit var languageContentNavVM: LanguageContentNavVM
    private lateinit var learnTabFragmentVM: LearnTabFragmentVM

    @Inject
    lateinit var contentDownloadManager: ContentDownloadManager

    /**
     * Setting refreshLiveData to Unit tells its observers to reload once downloads go idle. The
     * lambda reads learnTabFragmentVM, so it is registered only after that field is assigned in
     * onCreate.
     */
    private val lessonDownloadIdleListener = {
        learnTabFragmentVM.refreshLiveData.value = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MangoApp.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        val act = this.requireActivity()
        // languageContentNavVM is assigned only for this host type, while onCreateView and
        // updateLessonList read it unconditionally, so this fragment is expected to live inside
        // LanguageContentNavActivity.
        if(act is LanguageContentNavActivity)
            languageContentNavVM = act.languageContentNavVM
        // Scoped to the activity, so other fragments of the same activity get the same instance.
        learnTabFragmentVM = ViewModelProvider(requireActivity()).get(LearnTabFragmentVM::class.java)
        contentDownloadManager.setIdleListener(lessonDownloadIdleListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lt_unit, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed, even if
        // the fragment itself survives.
        languageContentNavVM.unitChapterLiveData.observe(viewLifecycleOwner, {
            updateLessonList(it)
        })

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener, so the manager no longer holds a lambda that refers to this
        // fragment's view model.
        contentDownloadManager.setIdleListener(null)
    }

    /**
     * A null pair keeps the current adapter. Any non-null pair replaces the adapter entirely with
     * a new LessonListAdapter.
     */
    private fun updateLessonList(unitChapter: Pair<com.pelmebex.android.content.room.Unit, Chapter>?) {
        unitChapter?.let {
            binding.recyclerView.adapter = LessonListAdapter(languageContentNavVM, learnTabFragmentVM, it.first, it.second)
        }
    }

    companion object

}
