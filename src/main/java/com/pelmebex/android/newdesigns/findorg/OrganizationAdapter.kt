package com.pelmebex.android.newdesigns.findorg

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.analytics.MixPanelAdapter
import com.pelmebex.android.databinding.ItemOrganizationBinding
import com.pelmebex.android.newdesigns.MangoApp
import javax.inject.Inject

/**
 * Lists the organizations a search returned. Tapping a row opens the organization's login page in
 * FindOrgWebViewActivity, which links the account, or, for one without Mango, its details.
 */
class OrganizationAdapter(private val organizationModels: List<OrganizationModel>,
                          val findOrgSearchActivity: FindOrgSearchActivity) :
        RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder>() {

    @Inject
    lateinit var mixPanelAdapter: MixPanelAdapter

    init {
        MangoApp.mangoAppComponent.inject(this)
    }

    override fun getItemCount() = organizationModels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
        // Inflated from the parent's context so the row takes the screen's theme.
        val binding = ItemOrganizationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrganizationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        val organizationModel = organizationModels[position]
        holder.bind(organizationModel)
        // The listener is set on each bind so a recycled row opens the organization it now shows.
        holder.binding.root.setOnClickListener {
            // Organizations without Mango or its link have no sign-in page: their details show instead.
            if (organizationModel.hasMango && organizationModel.mangoLink != null) {
                // Started from the search screen, which stays below it in the back stack.
                FindOrgWebViewActivity.launchFindOrgWebViewActivity(findOrgSearchActivity, organizationModel)
            } else {
                FindOrgLibraryDetailsActivity.launchFindOrgLibraryDetailsActivity(findOrgSearchActivity, organizationModel)
            }
        }
    }

    class OrganizationViewHolder(val binding: ItemOrganizationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(organizationModel: OrganizationModel) {
            // name may be null; a null name leaves the row's title empty.
            binding.tvName.text = organizationModel.name
            // e.g. a city only gives "Springfield", and neither part gives an empty line.
            binding.tvLocation.text = organizationModel.cityStateString()
            // Organizations that offer Mango get the filled icon, the others the outline.
            binding.ivMango.setImageResource(
                    if (organizationModel.hasMango) R.drawable.ic_mango_color else R.drawable.ic_mango_outline)
        }
    }
}
