/*
 * A navigation drawer panel that shows the logged-in user's name and email, a bottom bar for
 * logout and support, and a list of option rows that is rebuilt each time the window gains focus.
 * When its parent is a DrawerLayout, it keeps the drawer locked closed until the drawer is opened,
 * unlocks it while it is open and locks it again on close. Actions that leave the screen go
 * through closeDrawer, so they run only after the drawer has finished closing. Clearing downloaded
 * courses is confirmed in a dialog, runs on an IO thread and ends with a broadcast sent on the
 * main thread.
 */
package com.pelmebex.android.newdesigns.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.support.constraint.Guideline
import android.support.design.widget.NavigationView
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.MangoApp
import com.pelmebex.android.newdesigns.auth.login.LoginManager
import com.pelmebex.android.newdesigns.auth.signup.LauncherActivity
import com.pelmebex.android.newdesigns.subscriptions.ViewSubscriptionActivity
import com.pelmebex.android.newdesigns.subscriptions.SelectSubscriptionActivity
import com.pelmebex.android.newdesigns.auth.linkedaccounts.LinkedAccountsActivity
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import com.pelmebex.android.newdesigns.utils.UIUtil
import com.pelmebex.android.signUp.ContactSupportActivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Takes the context and attribute-set form of the constructor, which is the one used when the view
 * is inflated from layout XML; the lateinit fields are filled by the injection call at the start
 * of init.
 */
class MangoNavigationView(context: Context, attrs: AttributeSet?) : NavigationView(context, attrs) {

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    /**
     * Kept so the same listener that onAttachedToWindow adds can be removed in
     * onDetachedFromWindow; it is created once and reused when the view is attached again.
     */
    var drawerListener: DrawerLayout.DrawerListener? = null

    /**
     * Assigned in init after setupBottomBar has run; setupOptions replaces its adapter on each
     * call.
     */
    val lvOptions : RecyclerView

    init {
        // Injection runs first so loginManager and connectionUtil are set before any click
        // listener can use them.
        MangoApp.mangoAppComponent.inject(this)
        // Inflates the layout into this view itself, so the findViewById calls below search the
        // children it just added.
        inflate(context, R.layout.mango_nav_view, this)
        val tvNavTitle = findViewById<TextView>(R.id.tvNavTitle)
        val tvNavEmail = findViewById<TextView>(R.id.tvNavEmail)
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        tvVersion.text = "v4.2.8"
        tvNavTitle.typeface = ResourcesCompat.getFont(context, R.font.proximanova_bold)
        tvNavEmail.typeface = ResourcesCompat.getFont(context, R.font.proximanova_regular)
        setupBottomBar()
        lvOptions = findViewById(R.id.lvOptions)
        // Without a user, the title and email views keep their layout defaults; a user with an
        // empty name keeps the default title but still shows the email.
        if (LoginManager.hasUser()) {
            val user = LoginManager.loggedInUser!!
            tvNavEmail.text = user.email
            tvNavEmail.visibility = View.VISIBLE
            if (LoginManager.loggedInUser!!.name.isNotEmpty()) {
                tvNavTitle.text = LoginManager.loggedInUser!!.name
            }
        }
        UIUtil.adjustTopGuidelineForStatusbar(findViewById<Guideline>(R.id.guideline_title_top))
        lvOptions.layoutManager = LinearLayoutManager(context)
    }

    companion object {
        /**
         * Sent with no extras once clearCourses completes, including when an error during deletion
         * was logged and swallowed.
         */
        const val ACTION_COURSES_CLEARED = "com.pelmebex.android.newdesigns.customviews.ACTION_COURSES_CLEARED"
    }

