/*
 * Shows the linked accounts in a RecyclerView. The row count and contents come from the list given
 * at construction. Each holder inflates its row binding once, and bind refills it whenever the row
 * is shown at a new position.
 */
package com.pelmebex.android.newdesigns.auth.linkedaccounts

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelmebex.android.databinding.ItemLinkedAccountBinding

/**
 * One row per linked account: the organization's name and the kind of account.
 */
class LinkedAccountsAdapter(val linkedAccounts: List<LinkAccountResponse>) : RecyclerView.Adapter<LinkedAccountsAdapter.LinkedAccountViewHolder>() {

    /**
     * The adapter keeps the list it was given, so later changes to it appear only after the
     * adapter is notified.
     */
    override fun getItemCount() = linkedAccounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedAccountViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed so
        // the row's layout params apply.
        val binding = ItemLinkedAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinkedAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinkedAccountViewHolder, position: Int) {
        holder.bind(linkedAccounts[position])
    }

    class LinkedAccountViewHolder(val binding: ItemLinkedAccountBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(linkedAccount: LinkAccountResponse) {
            // A null name or type leaves that TextView empty.
            binding.tvName.text = linkedAccount.accountName
            binding.tvDetails.text = linkedAccount.accountType
        }
    }
}
