package com.pelmebex.android.newdesigns.findorg

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ActivityFindOrgLibraryDetailsBinding
import com.pelmebex.android.findorg.FindOrgLibraryDetailsActivityVM
import com.pelmebex.android.newdesigns.customviews.MangoActivity

/**
 * Details of an organization that doesn't offer Mango: its name, address and phone, and the
 * no-Mango message. The address opens a map app and the message the subscription plans.
 */
class FindOrgLibraryDetailsActivity : MangoActivity() {

    companion object {

        /**
         * Key of the parcelled OrganizationModel. It is private, so
         * launchFindOrgLibraryDetailsActivity is the only way to set it.
         */
        private const val EXTRA_ORGANIZATION_PARCEL = "EXTRA_ORGANIZATION_PARCEL"

        /**
         * The whole model travels as a Parcelable; the page has no other source for the
         * organization.
         */
        fun launchFindOrgLibraryDetailsActivity(activity : Activity, organizationModel: OrganizationModel) {
            val intent = Intent(activity, FindOrgLibraryDetailsActivity::class.java)
            intent.putExtra(EXTRA_ORGANIZATION_PARCEL, organizationModel)
            activity.startActivity(intent)
        }

    }

    //region binding
    lateinit var binding : ActivityFindOrgLibraryDetailsBinding
    lateinit var vm : FindOrgLibraryDetailsActivityVM
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the page is started without the organization extra, so open it only through
        // launchFindOrgLibraryDetailsActivity.
        val organizationModel: OrganizationModel = intent.extras!!.getParcelable(EXTRA_ORGANIZATION_PARCEL)!!
        // The view model reads the binding when it is made, so the content view comes first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_org_library_details)
        vm = FindOrgLibraryDetailsActivityVM(this, organizationModel)

        title = vm.getTitle()
        binding.tvName.text = organizationModel.name
        // Address and phone share one view, one per line, so a tap on either opens the map.
        binding.tvLocation.text = TextUtils.concat(vm.getAddressText(), "\n", vm.getPhoneText())
        binding.btnBack.setOnClickListener(vm::onBackClicked)
        binding.tvLocation.setOnClickListener(vm::openMaps)
        binding.tvMessage.setOnClickListener(vm::openSubscription)
    }
}
