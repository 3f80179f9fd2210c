/*
 * Records that a user unpinned a course, by course id; getUsersPinnedCourses in UserCourse leaves
 * out every course id listed in this table.
 */
package com.pelmebex.android.common.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;

@Table(name = "UnpinnedCourses")
public class UnpinnedCourse extends MangoModel {

	@Column
	private User user;

	@Column
	private int courseId;

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	/**
	 * No-argument constructor, used when ActiveAndroid builds objects from rows.
	 */
	public UnpinnedCourse(){
		super();
	}

	public UnpinnedCourse(User user, int courseId){
		this.user = user;
		this.courseId = courseId;
	}

	/**
	 * Free trial users are skipped, so their rows are never deleted here.
	 */
	public static void removeUnpinnedCourse(int courseId, User user){
		if (!user.isFreeTrialUser()){
			new Delete().from(UnpinnedCourse.class).where("courseId = ?", courseId).and("user = ?", user.getId()).execute();
		}
	}
}
