/*
 * Backs a course card fragment: in init it resolves the target dialect for the given locale
 * through the injected DAO, then wires the card's two stats buttons. The info button fills the
 * stats list from the course navigations and fades the stats panel in. The hide button fades the
 * panel out, then hides it and detaches the list adapter. The overridden getters give the card its
 * drawable, its dialect name and whether the info button shows. A card click opens PathwayActivity
 * with the target and source locales.
 */
package com.pelmebex.android.newdesigns.courses

import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.pelmebex.android.common.model.CourseNavigation
import com.pelmebex.android.newdesigns.CourseCardFragment
import com.pelmebex.android.newdesigns.CourseStatsAdapter
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.dialects.Dialect
import com.pelmebex.android.newdesigns.pathway.PathwayActivity
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.UIUtil
import javax.inject.Inject

/**
 * View model for a course card.
 */
class CourseCardVM(
        fragment: CourseCardFragment,
        val courseNavigations: Array<CourseNavigation>,
        targetDialectLocale: String,
        val sourceDialect: String?) : BaseCardVM(fragment)
{

	/**
	 * Filled by the inject call at the start of init; it is lateinit, so any read before that call
	 * throws.
	 */
	@Inject lateinit var dialectDAO: RealmDialectDAO
	private val targetDialect: Dialect

	init {
		// Must run before the next line, which reads dialectDAO.
		MangoApp.mangoAppComponent.inject(this)
		targetDialect = dialectDAO.dialectWithLocale(fragment.realm, targetDialectLocale)

		fragment.binding.btnInfo.setOnClickListener(object :View.OnClickListener {
			override fun onClick(view: View) {

				// Bind the course stats list and fade it in
				fragment.binding.rvStats.layoutManager = LinearLayoutManager(fragment.context)
				// A fresh adapter is built on every info tap; the hide handler sets it back to
				// null once the fade-out ends.
				fragment.binding.rvStats.adapter = CourseStatsAdapter(fragment.realm, courseNavigations)
				val animatorSet = UIUtil.fadeInAnimation(fragment.binding.cardStatsLayout)
				animatorSet.interpolator = AccelerateInterpolator()
				// The panel is set to alpha 0 and VISIBLE when the animation starts, because a
				// previous hide left it GONE.
				animatorSet.addListener(CustomAnimatorListener(mOnAnimationStart = {
					fragment.binding.cardStatsLayout.alpha = 0f
					fragment.binding.cardStatsLayout.visibility = View.VISIBLE
				}))
				animatorSet.start()
			}
		})
		fragment.binding.btnHideStats.setOnClickListener(object:View.OnClickListener{
			override fun onClick(view: View) {
				val animatorSet = UIUtil.fadeOutAnimation(fragment.binding.cardStatsLayout)
				animatorSet.interpolator = AccelerateInterpolator()
				// Hiding and dropping the adapter wait for the fade's end, so the list stays on
				// screen while it fades.
				animatorSet.addListener(CustomAnimatorListener(mOnAnimationEnd = {
					fragment.binding.cardStatsLayout.visibility = View.GONE
					fragment.binding.rvStats.adapter = null
				}))
				animatorSet.start()
			}
		})
	}

	override fun getCardDrawble():Drawable{
		return targetDialect.cardDrawable(fragment.context!!)
	}

	override fun getTargetDialectLocalizedName():String{
		return targetDialect.localizedName
	}

	override fun infoButtonVisibility():Int{
		// An empty navigations array gives GONE, so the stats panel cannot be opened with nothing
		// to list.
		return if(courseNavigations.size == 0) View.GONE else View.VISIBLE
	}

	override fun onClickHandler(view : View){
		val intent = Intent(fragment.context, PathwayActivity::class.java)
		// SINGLE_TOP reuses a PathwayActivity already on top of the task instead of stacking a
		// second one.
		intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
		intent.putExtra(Dialect.EXTRA_KEY_TARGET_LOCALE, targetDialect.locale)
		// sourceDialect is nullable; when it is null, a null extra is stored under the source key.
		intent.putExtra(Dialect.EXTRA_KEY_SOURCE_LOCALE, sourceDialect)
		fragment.activity!!.startActivity(intent)
	}
}
