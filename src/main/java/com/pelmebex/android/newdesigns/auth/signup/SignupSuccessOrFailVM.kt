/*
 * Supplies the text, colours, visibility and images for a success-or-failure screen, all chosen
 * from the integer type the activity passes in. The init block injects the LoginManager before any
 * method can use it. Each getter matches the type against the activity's companion constants, and
 * any unmatched value falls to an else branch. The image getters ask the activity whether the
 * screen is a failure type instead of checking the type here. The click listener either opens
 * another activity and finishes this one, or passes routing to the LoginManager.
 */
package com.pelmebex.android.newdesigns.auth.signup

import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.support.v7.content.res.AppCompatResources
import android.view.View

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity.Companion.TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity.Companion.TYPE_FREE_TRIAL_COMPLETE
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity.Companion.TYPE_LINKED_ACCOUNT
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity.Companion.TYPE_PASSWORD_RESET_SUCCESS
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity.Companion.TYPE_SIGNUP
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity.Companion.TYPE_SUBSCRIPTION_FAILED
import com.pelmebex.android.newdesigns.auth.signup.SignupSuccessOrFailActivity.Companion.TYPE_SUBSCRIPTION_SUCCESS
import com.pelmebex.android.newdesigns.update.UpdateActivity

import javax.inject.Inject

class SignupSuccessOrFailVM(val activity: SignupSuccessOrFailActivity,
                            val type: Int) {
    /**
     * Set only by the injection in init, and read only in the click listener's fallback branch;
     * reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginManager: LoginManager

    init {
        // Must run at construction so loginManager is ready before any button click reaches the
        // else branch of onBtnClick.
        MangoApp.mangoAppComponent.inject(this)
    }

    /**
     * Linked account and password reset share one title, while TYPE_SUBSCRIPTION_FAILED has no
     * branch of its own, so it gets the error title like any unknown type.
     */
    fun tvTitleText(): String {
        return when (type) {
            TYPE_LINKED_ACCOUNT,
            TYPE_PASSWORD_RESET_SUCCESS -> {
                activity.getString(R.string.success)
            }
            TYPE_FREE_TRIAL_COMPLETE -> {
                activity.getString(R.string.ready_to_keep_going)
            }
            TYPE_SIGNUP -> {
                activity.getString(R.string.congrats)
            }
            TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT -> {
                activity.getString(R.string.looking_for_content)
            }
            TYPE_SUBSCRIPTION_SUCCESS -> {
                activity.getString(R.string.thank_you)
            }
            else -> {
                activity.getString(R.string.oops_something_wrong)
            }
        }
    }

    /**
     * The return type is CharSequence rather than String because one branch keeps styled resource
     * text.
     */
    fun tvMessageText(): CharSequence {
        return when (type) {
            TYPE_LINKED_ACCOUNT -> {
                activity.getString(R.string.profile_has_been_saved_pathway)
            }
            TYPE_SIGNUP -> {
                activity.getString(R.string.profile_has_been_saved_signup)
            }
            TYPE_FREE_TRIAL_COMPLETE -> {
                // getText keeps any styling spans in the resource, which getString would strip.
                activity.getText(R.string.just_few_steps_away)
            }
            TYPE_SUBSCRIPTION_SUCCESS -> {
                activity.getString(R.string.congrats_unlock)
            }
            TYPE_CHILD_PROFILE_REACHED_CONTENT_LIMIT -> {
                activity.getString(R.string.looks_like_family_acct)
            }
            TYPE_PASSWORD_RESET_SUCCESS -> {
                activity.getString(R.string.password_successfully_updated)
            }
            else -> {
                activity.getString(R.string.looks_like_error)
            }
        }
    }

    /**
     * Every type gets the same header colour.
     */
    fun bgHeaderColor(): Int {
        return ContextCompat.getColor(activity, R.color.gray_bg)
    }

    /**
     * The back button is shown only for TYPE_FREE_TRIAL_COMPLETE and is hidden for every other
     * type.
     */
    fun btnBackVisibility(): Int {
        return if (type == TYPE_FREE_TRIAL_COMPLETE) View.VISIBLE else View.GONE
    }

    /**
     * Either drawable may be null, so callers must accept a missing image.
     */
    fun manguitoDrawable(): Drawable? {
        return if (activity.isFailureType()) {
            AppCompatResources.getDrawable(activity, R.drawable.img_manguito_sad)
        } else {
            AppCompatResources.getDrawable(activity, R.drawable.img_manguito_success)
        }
    }

    /**
     * Uses the same failure check as manguitoDrawable, so the stars and the mascot always switch
     * together.
     */
    fun starsDrawable(): Drawable? {
        return if (activity.isFailureType()) {
            AppCompatResources.getDrawable(activity, R.drawable.marks)
        } else {
            AppCompatResources.getDrawable(activity, R.drawable.img_stars)
        }
    }

    /**
     * The child-profile limit and subscription-success types have no branch here, so they get the
     * generic continue label.
     */
    fun btnNextLessonOrTryAgainText(): String {
        return when (type) {
            TYPE_LINKED_ACCOUNT -> {
                activity.getString(R.string.view_unlocked_content)
            }
            TYPE_SIGNUP -> {
                activity.getString(R.string.view_lessons)
            }
            TYPE_FREE_TRIAL_COMPLETE -> {
                activity.getString(R.string.create_profile)
            }
            TYPE_SUBSCRIPTION_FAILED -> {
                activity.getString(R.string.reload_app)
            }
            TYPE_PASSWORD_RESET_SUCCESS -> {
                activity.getString(R.string.start_learning)
            }
            else -> {
                activity.getString(R.string.continue_cta)
            }
        }
    }

    fun onBtnClick(): View.OnClickListener {
        return View.OnClickListener {
            when (type) {
                // Finishing after the start means Back from the signup screen does not return
                // here.
                TYPE_FREE_TRIAL_COMPLETE -> {
                    activity.startActivity(Intent(activity, SignupActivity::class.java))
                    activity.finish()
                }
                TYPE_SUBSCRIPTION_FAILED -> {
                    val intent = Intent(activity, UpdateActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK removes the whole current task, so the
                    // update screen becomes the root of a fresh task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }
                else -> {
                    // Every other type, including unknown codes, is routed by loginManager, which
                    // gets this activity to act on.
                    loginManager.routeToLoggedInUsersLandingPageAndFinish(activity)
                }
            }
        }
    }
}
