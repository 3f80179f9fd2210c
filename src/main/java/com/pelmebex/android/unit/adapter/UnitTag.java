/*
 * Keeps the unit number and unit name text views of a list row, found once from the row view for
 * later reuse.
 */
package com.pelmebex.android.unit.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelmebex.android.R;

class UnitTag {
    public final TextView unitNumberView ;
    public final TextView unitNameView ;
    public UnitTag(View view) {
        unitNumberView = (TextView) view.findViewById(R.id.unit_number_text);
        unitNameView = (TextView) view.findViewById(R.id.unit_name_text);

    }
}
