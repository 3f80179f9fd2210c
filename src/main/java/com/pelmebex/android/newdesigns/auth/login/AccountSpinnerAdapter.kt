/*
 * Adapts a fixed list of NewAccount items for a spinner-style widget, using data-binding layouts:
 * item_account_spinner for the collapsed view and item_account_spinner_dropdown for each drop-down
 * row. Every position indexes straight into accounts, so the count, the item and the id all follow
 * that list's order.
 */
package com.pelmebex.android.newdesigns.auth.login

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.pelmebex.android.R
import com.pelmebex.android.databinding.ItemAccountSpinnerBinding
import com.pelmebex.android.databinding.ItemAccountSpinnerDropdownBinding

class AccountSpinnerAdapter(
    val activity: Activity,
    val accounts: List<NewAccount>
) : BaseAdapter() {

    /**
     * Positions run from 0 until accounts.size, and an empty list yields no rows.
     */
    override fun getCount(): Int = accounts.size

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The account is bound on every call, either to a newly inflated view or to the binding of
        // a reused convertView.
        return (convertView?.let { DataBindingUtil.getBinding<ItemAccountSpinnerDropdownBinding>(it) } ?: run {
            // The row is inflated detached, with no parent, and the parent argument is not used;
            // the spinner attaches the returned root itself.
            DataBindingUtil.inflate<ItemAccountSpinnerDropdownBinding>(
                activity.layoutInflater,
                R.layout.item_account_spinner_dropdown,
                null,
                false
            )
        }).apply {
            account = accounts[position]
        }.root
    }

    override fun getItem(position: Int): NewAccount = accounts[position]

    /**
     * The id is just the position, so the third account gets id 2; ids follow list order rather
     * than any field of the account.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        return convertView ?: run {
            // A new collapsed view is inflated through the activity's layout inflater and bound to
            // the account at this position.
            DataBindingUtil.inflate<ItemAccountSpinnerBinding>(
                activity.layoutInflater,
                R.layout.item_account_spinner,
                null,
                false
            ).apply {
                account = accounts[position]
            }.root
        }
    }

}
