/*
 * Supplies the text and click handlers for an organization's details screen. The title, the action
 * label and the message visibility all depend on hasMango. The constructor changes the activity's
 * binding views, so that binding must already exist when this object is built. The click handlers
 * open a map, a web link or the subscription screen, and show a toast when an intent cannot be
 * started.
 */
package com.pelmebex.android.findorg

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageButton
import android.widget.Toast

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.findorg.FindOrgLibraryDetailsActivity
import com.pelmebex.android.newdesigns.findorg.OrganizationModel
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.newdesigns.utils.UIUtil

class FindOrgLibraryDetailsActivityVM(private val activity: FindOrgLibraryDetailsActivity, val organization: OrganizationModel) {

    /**
     * Hides the message when hasMango is set and moves the back button below the status bar.
     */
    init {
        if (organization.hasMango) {
            activity.binding.tvMessage.visibility = View.GONE
        }
        val btnBack: ImageButton = activity.binding.btnBack
        UIUtil.addStatusBarMargin(btnBack)
    }

    fun getTitle(): String {
        return if (organization.hasMango) {
            activity.getString(R.string.contact_org)
        } else {
            activity.getString(R.string.recommend_org)
        }
    }

    fun getAddressText(): String {
        return activity.getString(R.string.combined_address, organization.address, organization.city, organization.stateAbbr, organization.zip)
    }

    /**
     * Returns an empty string with no phone; otherwise the phone label followed by the number.
     */
    fun getPhoneText(): CharSequence {
        return if (organization.phone == null) {
            ""
        } else {
            val builder = SpannableStringBuilder(activity.getString(R.string.phone))
            // The span starts here so only the appended number is styled; e.g. a 7-character label
            // and a 12-character number give the span 7 to 19.
            val start = builder.length
            builder.append(organization.phone)
            builder.setSpan(TextAppearanceSpan(activity, R.style.TextAppearance_App_Subheading), start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder
        }
    }

    fun getActionText(): String {
        return if (organization.hasMango) {
            activity.getString(R.string.see_courses)
        } else {
            activity.getString(R.string.submit)
        }
    }

    fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        activity.onBackPressed()
    }

    /**
     * Tries Google Maps navigation first, then any app that handles a geo query, then shows a long
     * toast.
     */
    fun openMaps(@Suppress("UNUSED_PARAMETER") view: View) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("google.navigation:q=${getAddressText()}"))
                    .apply { setPackage("com.google.android.apps.maps") })
        }
        catch (e: Exception) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${getAddressText()}")))
            }
            catch (e: Exception) {
                Toast.makeText(activity, activity.getText(R.string.no_map_app), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A missing link and a failed launch show different short toasts.
     */
    fun openMangoLink(@Suppress("UNUSED_PARAMETER") view: View) {
        if (organization.mangoLink != null) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(organization.mangoLink)))
            }
            catch (e: Exception) {
                Toast.makeText(activity, activity.getText(R.string.phone_unable_to_open_link), Toast.LENGTH_SHORT).show()
            }
        }
        else {
            Toast.makeText(activity, activity.getString(R.string.website_link_unavailable), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the subscription picker without finishing this screen.
     */
    fun openSubscription(@Suppress("UNUSED_PARAMETER") view: View) {
        activity.startActivity(Intent(activity, SelectSubscriptionActivity::class.java), null)
    }


}
