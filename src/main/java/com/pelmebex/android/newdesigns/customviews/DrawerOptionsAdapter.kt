/*
 * Adapts a list of DrawerOption values to a RecyclerView. Each created row holds an
 * item_drawer_option binding, and binding a position hands that position's option to the layout,
 * which draws it from the binding.
 */
package com.pelmebex.android.newdesigns.customviews

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ItemDrawerOptionBinding

/**
 * Lists the drawer options of MangoNavigationView; each row runs its option's onClick when tapped.
 */
class DrawerOptionsAdapter(val context: Context, val options: List<DrawerOption>) : RecyclerView.Adapter<DrawerOptionsAdapter.DrawerOptionViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerOptionViewHolder {
        // attachToParent is false because the RecyclerView adds the row to itself.
        val binding = DataBindingUtil.inflate<ItemDrawerOptionBinding>(LayoutInflater.from(context), R.layout.item_drawer_option, parent, false)
        return DrawerOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DrawerOptionViewHolder, position: Int) {
        holder.binding.drawerOption = options[position]
        // Applies the new option immediately instead of at the next frame, so a recycled row does
        // not briefly show the previous option.
        holder.binding.executePendingBindings()
    }

    class DrawerOptionViewHolder(val binding: ItemDrawerOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
