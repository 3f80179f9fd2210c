/*
 * View model for the about screen: it holds the social and website link constants and builds click
 * listeners that open a given link. Each listener records a Bugsnag breadcrumb naming the link,
 * then starts an ACTION_VIEW intent for it from the clicked view's context.
 */
package com.pelmebex.android.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bugsnag.android.Bugsnag;

public class AboutViewModel {

    public static final String FACEBOOK_URL = "http://www.facebook.com/AcmeApp";
    public static final String TWITTER_URL = "http://www.twitter.com/acmeapp";
    public static final String GPLUS_URL = "http://plus.google.com/+acmeapp";
    public static final String PINTEREST_URL = "http://www.pinterest.com/acmeapp/";
    public static final String LINKEDIN_URL = "http://www.linkedin.com/company/000000";
    public static final String WEBSITE_URL = "http://www.acmeapp.example";

    public View.OnClickListener onClickLink(final String url) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bugsnag.leaveBreadcrumb("User clicked link: " + url);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // If no installed app handles the URI, startActivity throws
                // ActivityNotFoundException.
                view.getContext().startActivity(intent);
            }
        };
    }
}
