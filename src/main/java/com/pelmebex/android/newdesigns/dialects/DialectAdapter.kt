package com.pelmebex.android.newdesigns.dialects

import android.arch.lifecycle.Lifecycle
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmebex.android.R
import com.pelmebex.android.analytics.FacebookAnalytics
import com.pelmebex.android.analytics.FirebaseConstants
import com.pelmebex.android.analytics.GoogleAnalyticsAdapter
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.ItemDialectBinding
import com.pelmebex.android.databinding.ItemDialectHeaderBinding
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.courses.RealmDialectDAO
import com.pelmebex.android.newdesigns.pathway.Lesson
import com.pelmebex.android.test.TestSlidesActivity

import io.reactivex.flowables.ConnectableFlowable
import io.realm.Realm

import java.io.File

import javax.inject.Inject

import com.pelmebex.android.network.LessonDownloadProgress
import com.pelmebex.android.network.LessonDownloadUtil

class DialectAdapter(
    val dialectListActivity: DialectListActivity,
    var dialects: List<Dialect>,
    val topDialectSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @Inject
    lateinit var dialectDAO: RealmDialectDAO
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var lessonDownloadUtil: LessonDownloadUtil
    @Inject
    lateinit var gaAdapter: GoogleAnalyticsAdapter
    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter

    var state: Int = STATE_DEFAULT
    val englishDialect: Dialect

    /**
     * Injection must run before dialectDAO is used on the next lines.
     */
    init {
        MangoApp.mangoAppComponent.inject(this)
        val englishDialectRealm = Realm.getDefaultInstance()
        englishDialect = dialectDAO.dialectWithLocale(englishDialectRealm, Dialect.ENGLISH_DIALECT_LOCALE)
    }

    /**
     * The extra 2 covers the "popular" and "all languages" headers. Otherwise only one header is
     * shown.
     */
    override fun getItemCount(): Int {
        //Depending on the state of the UI, we show the list of dialects - if the user is searching or there are no top dialects for the logged in user, we only show the list of dialects, otherwise we show the top dialects followed by the full list of dialects
        //The getItemCount will return an additional item in the default case, since we show the header for the top dialects as well
        return if (state == STATE_DEFAULT && topDialectSize > 0) dialects.size + 2 else dialects.size + 1
    }

    /**
     * The second header sits at topDialectSize + 1, right after the first header and the top
     * entries. With no top dialects, or while searching, only position 0 is a header.
     */
    override fun getItemViewType(position: Int): Int {
        //Position is the first item or the item that lines up with the index where the All Languages section has to begin
        return if (position == 0 || (state == STATE_DEFAULT && topDialectSize > 0 && position == topDialectSize + 1)) TYPE_HEADER else TYPE_DIALECT
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_DIALECT) {
            //Show the dotted line below each item except for the last one
            if (position == itemCount - 1 || getItemViewType(position + 1) == TYPE_HEADER) {
                (viewHolder as DialectViewHolder).binding.dottedLine.visibility = View.GONE;
            } else {
                (viewHolder as DialectViewHolder).binding.dottedLine.visibility = View.VISIBLE;
            }

            //Since there is a header before each section, we need to make sure we get the correct item for the given position
            var arrayListIndex: Int
            // In the default state with top dialects, `dialects` holds the top entries first, then
            // the full list. With topDialectSize = 3: position 0 is a header, 1..3 map to indexes
            // 0..2, position 4 is the second header, and position 5 maps to index 3.
            if (state == STATE_DEFAULT) {
                //Items after the second header (at topDialectSize + 1) are preceded by two headers, all others by one
                arrayListIndex = if (topDialectSize > 0 && position > topDialectSize + 1) position - 2 else position - 1
            } else {
                //Only one header when the user is searching, subtract 1 for the header item
                arrayListIndex = position - 1
            }

            val dialect = dialects.get(arrayListIndex)
            val dialectViewHolder = viewHolder as DialectViewHolder
            dialectViewHolder.bindTo(dialect)

            // English opens the ESL course list and passes the on-screen positions of the icon and
            // the title. Other dialects go to the pathway when someone is logged in. Otherwise the
            // first lesson of the main course is launched directly.
            viewHolder.binding.root.setOnClickListener {
                if (dialect.locale == Dialect.ENGLISH_DIALECT_LOCALE) {
                    val iconLocation = IntArray(2)
                    viewHolder.binding.iv.getLocationOnScreen(iconLocation)
                    val textLocation = IntArray(2)
                    viewHolder.binding.tv.getLocationOnScreen(textLocation)

                    dialectListActivity.startESLCoursesActivity(iconLocation.get(0), iconLocation.get(1), textLocation.get(0), textLocation.get(1))
                } else {
                    // Analytics calls receive the English dialect as a second argument, which is
                    // why it is loaded once in init.
                    gaAdapter.selectLanguage(dialect, englishDialect)
                    if (LoginManager.hasUser()) {
                        mixPanelAdapter.languageSelected(LoginManager.loggedInUser, dialect, englishDialect)
                        dialectListActivity.startPathwayActivity(dialect)
                    } else {
                        firebaseAnalytics.logEvent(FirebaseConstants.SELECT_LANGUAGE_EVENT, Bundle().apply {
                            putString(FirebaseConstants.PARAM_LANGUAGE, dialect.localizedName)
                        })
                        handleLessonLaunch(viewHolder, dialect.getFirstLessonOfMainCourse())
                        FacebookAnalytics.sendCourseSelectedEvent(dialectListActivity, dialect.locale)
                    }
                }
            }
        } else {
            val viewHolder = viewHolder as HeaderViewHolder
            // The first header reads "popular" only when top dialects exist in the default state.
            // When searching it reads "search results". The second header is always "all
            // languages".
            if (position == 0) {
                if (state == STATE_DEFAULT) {
                    if (topDialectSize > 0) {
                        viewHolder.bindTo(dialectListActivity.getString(R.string.popular_languages))
                    } else {
                        viewHolder.bindTo(dialectListActivity.getString(R.string.all_languages))
                    }
                } else {
                    viewHolder.bindTo(dialectListActivity.getString(R.string.search_results))
                }
            } else {
                viewHolder.bindTo(dialectListActivity.getString(R.string.all_languages))
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_DIALECT) {
            val dialectBinding = DataBindingUtil.inflate<ItemDialectBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_dialect, viewGroup, false)
            viewHolder = DialectViewHolder(dialectBinding)
        } else {
            val headerBinding = DataBindingUtil.inflate<ItemDialectHeaderBinding>(LayoutInflater.from(viewGroup.context), R.layout.item_dialect_header, viewGroup, false)
            viewHolder = HeaderViewHolder(headerBinding)
        }

        return viewHolder
    }

    fun handleLessonLaunch(holder: DialectViewHolder, lesson: Lesson) {
        val courseNavigation = CourseNavigation.newInstance(lesson)

        // Only results 0, 1 and 3 are handled. Any other value leaves the row unchanged with no
        // feedback.
        when (lessonDownloadUtil.downloadLesson(lesson)) {
            1 -> LessonDownloadUtil.displayConnectivityErrorIntoBanner(dialectListActivity.binding.banner)
            0 -> subscribeToLessonDownload(holder, lesson, courseNavigation)
            3 -> TestSlidesActivity.startSlidesActivity(dialectListActivity, courseNavigation)
        }
    }

    fun subscribeToLessonDownload(holder: DialectViewHolder, lesson: Lesson, courseNavigation: CourseNavigation) {
        holder.binding.progress.visibility = View.VISIBLE

        val lessonDownloadProgressFlowable = LessonDownloadUtil.lessonIdFlowableMap.get(lesson.idString) as ConnectableFlowable<LessonDownloadProgress<File>>?

        lessonDownloadProgressFlowable?.subscribe({ lessonDownloadProgress ->
            val progress = (lessonDownloadProgress.progress * 100).toInt()
            holder.binding.progress.progress = progress
        }, { throwable ->
            holder.binding.progress.visibility = View.GONE
            dialectListActivity.binding.banner.showError(dialectListActivity.getString(R.string.error_downloading_lesson))
        }, {
            holder.binding.progress.visibility = View.GONE
            // The completion event can arrive after the user has left the screen. Slides open only
            // while the activity is resumed and was never stopped, so the lesson does not start
            // unexpectedly in the background.
            if (dialectListActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                && !dialectListActivity.dialectListVM.wasStoppedEver)
                TestSlidesActivity.startSlidesActivity(dialectListActivity, courseNavigation)
        })

        // The connectable flowable emits nothing until connect(), so subscribing first means no
        // progress or completion event is missed. If no flowable is registered for the lesson id,
        // the spinner stays visible and nothing else happens.
        lessonDownloadProgressFlowable?.connect()
    }

    fun updateDialects(dialects: List<Dialect>) {
        this.dialects = dialects
        // A full refresh is needed because the new list changes the item count and where the
        // headers fall.
        this.notifyDataSetChanged()
    }

    class DialectViewHolder(val binding: ItemDialectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(dialect: Dialect) {
            // The row context is cast to DialectListActivity, so this holder must be inflated
            // inside that activity.
            binding.dialectVM = DialectVM(binding.root.context as DialectListActivity, dialect)
            // The background is set again on every bind because recycled views may carry state
            // from another row.
            binding.progress.setBackgroundResource(R.drawable.circle_orange_download_icon)
            binding.executePendingBindings()
        }
    }

    class HeaderViewHolder(val binding: ItemDialectHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(title: String) {
            binding.tvTitle.text = title
            binding.executePendingBindings()
        }
    }

    companion object {
        val TYPE_DIALECT = 0
        val TYPE_HEADER = 1

        val STATE_DEFAULT = 0
        val STATE_SEARCHING = 1
    }
}
