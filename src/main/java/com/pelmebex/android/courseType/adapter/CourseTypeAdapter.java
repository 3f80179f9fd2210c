/*
 * Supplies a fixed list of two course types, basic at position 0 and complete at position 1, each
 * built from string resources as a name and a description. The ArrayAdapter base holds no items,
 * so getCount and getItem are overridden to read the private array. getView fills course_type_item
 * rows from it.
 */
package com.pelmebex.android.courseType.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelmebex.android.R;
import com.pelmebex.android.courseType.model.CourseTypeModel;

public class CourseTypeAdapter extends ArrayAdapter<CourseTypeModel> {

    // ===========================================================
    // Private Members
    // ===========================================================
    private final CourseTypeModel[] courseTypes;

    // ===========================================================
    // Public Constructors
    // ===========================================================
    public CourseTypeAdapter(Context context){
        super(context, R.layout.course_type_item);
        Resources res = context.getResources();
        // Order matters, because the activity treats position 0 as basic.
        courseTypes = new CourseTypeModel[2];
        courseTypes[0] = new CourseTypeModel(res.getString(R.string.course_type_basic), res.getString(R.string.mango_basic_description));
        courseTypes[1] = new CourseTypeModel(res.getString(R.string.course_type_complete), res.getString(R.string.mango_complete_description));
    }

    @Override
    public int getCount() {
        return courseTypes.length;
    }

    @Override
    public CourseTypeModel getItem(int position) {
        // A position outside 0..1 throws ArrayIndexOutOfBoundsException.
        return courseTypes[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Reuses a recycled row when one is given and inflates a new one only otherwise.
        if(v==null){
            LayoutInflater vi = LayoutInflater.from(getContext());
            v = vi.inflate(R.layout.course_type_item, null);
        }
        CourseTypeModel ctm = getItem(position);
        TextView nameView = (TextView)v.findViewById(R.id.course_type_name);
        TextView descView = (TextView)v.findViewById(R.id.course_type_desc);
        nameView.setText(ctm.type);
        descView.setText(ctm.desc);
        return v;
    }
}
