/*
 * Shows the contact-support screen and sends each tap to a phone dialer, a browser support page or
 * back navigation. Callers open it with one of two static starters; the second passes title and
 * message string resource ids as extras. onCreate inflates the layout through data binding, wires
 * the click listeners, builds the GDPR link text and then overwrites the title and message with
 * any ids it was given. onClick works from the binding field, so it relies on onCreate having set
 * it first.
 */
package com.pelmebex.android.signUp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmebex.android.Constants;
import com.pelmebex.android.R;
import com.pelmebex.android.databinding.ActivityContactSupportBinding;
import com.pelmebex.android.newdesigns.customviews.MangoActivity;
import com.pelmebex.android.newdesigns.ui.LinkSpan;
import com.pelmebex.android.newdesigns.utils.MangoUtil;
import com.pelmebex.android.newdesigns.utils.UIUtil;

public class ContactSupportActivity extends MangoActivity implements View.OnClickListener {

    /**
     * Intent extra keys holding string resource ids; a value of 0 counts as absent and leaves the
     * layout's own text in place.
     */
    public static final String EXTRA_TITLE_ID   = "EXTRA_TITLE_ID";
    public static final String EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID";

    private ActivityContactSupportBinding binding;


    /**
     * Builds the GDPR request text as a single clickable span and puts it on the given TextView.
     */
    private void setupGdprLink(TextView gdprRequestLink) {
        Context context = gdprRequestLink.getContext();

        // Lets the link span receive clicks
        gdprRequestLink.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder gdprStringBuilder = new SpannableStringBuilder();
        gdprStringBuilder.append(context.getString(R.string.want_to_make_gdpr_request));
        // The span runs from 0 to the full length, so the whole sentence opens the GDPR request
        // URL, not just part of it.
        gdprStringBuilder.setSpan(new LinkSpan(context, Constants.INSTANCE.getGDPR_REQUEST_URL()),
                0, gdprStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        gdprRequestLink.setText(gdprStringBuilder);
    }

    /**
     * Opens the screen with no extras, so the layout's default title and message are shown.
     */
    public static void startContactSupportActivity(Activity activity) {
        Intent intent = new Intent(activity, ContactSupportActivity.class);
        activity.startActivity(intent);
    }

    public static void startContactSupportActivity(Context context, int titleStringId, int messageStringId) {
        Intent intent = new Intent(context, ContactSupportActivity.class);
        intent.putExtra(EXTRA_TITLE_ID, titleStringId);
        intent.putExtra(EXTRA_MESSAGE_ID, messageStringId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_tv:
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // Builds a tel: URI from whatever the phone view displays; ACTION_DIAL only fills
                // in the dialer, so no call permission is needed.
                callIntent.setData(Uri.parse("tel:" + binding.phoneTv.getText()));
                startActivity(callIntent);
                break;
            case R.id.contact_support_btn:
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.INSTANCE.getZENDESK_URL()));
                // Checks for an app that can handle the URL first, because startActivity would
                // throw if none exists; without one a toast explains that a browser is required.
                if (webIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(webIntent);
                } else {
                    Toast.makeText(this, R.string.browser_reqd_to_view_support_page, Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.close_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_support);
        binding.tvVersion.setText("v4.2.8");

        binding.contactSupportBtn.setOnClickListener(this);
        binding.closeBtn.setOnClickListener(this);

        setupGdprLink(binding.gdprRequestLink);

        if (MangoUtil.Companion.isAboveApi21()) {
            UIUtil.Companion.addStatusBarMargin(binding.closeBtn);
            UIUtil.Companion.addStatusBarMargin(binding.tvVersion);
        }

        // On API 17 and below the phone number is made to look like a link (link colour plus
        // underline) and is sent to onClick's dial case.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            binding.phoneTv.setTextColor(binding.phoneTv.getLinkTextColors());
            binding.phoneTv.setPaintFlags(binding.phoneTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.phoneTv.setOnClickListener(this);
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 for a missing key, so a caller that set only one id changes only
            // that text.
            int titleId = extras.getInt(EXTRA_TITLE_ID);
            if (titleId != 0) { binding.tvTitle.setText(getString(titleId)); }

            int messageId = extras.getInt(EXTRA_MESSAGE_ID);
            if (messageId != 0) { binding.tvMessage.setText(getString(messageId)); }
        }
    }
}
