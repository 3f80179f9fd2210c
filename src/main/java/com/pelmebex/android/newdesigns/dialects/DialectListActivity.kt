/*
 * Shows the dialects held by DialectListVM in a searchable RecyclerView and opens the next screen
 * for a choice. onCreate injects dependencies, inflates the layout and gets the view model, then
 * wires the observer, the adapter and the search bar. Each search-bar edit sets the adapter's
 * state and asks the view model to refilter, and the resulting LiveData change flows back through
 * the observer into the adapter. startESLCoursesActivity and startPathwayActivity are public so
 * other code holding this activity can launch the follow-on screens.
 */
package com.pelmebex.android.newdesigns.dialects

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import com.pelmebex.android.R
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.databinding.ActivityDialectListBinding
import com.pelmebex.android.newdesigns.courses.EslCoursesActivity
import com.pelmebex.android.newdesigns.customviews.MangoRealmActivity
import com.pelmebex.android.newdesigns.customviews.MangoSearchbar
import com.pelmebex.android.newdesigns.pathway.PathwayActivity
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import dagger.android.AndroidInjection
import javax.inject.Inject
import com.pelmebex.android.network.LessonDownloadUtil

class DialectListActivity : MangoRealmActivity() {

    /**
     * Intent extra keys under which startESLCoursesActivity passes its four Int arguments to
     * EslCoursesActivity.
     */
    companion object {
        val EXTRA_ICON_LEFT = "extra_icon_left"
        val EXTRA_ICON_TOP = "extra_icon_top"
        val EXTRA_TEXT_LEFT = "extra_text_left"
        val EXTRA_TEXT_TOP = "extra_text_top"
    }

    lateinit var dialectListVM: DialectListVM
    lateinit var binding: ActivityDialectListBinding
    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter
    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil

    /**
     * Casts whatever adapter the RecyclerView holds, so it must only run after setupRecyclerView
     * has installed a DialectAdapter.
     */
    private fun getDialectAdapter(): DialectAdapter {
        return binding.recyclerView.adapter as DialectAdapter
    }

    private fun observeData() {
        // The observer ignores its argument and rereads dialects.value. LiveData only delivers
        // while the activity is at least started, so registering it before setupRecyclerView in
        // onCreate still finds the adapter in place.
        dialectListVM.dialects.observe(this,
                Observer { _ ->
                    getDialectAdapter().updateDialects(dialectListVM.dialects.value!!)
                }
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The view model fills dialects synchronously in its init block, so value is non-null
        // here.
        binding.recyclerView.adapter =
            DialectAdapter(this, dialectListVM.dialects.value!!, dialectListVM.topDialectsSize)
    }

    private fun setupSearchBar() {
        binding.searchView.setSearchbarListener(object : MangoSearchbar.MangoSearchbarListener {
            // Left empty because filtering already happens on each text change.
            override fun onSearch(query: CharSequence) {
            }

            override fun onClear() {
                dialectListVM.filterList("")
            }

            override fun onTextChanged(editText: Editable) {
                if (editText.isEmpty()) {
                    getDialectAdapter().state = DialectAdapter.STATE_DEFAULT
                } else {
                    getDialectAdapter().state = DialectAdapter.STATE_SEARCHING
                }
                dialectListVM.filterList(editText.toString())
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so gaAdapter and lessonDownloadUtil are set before
        // any later step uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialect_list)
        if (MangoUtil.isAbove19()) {
            UIUtil.addStatusBarMargin(binding.searchView)
            UIUtil.addStatusBarMargin(binding.btnBack)
        }
        dialectListVM = ViewModelProviders.of(this).get(DialectListVM::class.java)
        observeData()
        setupRecyclerView()
        setupSearchBar()
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    fun startESLCoursesActivity(
        iconLeft: Int,
        iconTop: Int,
        textLeft: Int,
        textTop: Int
    ) {
        val intent = Intent(this, EslCoursesActivity::class.java)
        // SINGLE_TOP reuses an EslCoursesActivity already on top of the stack instead of stacking
        // a second one, and the (0, 0) transition below turns off the switch animation.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(EXTRA_ICON_LEFT, iconLeft)
        intent.putExtra(EXTRA_ICON_TOP, iconTop)
        intent.putExtra(EXTRA_TEXT_LEFT, textLeft)
        intent.putExtra(EXTRA_TEXT_TOP, textTop)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    fun startPathwayActivity(dialect: Dialect) {
        // Only the dialect's locale is passed, under Dialect.EXTRA_KEY_TARGET_LOCALE.
        val i = Intent(this, PathwayActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.putExtra(Dialect.EXTRA_KEY_TARGET_LOCALE, dialect.locale)
        startActivity(i)
    }
}
