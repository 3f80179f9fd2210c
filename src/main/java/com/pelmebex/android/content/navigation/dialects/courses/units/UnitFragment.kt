/*
 * Shows one course unit as a page: it looks the unit up by the key in its arguments and lists the
 * unit's chapters in a RecyclerView. The activity-scoped PathwayActivityVM supplies the unit, its
 * course navigation and the toolbar color. A fragment-scoped UnitVM is set up with these and bound
 * to the layout. onCreateView fills unit and binding, and onStart then builds the list from them.
 * A broadcast receiver is registered in onCreate and removed in onDestroy, and it tells the
 * chapter adapter when courses are cleared.
 */
package com.pelmebex.android.content.navigation.dialects.courses.units

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmebex.android.R
import com.pelmebex.android.commons.MangoRealmFragment
import com.pelmebex.android.content.data.courses.units.Unit
import com.pelmebex.android.content.navigation.dialects.courses.PathwayActivityVM
import com.pelmebex.android.content.navigation.dialects.courses.units.chapters.ChapterAdapter
import com.pelmebex.android.databinding.FragmentUnitBinding
import com.pelmebex.android.stats.model.CourseNavigation

class UnitFragment : MangoRealmFragment() {
    private lateinit var pathwayActivityVM: PathwayActivityVM
    private lateinit var newUnitVM: UnitVM
    private lateinit var unit: Unit
    private lateinit var binding: FragmentUnitBinding
    /**
     * Null when the activity VM has no navigation for this unit, and passed on as is to both
     * UnitVM and ChapterAdapter.
     */
    private var courseNavigation: CourseNavigation? = null

    /*
    * Broadcast Receiver
    * */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only the courses-cleared action is handled, and the as? cast does nothing if the
            // list has no ChapterAdapter.
            when (intent?.action) {
                "com.pelmebex.android.newdesigns.customviews.ACTION_COURSES_CLEARED" -> with(binding.rv) {
                    (adapter as? ChapterAdapter)?.onCoursesCleared()
                }
            }
        }
    }

    //Broadcast Receiver Set up
    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("com.pelmebex.android.newdesigns.customviews.ACTION_COURSES_CLEARED")
        // If the fragment has no context, nothing is registered.
        context?.registerReceiver(receiver, filter)
    }

    //SetUp RV
    private fun setupRecyclerView() {
        binding.rv.layoutManager = LinearLayoutManager(activity)
        // This runs on every onStart, so a new adapter replaces the old one each time the fragment
        // starts again. The lambda lets the adapter ask the list to scroll to a chapter position.
        binding.rv.adapter = ChapterAdapter(
                pathwayActivityVM,
                unit.chapters,
                courseNavigation
        ) { pos ->
            binding.rv.scrollToPosition(pos)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newUnitVM = ViewModelProviders.of(this).get(UnitVM::class.java)
        // Scoped to the activity, so all unit pages share one PathwayActivityVM, while newUnitVM
        // belongs to this fragment alone.
        pathwayActivityVM = ViewModelProviders.of(activity!!).get(PathwayActivityVM::class.java)
        registerReceiver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The key comes from newInstance, and both !! throw if the fragment was created without
        // arguments or without EXTRA_KEY.
        unit = pathwayActivityVM.getUnitForKey(
                arguments!!.getString(EXTRA_KEY)!!
        )
        courseNavigation = pathwayActivityVM.getCourseNavForUnit(unit.unitId)
        // Stores the unit in the VM, which its formatting methods need, and may mark this unit as
        // the one to scroll to.
        newUnitVM.setup(pathwayActivityVM, unit, courseNavigation)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit, container, false)
        binding.unitVM = newUnitVM
        // The toolbar background and its collapsed scrim both take the course color from the
        // activity VM.
        binding.toolBarLayout.setBackgroundColor(pathwayActivityVM.color)
        binding.toolBarLayout.setContentScrimColor(pathwayActivityVM.color)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        setupRecyclerView()
    }

    companion object {

        const val EXTRA_KEY = "EXTRA_KEY"

        /*
        * Factory
        * */
        fun newInstance(key: String): UnitFragment {
            val fragment = UnitFragment()
            val args = Bundle()
            args.putString(EXTRA_KEY, key)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onDestroy() {
        // Matches registerReceiver in onCreate, so the receiver is dropped along with the
        // fragment.
        context?.unregisterReceiver(receiver)
        super.onDestroy()
    }
}
