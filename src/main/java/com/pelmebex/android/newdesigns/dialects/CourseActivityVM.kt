/*
 * Supplies the title, subtitle and profile-button visibility, the all-languages text and the pager
 * padding for a language screen, based on whether LoginManager reports a user and on the device
 * and orientation. No value is cached, so a later call reflects the current login state.
 */
package com.pelmebex.android.newdesigns.dialects

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.utils.UIUtil

class CourseActivityVM(val context: Context) {

    fun getTitleText(): String {
        val titleStr: String = when {
            LoginManager.hasUser() -> context.getString(R.string.your_languages)
            else -> context.getString(R.string.choose_a_language)
        }
        return titleStr
    }

    fun getSubtTitleVisibility(): Int {
        val isVisible = !LoginManager.hasUser()
        return if (isVisible) View.VISIBLE else View.GONE
    }

    fun getProfileBtnVisibility(): Int {
        val isVisible = LoginManager.hasUser()
        return if (isVisible) View.VISIBLE else View.GONE
    }

    fun getAllLangagesText(): String {
        val allLangsStr: String = when {
            LoginManager.hasUser() -> when {
                // The !! relies on hasUser() meaning loggedInUser is set. A null hasLinkedAccounts
                // counts as false here, so access then depends on hasSubscription() alone.
                LoginManager.loggedInUser!!.hasLinkedAccounts == true || LoginManager.loggedInUser!!.hasSubscription() -> context.getString(R.string.all_lang_user_with_access)
                else ->context.getString(R.string.all_lang_user_without_access)
            }
            else -> context.getString(R.string.all_lang_user_without_access)
        }
        return allLangsStr
    }

    fun vpPadding(): Float {
        val padding = when {
            // Phones pass 0.08 to percentageWidth, other devices 0.15 in portrait and 0.265
            // otherwise.
            UIUtil.isPhone(context) -> UIUtil.percentageWidth(0.08f)
            UIUtil.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT -> UIUtil.percentageWidth(0.15f)
            else -> UIUtil.percentageWidth(0.265f)
        }
        return padding
    }
}
