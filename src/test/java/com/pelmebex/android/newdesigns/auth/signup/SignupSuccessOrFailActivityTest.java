/*
 * Builds SignupSuccessOrFailActivity directly with the failed-subscription type, with no server
 * involved. It checks that the page reports itself as a failure and labels its button to reload
 * the app. Tapping that button must start UpdateActivity in a new, cleared task and finish the
 * page.
 */
package com.pelmebex.android.newdesigns.auth.signup;

import static com.pelmebex.android.StartAppTest.nextStartedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelmebex.android.R;
import com.pelmebex.android.newdesigns.update.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignupSuccessOrFailActivityTest {

    @Test
    public void aFailedSubscriptionIsAFailurePageWhoseButtonReloadsTheApp() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignupSuccessOrFailActivity.class)
                .putExtra(SignupSuccessOrFailActivity.EXTRA_TYPE, SignupSuccessOrFailActivity.TYPE_SUBSCRIPTION_FAILED);
        SignupSuccessOrFailActivity page = Robolectric.buildActivity(SignupSuccessOrFailActivity.class, intent).setup().get();
        assertTrue(page.isFailureType());
        assertEquals(page.getString(R.string.reload_app), page.binding.btnNextLessonOrTryAgain.getText().toString());

        page.binding.btnNextLessonOrTryAgain.performClick();
        Intent next = nextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality means the intent carries these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(page.isFinishing());
    }
}
