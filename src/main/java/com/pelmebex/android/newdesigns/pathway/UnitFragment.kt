/*
 * Shows one unit as a pager page. The fragment is created with a unit key and resolves that key
 * through an activity-scoped view model shared with sibling pages. It passes the unit and its
 * course navigation to its own view model and lists the unit's chapters in a recycler. Order
 * matters: the view models exist from onCreate, the binding and unit from onCreateView, and the
 * recycler is rebuilt on each onStart. A broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, tells the chapter list when courses are cleared.
 */
package com.pelmebex.android.newdesigns.pathway

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelmebex.android.R
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.FragmentUnitBinding
import com.pelmebex.android.newdesigns.courses.Unit
import com.pelmebex.android.newdesigns.customviews.MangoRealmFragment

import dagger.android.AndroidInjection

class UnitFragment : MangoRealmFragment() {

    lateinit var binding: FragmentUnitBinding
    lateinit var unit: Unit

    lateinit var newUnitVM: NewUnitVM
    lateinit var pathwayActivityVM: PathwayActivityVM

    var courseNavigation : CourseNavigation? = null

    /**
     * Only the courses-cleared action is handled, and only when the recycler's current adapter is
     * a ChapterAdapter. Other actions and null intents are ignored.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action != null) {
                when (action) {
                    "com.pelmebex.android.newdesigns.customviews.ACTION_COURSES_CLEARED" -> binding.rv.adapter.let { if (it is ChapterAdapter) {it.onCoursesCleared() }}
                }
            }

        }
    }

    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.pelmebex.android.newdesigns.customviews.ACTION_COURSES_CLEARED")
        // Nothing is registered when the fragment has no context, while onDestroy unregisters this
        // same receiver.
        context?.registerReceiver(receiver, filter)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs against the host activity, before super.onCreate.
        AndroidInjection.inject(activity)
        super.onCreate(savedInstanceState)
        newUnitVM = ViewModelProviders.of(this).get(NewUnitVM::class.java)
        // This view model is scoped to the activity so sibling unit pages share one instance. The
        // assertion throws if the fragment has no activity.
        pathwayActivityVM = activity?.let {
            ViewModelProviders.of(it).get(PathwayActivityVM::class.java)
        }!!

        // Progress can arrive before onCreateView creates the binding, so updates are dropped
        // until it exists.
        newUnitVM.downloadProgressLD.observe(this, Observer { integer -> if (this::binding.isInitialized) { binding.btnResume.progress = integer!! } })
        registerReceiver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The key comes from newInstance, and a fragment created without arguments fails here.
        val unitName = arguments!!.getString(EXTRA_KEY)
        unit = pathwayActivityVM.getUnitForKey(unitName)
        courseNavigation = pathwayActivityVM.getCourseNavForUnit(unit.unitId)

        // The unit and its navigation must be resolved first, because setup receives both.
        newUnitVM.setup(pathwayActivityVM, unit, courseNavigation)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit, container, false)
        binding.unitVM = newUnitVM
        binding.btnResume.setBackgroundResource(R.drawable.circle_white_play_icon)
        binding.toolBarLayout.setBackgroundColor(pathwayActivityVM.color)
        binding.toolBarLayout.setContentScrimColor(pathwayActivityVM.color)
        return binding.root
    }

    override fun onDestroy() {
        context?.unregisterReceiver(receiver)
        super.onDestroy()
    }


    override fun onStart() {
        super.onStart()
        // Each start builds a new adapter, replacing any earlier one.
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        binding.rv.layoutManager = LinearLayoutManager(activity)
        // The callback lets the adapter scroll the list to a position. This method reads binding
        // and unit, so it only works after onCreateView.
        binding.rv.adapter = ChapterAdapter(pathwayActivityVM, unit.chapters, courseNavigation)
        { pos -> binding.rv.scrollToPosition(pos) }
    }

    companion object {

        const val EXTRA_KEY = "EXTRA_KEY"

        /**
         * The key is stored in arguments so it survives fragment recreation and is read back in
         * onCreateView.
         */
        fun newInstance(key : String): UnitFragment {
            val args = Bundle()
            args.putString(EXTRA_KEY, key)
            val frag = UnitFragment()
            frag.arguments = args
            return frag
        }


    }
}
