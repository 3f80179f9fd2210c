package com.pelmebex.android.newdesigns.customviews

/**
 * One entry of the navigation drawer: its icon, the action run on a tap and its (already
 * resolved) text.
 */
data class DrawerOption(val iconRes: Int, val onClick: () -> Unit, val textRes: String)
