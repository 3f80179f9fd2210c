/*
 * Holds one course type's display name and description as public fields.
 */
package com.pelmebex.android.courseType.model;

public class CourseTypeModel {

    public String type;
    public String desc;

    public CourseTypeModel(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
