/*
 * Loads the current user's ESL courses on the IO dispatcher as soon as the view model is created,
 * looks up the en-US dialect's icon, then posts the full list to coursesLiveData. filterCourses
 * narrows that cached list instead of querying the database again. The nested factory passes mode
 * and application into the constructor, because ViewModelProvider cannot supply mode itself.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelmebex.android.MangoApp
import com.pelmebex.android.content.room.Course
import com.pelmebex.android.content.room.CourseDataDB
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ESLCoursesActivityVM(
    val mode: Int,
    application: Application
): AndroidViewModel(application) {

    /**
     * create ignores modelClass and always builds this view model, so this factory must only be
     * used to request ESLCoursesActivityVM.
     */
    class ESLCAVMFactory(private val mode: Int, private val application: Application): ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ESLCoursesActivityVM(mode, application) as T
        }
    }

    @Inject
    lateinit var courseDataDB: CourseDataDB

    val coursesLiveData: MutableLiveData<List<Course>> = MutableLiveData()
    private var allCourses: List<Course> = listOf()

    var dialectIcon: Drawable? = null

    init{
        // Must run before the coroutine below, which reads the lateinit courseDataDB.
        MangoApp.appComponent.inject(this)
        viewModelScope.launch(Dispatchers.IO) {
            allCourses = courseDataDB.courseDAO().eslCoursesForCurrentUser()
            val dialect = courseDataDB.dialectDAO().dialectWithLocale("en-US")
            dialectIcon = dialect.iconDrawable(getApplication())
            // postValue is used because this runs off the main thread; dialectIcon is assigned
            // before the list is posted.
            coursesLiveData.postValue(allCourses)
        }
    }

    /**
     * Case-insensitive substring match on each source dialect's localized name, for example "span"
     * matches "Spanish". An empty term restores the full list. Before loading finishes, allCourses
     * is empty, so the result is empty.
     */
    fun filterCourses(searchTerm: String) {
        coursesLiveData.value =
            if(searchTerm.isNotEmpty())
                allCourses.filter{ it.sourceDialect!!.localizedName.contains(searchTerm, true) }
            else
                allCourses
    }
}
