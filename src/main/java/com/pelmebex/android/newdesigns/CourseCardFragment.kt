/*
 * Builds one swipeable card page whose view model depends on the arguments packed by its two
 * factory methods. newInstance stores a course-type marker, the CourseNavigation array and both
 * dialect locales, while newInstanceWithDialectLocale stores a dialect-type marker and one locale.
 * onCreateView reads those arguments back, inflates the bound layout and picks CourseCardVM,
 * AllDialectVM or DialectCardVM. A fragment must be created through one of the factories, or the
 * arguments!! reads will throw.
 */
package com.pelmebex.android.newdesigns

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bugsnag.android.Bugsnag
import com.pelmebex.android.R
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.databinding.FragmentCourseCardBinding
import com.pelmebex.android.newdesigns.auth.login.LanguageProfile
import com.pelmebex.android.newdesigns.courses.AllDialectVM
import com.pelmebex.android.newdesigns.courses.BaseCardVM
import com.pelmebex.android.newdesigns.courses.Course
import com.pelmebex.android.newdesigns.courses.CourseCardVM
import com.pelmebex.android.newdesigns.courses.DialectCardVM
import com.pelmebex.android.newdesigns.customviews.MangoRealmFragment
import java.util.Arrays

class CourseCardFragment : MangoRealmFragment() {

    lateinit var binding: FragmentCourseCardBinding

    companion object {
        const val CARD_TYPE_COURSE = 1
        const val CARD_TYPE_DIALECT = 2
        const val ALL_LANGUAGES_DIALECT = "ALL_LANGUAGES_DIALECT"
        const val EXTRA_CARD_TYPE = "EXTRA_CARD_TYPE"

        fun newInstance(
                courseNavigation: Map.Entry<LanguageProfile, Array<CourseNavigation>>
                ) : CourseCardFragment {
            // Records the profile's target dialect, source dialect and updatedAt as a Bugsnag
            // breadcrumb, so they appear in later crash reports.
            Bugsnag.leaveBreadcrumb("CCF LP-T: ${courseNavigation.key.targetDialect} S: ${courseNavigation.key.sourceDialect} U: ${courseNavigation.key.updatedAt}")
            val fragment = CourseCardFragment()
            val args = Bundle()
            args.putInt(EXTRA_CARD_TYPE, CARD_TYPE_COURSE)
            // The navigation array and both locales travel in the Bundle so they survive fragment
            // recreation, and onCreateView reads them back by the same keys.
            args.putParcelableArray(Course.EXTRA_COURSENAV, courseNavigation.value)
            args.putString(Course.EXTRA_DIALECT_LOCALE, courseNavigation.key.targetDialect)
            args.putString(Course.EXTRA_SOURCE_DIALECT_LOCALE, courseNavigation.key.sourceDialect)
            fragment.arguments = args

            return fragment
        }

        fun newInstanceWithDialectLocale(dialectLocale : String) : CourseCardFragment {
            val fragment = CourseCardFragment()
            val args = Bundle()
            // Only the card type and one locale are stored here, so the source dialect read in
            // onCreateView yields null, and only the course branch would use it.
            args.putInt(EXTRA_CARD_TYPE, CARD_TYPE_DIALECT)
            args.putString(Course.EXTRA_DIALECT_LOCALE, dialectLocale)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val dialectLocale = arguments!!.getString(Course.EXTRA_DIALECT_LOCALE)
        val sourceDialectLocale = arguments!!.getString(Course.EXTRA_SOURCE_DIALECT_LOCALE)
        val cardType = arguments!!.getInt(EXTRA_CARD_TYPE)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_card, null, false)
        val vm: BaseCardVM = if (cardType == CARD_TYPE_COURSE) {
            val navigationParcel = arguments!!.getParcelableArray(Course.EXTRA_COURSENAV)
            // getParcelableArray returns a Parcelable array. Copying it into an Array of
            // CourseNavigation gives the typed array that CourseCardVM takes, where a direct cast
            // of the array would fail at runtime.
            val courseNavigation = Arrays.copyOf(navigationParcel, navigationParcel.size, Array<CourseNavigation>::class.java)
            CourseCardVM(this, courseNavigation, dialectLocale, sourceDialectLocale)
        } else {
            // ALL_LANGUAGES_DIALECT is a marker, not a real locale. CourseCardPagerAdapter passes
            // it for its trailing page to get the all-languages card.
            if( dialectLocale == ALL_LANGUAGES_DIALECT) {
                AllDialectVM(this)
            } else {
                DialectCardVM(this, dialectLocale)
            }
        }
        binding.baseCardVM = vm
        return binding.root
    }

}
