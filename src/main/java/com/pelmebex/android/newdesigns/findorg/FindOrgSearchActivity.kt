/*
 * Lets the user search for organizations by typed text or by the device's last known network
 * location, and shows the results in a list. Search text arrives through the MangoSearchbar
 * listener callbacks. onSearch sends it to the API and swaps the intro views (title, content text
 * and the ivManguito image) for the results list. Clearing the search swaps them back.
 * searchDisposable holds the one pending request, and onDestroy releases it. A nearby search first
 * checks the coarse-location permission; if the permission is requested and granted,
 * onRequestPermissionsResult runs the nearby search again.
 */
package com.pelmebex.android.newdesigns.findorg

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.location.LocationManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.View
import android.widget.Toast

import com.pelmebex.android.R
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.databinding.ActivityFindOrgSearchBinding
import com.pelmebex.android.newdesigns.customviews.MangoActivity
import com.pelmebex.android.newdesigns.customviews.MangoSearchbar
import com.pelmebex.android.newdesigns.utils.ConnectionUtil
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.MangoUtil
import com.pelmebex.android.newdesigns.utils.UIUtil

import dagger.android.AndroidInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import com.pelmebex.android.network.RetrofitUtil

class FindOrgSearchActivity : MangoActivity(), MangoSearchbar.MangoSearchbarListener, View.OnClickListener {

    /**
     * Request code for the coarse-location permission request; onRequestPermissionsResult acts
     * only on this value.
     */
    val RECORD_AUDIO_REQUEST_CODE = 1
    lateinit var binding: ActivityFindOrgSearchBinding

    @Inject
    lateinit var connectionUtil: ConnectionUtil

    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter

    /**
     * Holds the in-flight search subscription, so a newer search or onDestroy can cancel it.
     */
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so connectionUtil and mixPanelAdapter are set
        // before any lifecycle code uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_org_search)
        // Status-bar margins are added only when MangoUtil.isAbove19() returns true.
        if (MangoUtil.isAbove19()) {
            UIUtil.addStatusBarMargin(binding.btnBack)
            UIUtil.addStatusBarMargin(binding.mangoSearchBar)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        UIUtil.run { binding.recyclerView.addOnScrollListenerForShadowView(binding.shadowView) }
        binding.mangoSearchBar.setSearchbarListener(this)
        binding.btnBack.setOnClickListener(this)

        startAnimation()
    }

    fun startAnimation() {
        // The image starts hidden and becomes visible only when the slide-in animation starts.
        val animator = UIUtil.slideIn(binding.ivManguito, UIUtil.DIRECTION_UP)
        animator.addListener(CustomAnimatorListener(mOnAnimationStart = {
            binding.ivManguito.visibility = View.VISIBLE
        }))
        animator.duration = 600
        animator.start()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.btnBack -> onBackPressed()
        }
    }

    /**
     * Views to fade in are made VISIBLE when the animation starts, so they are not invisible while
     * their alpha rises. Views to fade out are set to GONE only after it ends. Both fades run at
     * the same time.
     */
    fun fadeViews(viewsToFadeIn: Array<View>, viewsToFadeOut: Array<View>) {
        val fadeInAnimation = UIUtil.fadeInAnimation(viewsToFadeIn)
        fadeInAnimation.addListener(
            CustomAnimatorListener(mOnAnimationStart = {
                viewsToFadeIn.forEach { it.visibility = View.VISIBLE }
            })
        )
        val fadeOutAnimation = UIUtil.fadeOutAnimation(viewsToFadeOut)
        fadeOutAnimation.addListener(CustomAnimatorListener(mOnAnimationEnd = {
            viewsToFadeOut.forEach { it.visibility = View.GONE }
        }))

        fadeInAnimation.playTogether(fadeOutAnimation)
        fadeInAnimation.start()
    }

    override fun onStart() {
        super.onStart()
        // Without location capability, the nearby-search group is hidden, but its button still
        // gets a listener.
        if (!MangoUtil.hasLocationCapabilities(this)) {
            binding.groupSearchNearby.visibility = View.GONE
        }
        binding.btnSearchNearby.setOnClickListener { searchNearby() }
    }

    override fun onDestroy() {
        searchDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Reverses the swap done in onSearch, but only when the results list is showing.
     */
    override fun onClear() {
        if (binding.recyclerView.visibility == View.VISIBLE) {
            fadeViews(arrayOf(binding.titleTv, binding.contentTv, binding.ivManguito), arrayOf(binding.recyclerView))
        }
    }

    override fun onSearch(searchText: CharSequence) {
        val apiService = RetrofitUtil.getMangoAPIService()
        val orgsSubscription = apiService.getLibraries(searchText.toString())
        // Cancels the previous request so a slower, older response cannot replace the newest
        // results.
        searchDisposable?.dispose()
        searchDisposable = orgsSubscription
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (binding.recyclerView.visibility != View.VISIBLE) {
                    fadeViews(arrayOf(binding.recyclerView), arrayOf(binding.titleTv, binding.contentTv, binding.ivManguito))
                }
                binding.recyclerView.adapter = OrganizationAdapter(response, this)
            }, { throwable ->
                RetrofitUtil.handleRetrofitError(throwable, binding.banner, getString(R.string.error_find_org_search))
            })
    }

    override fun onTextChanged(s: Editable) {
    }

    // Searches for organizations using the last known network location as "latitude,longitude"
    fun searchNearby() {
        // Without permission, the permission request is made and the search resumes from
        // onRequestPermissionsResult if it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission()
        } else {
            val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            // Connection is checked before location, so when offline the connection message shows
            // even if no location is known.
            when {
                !connectionUtil.hasConnection() ->
                    Toast.makeText(this, getText(R.string.you_must_be_connected), Toast.LENGTH_SHORT).show()
                location == null ->
                    Toast.makeText(this, getString(R.string.couldnt_find_current_location), Toast.LENGTH_SHORT).show()
                else -> {
                    // For example, latitude 40.4 and longitude -3.7 give "40.4,-3.7", which is
                    // shown in the search bar and sent as the query.
                    binding.mangoSearchBar.mangoEditText.setText(location.latitude.toString() + "," + location.longitude.toString())
                    onSearch(location.latitude.toString() + "," + location.longitude.toString())
                }
            }
        }
    }

    fun requestLocationPermission() {
        // Requests the permission only while it is not yet granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                RECORD_AUDIO_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, is handled the same as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                searchNearby()
            } else {
                Toast.makeText(this, getString(R.string.youll_have_to_grant_location_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
