package com.pelmebex.android.newdesigns.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import com.pelmebex.android.R

/**
 * Underlined link text that opens url in the browser when tapped. The TextView holding it needs
 * a LinkMovementMethod for taps to reach the span.
 */
class LinkSpan(val context: Context, val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Uri.parse does not check the url; whether anything can open it is decided by
        // resolveActivity below.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Without a browser there is nothing to hand the link to, so the user is told instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            Toast.makeText(context, R.string.browser_reqd_to_view_support_page, Toast.LENGTH_LONG).show()
        }
    }
}