    /**
     * Checks for connectivity and starts passed in activity class or shows connection toast
     * @param activityClass
     */
    internal fun checkForConnectivityAndStartActivity(activityClass: Class<*>) {
        // When offline, only a short toast is shown and no activity starts.
        if (connectionUtil.hasConnection()) {
             context.startActivity(Intent(context, activityClass))
        } else {
            Toast.makeText(context, context.getText(R.string.you_must_be_connected), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Deletes downloaded courses and broadcasts ACTION_COURSES_CLEARED
     */
    private fun clearCourses() {
        // Deletion waits until the drawer reports it has closed, so the file work begins only
        // after the close finishes.
        closeDrawer {
            Completable.create {
                // Downloaded courses are stored in directories whose names start with a digit
                for (file in context.filesDir.listFiles()) {
                    // Example: a directory named 12 is deleted with all its contents, while a
                    // directory named cache or any plain file is kept.
                    if (file.isDirectory && Character.isDigit(file.name[0])) {
                        Log.d("MangoNavigationView", file.name)
                        file.deleteRecursively()
                    }
                }
                it.onComplete()
            }.subscribeOn(Schedulers.io())
                    .onErrorComplete {
                        Log.e("MangoNavigationView", it.message, it)
                        true
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        context.sendBroadcast(Intent(ACTION_COURSES_CLEARED))
                    }
        }
    }

    /**
     * Logs user out
     */
    private fun logout() {
        closeDrawer {
            // The logout runs before the launcher starts, so the launcher sees the logged-out
            // state.
            loginManager.logOut()
            val intent = Intent(context, LauncherActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing activity stack, so back
            // navigation cannot return to the logged-out user's screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Each action is wired to both its label and its icon, so tapping either one does the same
     * thing.
     */
    private fun setupBottomBar() {
        val tvLogout = findViewById<TextView>(R.id.tvLogout)
        val ivLogout = findViewById<ImageButton>(R.id.ivLogout)
        tvLogout.typeface = ResourcesCompat.getFont(context, R.font.proximanova_bold)
        tvLogout.setOnClickListener { logout() }
        ivLogout.setOnClickListener { logout() }
        val tvSupport = findViewById<TextView>(R.id.tvSupport)
        val ivHelp = findViewById<ImageButton>(R.id.ivHelp)
        tvSupport.typeface = ResourcesCompat.getFont(context, R.font.proximanova_bold)
        tvSupport.setOnClickListener { showContactSupport() }
        ivHelp.setOnClickListener { showContactSupport() }
    }

    /**
     * Shows alert dialog asking user to confirm action of clearing courses
     */
    private fun showClearCoursesAlert() {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(context.getString(R.string.are_you_sure_delete_lesson))
                .setMessage(context.getString(R.string.no_worries_re_download))
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.cancel()
                }
                .setPositiveButton(context.getString(R.string.delete)) { _, _ ->
                    clearCourses()
                }
        // The positive button exists only after show(), so its text colour is set after the dialog
        // is shown.
        val dialog = alertDialogBuilder.create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context,
                R.color.alert_dialog_positive_blue))
    }

    private fun showContactSupport() {
        // As with logout, the support screen opens only once the drawer has closed.
        closeDrawer { context.startActivity(Intent(context, ContactSupportActivity::class.java)) }
    }

    /**
     * Adds a one-shot listener that removes itself in onDrawerClosed before it runs callBack, so
     * repeated closes do not fire the callback again. If the parent is not a DrawerLayout, nothing
     * happens and callBack never runs.
     */
    fun closeDrawer(callBack: () -> Unit) {
        val parent = getParent()
        if (parent is DrawerLayout) {
            parent.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {
                }

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                }

                override fun onDrawerClosed(drawerView: View) {
                    parent.removeDrawerListener(this)
                    callBack()
                }

                override fun onDrawerOpened(drawerView: View) {
                }
            })
            parent.closeDrawers()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val parent = getParent()
        if (parent is DrawerLayout) {
            // The drawer starts locked closed, so a swipe cannot open it; the listener below
            // unlocks it while it is open and locks it again when it closes.
            parent.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // The existing instance is reused on reattach, so onDetachedFromWindow removes exactly
            // the listener that was added.
            if (drawerListener == null) {
                drawerListener = object : DrawerLayout.DrawerListener {
                    override fun onDrawerStateChanged(newState: Int) {
                    }

                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    }

                    override fun onDrawerClosed(drawerView: View) {
                        parent.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    }

                    override fun onDrawerOpened(drawerView: View) {
                        parent.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                }
            }
            parent.addDrawerListener(drawerListener!!)
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val parent = getParent()
        if (parent is DrawerLayout) {
            // Removes the listener added on attach so the parent stops calling into this view
            // after it is detached.
            parent.removeDrawerListener(drawerListener!!)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Rebuilding the options on each focus gain picks up any change in LoginManager state made
        // while another activity was in front.
        if (hasFocus) {
            setupOptions()
        }
    }

    /**
     * Row order is as follows. If the user can upgrade, an upgrade row comes first. Otherwise, a
     * user with no parentId gets a subscriptions row, plus an organizations row when
     * hasLinkedAccounts is true. The delete row always comes last. Example: a logged-in user who
     * cannot upgrade, has a null parentId and has linked accounts gets three rows, while a
     * logged-out user gets only the delete row.
     */
    fun setupOptions() {
        val options = ArrayList<DrawerOption>()
        if (LoginManager.hasUser()) {
            if (LoginManager.userCanUpgrade()) {
                options.add(DrawerOption(R.drawable.ic_gear_wrench,
                        onClick = {
                            closeDrawer {
                                checkForConnectivityAndStartActivity(SelectSubscriptionActivity::class.java)
                            }
                        },
                        textRes = context.getString(R.string.upgrade_account)))
            } else if (LoginManager.loggedInUser!!.parentId == null) {
                LoginManager.loggedInUser!!.hasSubscription()
                // Unlike the upgrade and organizations rows, this row starts its activity without
                // closing the drawer first.
                options.add(DrawerOption(
                        R.drawable.ic_subscription,
                        onClick = {
                            checkForConnectivityAndStartActivity(ViewSubscriptionActivity::class.java)
                        },
                        textRes = context.getString(R.string.my_subscriptions))
                )
                if (LoginManager.loggedInUser!!.hasLinkedAccounts!!) {
                    options.add(
                            DrawerOption(
                                    R.drawable.ic_links,
                                    onClick = {
                                        closeDrawer {
                                            checkForConnectivityAndStartActivity(LinkedAccountsActivity::class.java)
                                        }
                                    },
                                    textRes = context.getString(R.string.my_organizations))
                    )
                }
            }
        }
        options.add(
                DrawerOption(
                        R.drawable.ic_delete,
                        onClick = { showClearCoursesAlert() },
                        textRes = context.getString(R.string.delete_downloaded_lessons)
                )
        )
        // Each call builds a new adapter rather than updating the current list in place.
        lvOptions.adapter = DrawerOptionsAdapter(context, options)
    }

}
