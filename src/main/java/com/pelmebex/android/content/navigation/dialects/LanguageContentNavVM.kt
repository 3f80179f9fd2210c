/*
 * Loads the courses, units, explore items, alphabet charts and vocab collections for one target
 * and source dialect pair, and exposes selections and events as LiveData. The init block registers
 * saved-state providers and injects courseDataDB. It then runs one coroutine that fills every
 * lateinit field and collection from the database in a fixed order, and finally posts true to
 * initializedLiveData. Callers that need the loaded data wait through awaitInitialized, which
 * resolves with ltrCourse. The selected unit id and chapter number are written to saved state and
 * looked up again once units are loaded; vocab list data arrives separately through
 * ListListsHandler.
 */
package com.pelmebex.android.content.navigation.dialects

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.Constants
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.commons.Task
import com.pelmebex.android.content.data.LearningExercise
import com.pelmebex.android.content.data.vocab.ListData
import com.pelmebex.android.content.data.vocab.OrganizationalUnit
import com.pelmebex.android.content.data.vocab.UserVocabList
import com.pelmebex.android.content.learning.vocab.MyVocabActivityData
import com.pelmebex.android.content.navigation.dialects.courses.CourseCompletions
import com.pelmebex.android.content.navigation.dialects.courses.VocabTabFragmentVM
import com.pelmebex.android.content.room.AlphabetChart
import com.pelmebex.android.content.room.Chapter
import com.pelmebex.android.content.room.ConversationsCourse
import com.pelmebex.android.content.room.CourseDataDB
import com.pelmebex.android.content.room.Dialect
import com.pelmebex.android.content.room.LTRCourse
import com.pelmebex.android.content.room.LittlePimCourse
import com.pelmebex.android.content.room.LittlePimTheme
import com.pelmebex.android.content.room.PassagesCourseWithManifest
import com.pelmebex.android.content.room.Unit
import com.pelmebex.android.content.room.VocabCollectionCourse
import com.pelmebex.android.content.room.filterUnallowedCoursesForLoggedInUser
import com.pelmebex.android.network.RetrofitUtil
import com.pelmebex.android.stats.model.CourseNavigation
import com.pelmebex.android.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LanguageContentNavVM(
        val targetDialectLocale: String,
        val sourceDialectLocale: String,
        val savedStateHandle: SavedStateHandle,
        application: Application
) : AndroidViewModel(application) {

    /**
     * Assigned by the inject call in init, which runs before the loading coroutine starts, so
     * every DAO access in that coroutine sees it set.
     */
    @Inject
    lateinit var courseDataDB: CourseDataDB

    /**
     * Stays 0 until the loading coroutine resolves the target dialect's color near its end.
     */
    var resolvedColor: Int = 0

    /**
     * These lateinit fields are assigned only inside the init coroutine; reading them before
     * initializedLiveData turns true throws UninitializedPropertyAccessException.
     */
    lateinit var targetDialect: Dialect
    lateinit var sourceDialect: Dialect
    lateinit var courses: List<ConversationsCourse>
    lateinit var courseCompletions: CourseCompletions
    lateinit var ltrCourse: LTRCourse
    var isReady: Boolean = false

    /**
     * Null until loaded; allVocabCollectionsLocked treats null the same as every collection being
     * locked.
     */
    var vocabCollectionCourses: List<VocabCollectionCourse>? = null

    /**
     * Both are written only by updateCourseNavigation and stay null when the stats slide
     * reference, its course or its unit cannot be found.
     */
    var learningExercise: LearningExercise? = null
        private set
    var courseNavigation: CourseNavigation? = null
        private set

    val listData = MutableLiveData<ListData>()

    val alphabetCharts = ArrayList<AlphabetChart>()
    val unitsByName = LinkedHashMap<String, Unit>()
    val otherUnitsByName: LinkedHashMap<String, Unit> = LinkedHashMap()
    /**
     * The Boolean is true when the unit comes from otherUnitsByName rather than unitsByName, as
     * set by findUnitById and applyStatsSlide.
     */
    val unitSelection = MutableLiveData<Pair<Unit, Boolean>>()
    val chapterLiveData = MutableLiveData<Pair<Unit, Chapter>>()

    /**
     * Filled once in the init coroutine in this order: interactive reading passage, conversation
     * partner, Mindware, then Little Pim, each only when available to the logged-in user.
     */
    val exploreItems = ArrayList<ExploreItem>()
    val vocabListSelection = MutableLiveData<Pair<VocabTabFragmentVM.ListType, Any>>()

    val unitLockLiveData = MutableLiveData<Pair<Unit, Boolean>>()
    val exploreItemLiveData = MutableLiveData<ExploreItem>()

    var taskNavigation = com.pelmebex.android.util.SingleLiveEvent<Task<CourseNavigation>>()
        private set
    val unitEvent = com.pelmebex.android.util.SingleLiveEvent<kotlin.Unit>()
    val lockedContentEvent = com.pelmebex.android.util.SingleLiveEvent<LoginManager.LockedContentEvent>()
    val refreshEvent = com.pelmebex.android.util.SingleLiveEvent<kotlin.Unit>()

    /**
     * Receives true as the last step of the init coroutine; awaitInitialized maps true to success
     * and false to an error.
     */
    val initializedLiveData = MutableLiveData<Boolean>()

    sealed class ExploreItem {
        class Mindware(val passagesCourseWithManifest: PassagesCourseWithManifest) : ExploreItem()
        class LittlePim(val littlePimThemes: LinkedHashMap<String, LittlePimTheme>) : ExploreItem()
        class InteractiveReadingPassage(val passagesCourseWithManifest: PassagesCourseWithManifest) : ExploreItem()
        class AIConversationPartner(val courseId: String): ExploreItem()
    }

    /**
     * create ignores key and modelClass and always builds a LanguageContentNavVM, passing the
     * handle so the saved unit and chapter selections can be restored.
     */
    class LCNVMFactory(
            private val targetDialectLocale: String,
            private val sourceDialectLocale: String,
            private val application: Application,
            private val savedStateRegistryOwner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(key: String, modelClass: Class<T>, handle: SavedStateHandle) =
            LanguageContentNavVM(targetDialectLocale, sourceDialectLocale, handle, application) as T
    }

    /**
     * Returns true for an empty course list, because the loop then finds no unlocked course; any
     * one course with unlocked vocab gives false.
     */
    fun allVocabLocked(): Boolean {
        for (course in courses) {
            if (!course.vocabIsLocked()) {
                return false
            }
        }

        return true
    }

    /**
     * A null list returns true through the elvis return, as does an empty one.
     */
    fun allVocabCollectionsLocked(): Boolean {
        for (collectionCourse in vocabCollectionCourses ?: return true) {
            if (!collectionCourse.isLocked) {
                return false
            }
        }

        return true
    }

    fun postLockedContentEvent(learningExercise: LearningExercise) {
        lockedContentEvent.value = LoginManager.getLockedContentEvent(
                learningExercise.isMainCollege, learningExercise.points)
    }

    /**
     * Replaces the completions object rather than updating it, and must run after courses is
     * assigned.
     */
    fun updateCourseCompletions() {
        courseCompletions = CourseCompletions(courses)
    }

    /**
     * Main units are searched first, so an id present in both maps yields the main unit paired
     * with false; an id in neither map returns null.
     */
    fun findUnitById(unitId: Int): Pair<Unit, Boolean>? {
        unitsByName.values.firstOrNull { it.unitId == unitId }
            ?.let { return Pair(it, false) }
        otherUnitsByName.values.firstOrNull { it.unitId == unitId }
            ?.let { return Pair(it, true) }
        return null
    }

    /**
     * The observer is kept in the outer variable so the e step can remove it from
     * initializedLiveData. Because observeForever delivers the current value at once, a call made
     * after loading finished still gets ltrCourse.
     */
    fun awaitInitialized(): Single<LTRCourse> {
        var observer: Observer<Boolean>? = null
        return Single.create<LTRCourse> { emitter ->
            val resultObserver = Observer<Boolean> { result ->
                if (result) {
                    emitter.onSuccess(ltrCourse)
                } else {
                    emitter.onError(Exception("Initialize called with false value"))
                }
            }
            observer = resultObserver
            initializedLiveData.observeForever(resultObserver)
        }
            .e { observer?.let { initializedLiveData.removeObserver(it) } }
            .x(5, TimeUnit.SECONDS)
            .w(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each lookup returns silently when it finds nothing. Only selections that already hold a
     * value are replaced, so a screen with no unit chosen keeps none.
     */
    fun applyStatsSlide() {
        val slideRef = courseCompletions.statsSlideRef() ?: return
        val course = courseCompletions.courses.find { it.courseId == slideRef.courseId } ?: return
        val unit = course.getUnitByNum(slideRef.unitNum) ?: return
        val chapter = unit.getChapterByNum(slideRef.chapterNum) ?: return

        if (unitSelection.value != null) {
            unitSelection.value = Pair(unit, otherUnitsByName.containsValue(unit))
        }

        if (chapterLiveData.value != null) {
            chapterLiveData.value = Pair(unit, chapter)
        }
    }

    /**
     * Unlike applyStatsSlide, this searches unitsForLoggedInUser by number, and the chapter and
     * exercise come from the ByNumOrFirst lookups, which do not end the method.
     */
    fun updateCourseNavigation() {
        val slideRef = courseCompletions.statsSlideRef() ?: return
        val course = courseCompletions.courses.find { it.courseId == slideRef.courseId } ?: return
        val unit = course.unitsForLoggedInUser.find { it.number == slideRef.unitNum } ?: return
        val chapter = unit.getChapterByNumOrFirst(slideRef.chapterNum)

        val navigation = CourseNavigation()
        navigation.setUnitId(unit.unitId)
        navigation.setUnitNum(unit.number)
        navigation.setChapterId(chapter.chapterId)
        navigation.setChapterNum(chapter.number)
        navigation.setLessonNum(slideRef.lessonNum)
        // Assigned only after the course and unit lookups succeed, together with learningExercise
        // on the next line.
        courseNavigation = navigation
        learningExercise = chapter.getLearningExerciseByNumOrFirst(slideRef.lessonNum)
    }

    companion object {}

    init {
        // Save and restore these from bundle
        savedStateHandle.setSavedStateProvider("KEY_UNIT_ID") {
            val bundle = Bundle()

            unitSelection.value?.let { bundle.putInt("KEY_UNIT_ID", it.first.unitId) }

            bundle
        }
        savedStateHandle.setSavedStateProvider("KEY_CHAPTER_NUM") {
            val bundle = Bundle()

            chapterLiveData.value?.let { bundle.putInt("KEY_CHAPTER_NUM", it.second.number) }

            bundle
        }

        // Injection must come before the coroutine below, which reads courseDataDB right away.
        MangoApp.component()
            .inject(this)

        viewModelScope.launch(Dispatchers.b()) {
            Bugsnag.b("PVM-T: $targetDialectLocale S: $sourceDialectLocale")

            // Both dialects must exist in the database, or the !! throws inside the coroutine.
            targetDialect = courseDataDB.dialectDAO()
                .getDialectWithCoursesUnitsAndChapters(
                        targetDialectLocale)!!.dialect
            sourceDialect = courseDataDB.dialectDAO()
                .getDialectWithCoursesUnitsAndChapters(
                        sourceDialectLocale)!!.dialect
            // Charts load only for users with experimental features, and the list is cleared first
            // so it holds only this target's charts.
            if (LoginManager.user?.hasExperimentalFeatures == true) {
                alphabetCharts.clear()
                val alphabetCourses = courseDataDB.courseDAO().alphabetCourseWithCharts(targetDialectLocale)
                alphabetCourses?.forEach { alphabetCharts.addAll(it.charts) }
            }
            // Falls back to an empty LTRCourse, so ltrCourse is always assigned before
            // initialization completes.
            ltrCourse = courseDataDB.courseDAO().getLTRcourse(targetDialectLocale, sourceDialectLocale)
                ?: LTRCourse()

            // For an English target, only keep the courses taught from the selected source dialect.
            // Only conversations courses (app number 1) are kept.
            @Suppress("UNCHECKED_CAST")
            courses = (if (targetDialectLocale == "en-US") {
                targetDialect.courses!!.filter { it.sourceDialectLocale == sourceDialectLocale }.toList()
            } else {
                targetDialect.courses!!
            }).filter { it.appNumber == 1 }
                .filterUnallowedCoursesForLoggedInUser() as List<ConversationsCourse>
            // Must follow the courses assignment and precede updateCourseNavigation, which reads
            // courseCompletions.
            updateCourseCompletions()

            // Units of main courses are keyed by unit name; other courses contribute their first unit.
            for (course in courses) {
                if (course.isMain) {
                    // Keys come from hp_unit_name formatted with the unit number, so unit 3 gives
                    // that string with 3 inserted; equal numbers across main courses collide and
                    // the later unit wins.
                    unitsByName.putAll(course.unitsForLoggedInUser.associateBy {
                        getApplication<MangoApp>().getString(R.string.hp_unit_name,
                                it.number)
                    })
                } else {
                    // Courses without units for the logged-in user add nothing; two courses with
                    // the same localized title keep only the later unit.
                    val firstUnit = course.unitsForLoggedInUser.firstOrNull()
                    firstUnit?.let { unit ->
                        otherUnitsByName[course.localizedTitle] = unit
                    }
                }
            }

            if (unitsByName.isEmpty()) {
                Bugsnag.notify(IllegalStateException("This account has no main courses!"))
            }

            // For this query and the three after it, only the first result is used.
            val passageCourse = courseDataDB.courseDAO()
                .passagesCourseWithManifest(targetDialectLocale, sourceDialectLocale, 14)
            passageCourse?.firstOrNull()?.let { passage ->
                if (passage.course.isAvailableForLoggedInUser) {
                    exploreItems.add(ExploreItem.InteractiveReadingPassage(passage))
                }
            }

            val aiConversationPartnerCourse = courseDataDB.courseDAO()
                .coursesForSourceTargetPair(targetDialectLocale, sourceDialectLocale, 17).firstOrNull()
            aiConversationPartnerCourse?.let {
                if (it.isAvailableForLoggedInUser)
                    exploreItems.add(ExploreItem.AIConversationPartner(it.courseId))
            }

            val mindwareReadingPassages = courseDataDB.courseDAO()
                .passagesCourseWithManifest(targetDialectLocale, sourceDialectLocale, 15)
            mindwareReadingPassages?.firstOrNull()?.let { passage ->
                if (passage.course.isAvailableForLoggedInUser) {
                    exploreItems.add(ExploreItem.Mindware(passage))
                }
            }

            val littlePimCourse = courseDataDB.courseDAO()
                .littlePimCoursesForTarget(targetDialectLocale)
            val pimCourse: LittlePimCourse? = if (littlePimCourse != null && littlePimCourse.isNotEmpty() && littlePimCourse[0].course.isAvailableForLoggedInUser) {
                littlePimCourse[0].course
            } else {
                null
            }
            pimCourse?.let {
                val themesByName = LinkedHashMap<String, LittlePimTheme>()

                // Themes are keyed by their translation for the locale, so themes with equal
                // translations collapse to the last one; an empty map adds no Little Pim item.
                it.themes?.let { themes ->
                    themesByName.putAll(themes.associateBy {
                        it.translations?.translationForLocale!!
                    })
                }

                if (themesByName.isNotEmpty()) {
                    exploreItems.add(ExploreItem.LittlePim(themesByName))
                }
            }

            val collectionCourses = courseDataDB.courseDAO()
                .vocabCollectionsCourseWithLists(targetDialectLocale,
                        sourceDialectLocale)
            vocabCollectionCourses = collectionCourses?.map { it.course }

            updateCourseNavigation()
            // Requires a logged-in user; the language profile for this pair is added on each load.
            val user = LoginManager.user!!
            user.addLanguageProfile(targetDialectLocale, sourceDialectLocale)

            resolvedColor = targetDialect.getResolvedColor(getApplication(), true)

            // Restoring waits until both unit maps are filled, because findUnitById searches them;
            // the chapter is restored only when the unit is found.
            val bundle = savedStateHandle.get<Bundle>("KEY_UNIT_ID")
            val unitInfo = bundle?.getInt("KEY_UNIT_ID")
                ?.let { findUnitById(it) }
            if (unitInfo != null) {
                unitSelection.postValue(unitInfo)
                val chapterBundle = savedStateHandle.get<Bundle>("KEY_CHAPTER_NUM")
                chapterBundle?.getInt("KEY_CHAPTER_NUM")
                    ?.let { unitInfo.first.getChapterByNum(it) }
                    ?.let { chapterLiveData.postValue(Pair(unitInfo.first, it)) }
            }

            // Uses ltrCourse's id, so it must come after ltrCourse is assigned; success goes to
            // ListListsHandler, which posts listData, and failures go to ErrorLogger.
            RetrofitUtil.create(Constants.passportUrl)
                .getListsForLanguage(LoginManager.user!!.apiToken!!, ltrCourse.courseId)
                .subscribe(ListListsHandler(this@LanguageContentNavVM), ErrorLogger)

            // Posted last so awaitInitialized subscribers read a fully assigned ltrCourse and the
            // other lateinit fields.
            initializedLiveData.postValue(true)
        }
    }

    /**
     * Reads the lateinit dialects and ltrCourse, so initialization must be done. With an en-US
     * source, the source's localizedName and the target's localizedName are used; with any other
     * source, the source's nativeName and eslName are used.
     */
    fun buildVocabActivityData(userVocabList: UserVocabList,
                               organizationalUnit: OrganizationalUnit?): MyVocabActivityData {
        val natLang = sourceDialect.locale
        val transLang = if (natLang == "en-US") sourceDialect.localizedName else sourceDialect.nativeName
        val localizedName = if (natLang == "en-US") targetDialect.localizedName else sourceDialect.eslName

        return MyVocabActivityData(sourceDialect.locale,
                targetDialect.locale, transLang, localizedName, false,
                targetDialect.imagePath, targetDialect.photoUrl, ltrCourse.courseId,
                userVocabList, organizationalUnit)
    }
}
