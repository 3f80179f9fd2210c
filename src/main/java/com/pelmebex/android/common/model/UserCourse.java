/*
 * Stores one row for each course a user may use, filled from JSON (allowed_units, course_id) and
 * linked to the User. The static queries build lists of Dialects and Courses by joining Courses to
 * these rows on courseId and filtering by the user. Free trial users go to separate queries that
 * skip these rows and instead take any course whose tagNames contain "mobile_trial". Dialect lists
 * leave out the dialect whose dialectId is 1.
 */
package com.pelmebex.android.common.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Table(name = "UserCourse")
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserCourse extends MangoModel {

	@Column
	@JsonProperty("allowed_units")
	private int allowedUnits;

	@Column
	private User user;

	/**
	 * Numeric course id, matched against Courses.courseId in every join below.
	 */
	@Column
	private int courseId;

	public UserCourse() {
		super();
	}

	public int getAllowedUnits() {
		return allowedUnits;
	}

	public void setAllowedUnits(int allowedUnits) {
		this.allowedUnits = allowedUnits;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Keeps the number after the first dot: "course.17" gives 17. A value with no dot throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
	 */
	@JsonProperty("course_id")
	public void setCourseId(String courseId) {
		this.courseId = Integer.parseInt(courseId.split("\\.")[1]);
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public int getCourseId() {
		return courseId;
	}

	public static void deleteAllForUser(User user) {
		new Delete().from(UserCourse.class).where("User = ?", user.getId()).execute();
	}

	/**
	 * Replaces the user's rows in one transaction: deletes the old ones, then saves each item
	 * after setting its user. If any step throws, nothing is committed and the old rows remain.
	 */
	public static void updateUserCoursesForUser(List<UserCourse> list, User user) {
		ActiveAndroid.beginTransaction();

		try {
			deleteAllForUser(user);
			for (UserCourse item : list) {
				item.setUser(user);
				item.save();
			}

			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
		}
	}

	/**
	 * DISTINCT with GROUP BY Dialects.id means a dialect reached through several of the user's
	 * courses appears only once; results are sorted by name.
	 */
	public static List<Dialect> getAllDialectsForUser(User user) {
		return new Select("Dialects.id, *").distinct().from(Dialect.class)
				.innerJoin(Course.class).on("Dialects.Id = Courses.targetDialect")
				.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
				.where("UserCourse.user = ?", user.getId())
				.and("Dialects.dialectId <> ?", 1)
				.groupBy("Dialects.id")
				.orderBy("name")
				.execute();
	}

	/**
	 * With no UserCourse join, any dialect of a course tagged mobile_trial counts. LIKE with % on
	 * both sides matches the tag anywhere in tagNames.
	 */
	private static List<Dialect> getFreeTrialDialects() {
		String mobileTrialPattern = "%".concat("mobile_trial").concat("%");
		return new Select("Dialects.id, *").distinct().from(Dialect.class)
				.innerJoin(Course.class).on("Dialects.Id = Courses.targetDialect")
				.and("Courses.tagNames IS NOT NULL").and("Courses.tagNames LIKE ?", mobileTrialPattern)
				.and("Dialects.dialectId <> ?", 1)
				.groupBy("Dialects.id")
				.orderBy("name")
				.execute();
	}

	/**
	 * Popular means a course tagged featured_dialect; unlike the full list, this result has no
	 * orderBy.
	 */
	public static List<Dialect> getAllPopularDialectsForUser(User user) {
		List<Dialect> popularDialects;

		if (user.isFreeTrialUser()) {
			popularDialects = getFreeTrialPopularDialects();
		} else {
			String featuredPattern = "%".concat("featured_dialect").concat("%");
			popularDialects = new Select("Dialects.id, *").distinct().from(Dialect.class)
					.innerJoin(Course.class).on("Dialects.Id = Courses.targetDialect")
					.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
					.where("UserCourse.user = ?", user.getId())
					.and("Courses.tagNames IS NOT NULL").and("Courses.tagNames LIKE ?", featuredPattern)
					.and("Dialects.dialectId <> ?", 1)
					.groupBy("Dialects.id")
					.execute();
		}

		return popularDialects;
	}

	/**
	 * A course must carry both the featured_dialect and mobile_trial tags.
	 */
	private static List<Dialect> getFreeTrialPopularDialects() {
		String featuredPattern = "%".concat("featured_dialect").concat("%");
		String mobileTrialPattern = "%".concat("mobile_trial").concat("%");
		return new Select("Dialects.id, *").distinct().from(Dialect.class)
				.innerJoin(Course.class).on("Dialects.Id = Courses.targetDialect")
				.and("Courses.tagNames IS NOT NULL").and("Courses.tagNames LIKE ?", featuredPattern)
				.and("Courses.tagNames LIKE ?", mobileTrialPattern)
				.and("Dialects.dialectId <> ?", 1)
				.groupBy("Dialects.id")
				.execute();
	}

	/**
	 * Gives all of the user's dialects minus the popular ones, keeping the name order of the full
	 * list. removeAll relies on Dialect.equals. Both reads share one transaction.
	 */
	public static List<Dialect> getAllNonPopularDialectsForUser(User user) {
		ActiveAndroid.beginTransaction();

		List<Dialect> allUserDialects;
		List<Dialect> popularDialects;

		if (user.isFreeTrialUser()) {
			allUserDialects = getFreeTrialDialects();
			popularDialects = getFreeTrialPopularDialects();
		} else {
			allUserDialects = getAllDialectsForUser(user);
			popularDialects = getAllPopularDialectsForUser(user);
		}
		allUserDialects.removeAll(popularDialects);

		ActiveAndroid.setTransactionSuccessful();
		ActiveAndroid.endTransaction();

		return allUserDialects;
	}

	/**
	 * query is placed between % wildcards and bound as an argument, so % or _ typed in it also act
	 * as wildcards, and an empty query matches every name.
	 */
	public static List<Dialect> searchDialectsForUser(User user, String query) {
		String namePattern = "%".concat(query).concat("%");
		List<Dialect> matchingDialects;
		if (user.isFreeTrialUser()) {
			matchingDialects = searchDialectsForFreeTrialUser(query);
		} else {
			matchingDialects = new Select("Dialects.id, *").distinct().from(Dialect.class)
					.innerJoin(Course.class).on("Dialects.Id = Courses.targetDialect")
					.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
					.where("UserCourse.user = ?", user.getId())
					.and("Dialects.name LIKE ?", namePattern)
					.and("Dialects.dialectId <> ?", 1)
					.groupBy("Dialects.id")
					.orderBy("name")
					.execute();
		}

		return matchingDialects;
	}

	private static List<Dialect> searchDialectsForFreeTrialUser(String query) {
		String mobileTrialPattern = "%".concat("mobile_trial").concat("%");
		String namePattern = "%".concat(query).concat("%");
		return new Select("Dialects.id, *").distinct().from(Dialect.class).innerJoin(Course.class)
				.on("Dialects.Id = Courses.targetDialect")
				.and("Courses.tagNames IS NOT NULL").and("Courses.tagNames LIKE ?", mobileTrialPattern)
				.and("Dialects.name LIKE ?", namePattern)
				.and("Dialects.dialectId <> ?", 1)
				.groupBy("Dialects.id")
				.orderBy("name")
				.execute();
	}

	/**
	 * Selects courses whose targetDialect is 1 and whose duplicateEntry is 0, sorted by name; free
	 * trial users get every such course tagged mobile_trial.
	 */
	public static List<Course> getAllEslCoursesForUser(User user){
		List<Course> eslCourses = null;
		if (user.isFreeTrialUser()) {
			eslCourses = getFreeTrialEslCourses();
		} else {
			eslCourses = new Select().from(Course.class)
					.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
					.where("User = ?", user.getId())
					.and("duplicateEntry = 0")
					.and("targetDialect = ?", 1)
					.orderBy("name")
					.execute();
		}
		return eslCourses;
	}

	private static List<Course> getFreeTrialEslCourses() {
		String mobileTrialPattern = "%".concat("mobile_trial").concat("%");
		return new Select().from(Course.class)
				.where("duplicateEntry = 0")
				.and("tagNames LIKE ?", mobileTrialPattern)
				.and("targetDialect = ?", 1)
				.orderBy("name")
				.execute();
	}

	/**
	 * Takes courses tagged special and leaves out dialectId 1 through the Dialects join; the free
	 * trial version filters on targetDialect <> 1 directly.
	 */
	public static List<Course> getAllSpecialtyCoursesForUser(User user) {
		List<Course> specialtyCourses;
		if (user.isFreeTrialUser()) {
			specialtyCourses = getFreeTrialSpecialtyCourses();
		} else {
			String specialPattern = "%".concat("special").concat("%");
			specialtyCourses = new Select().from(Course.class)
					.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
					.innerJoin(Dialect.class).on("Courses.targetDialect = Dialects.Id")
					.where("User = ?", user.getId())
					.and("duplicateEntry = 0")
					.and("tagNames LIKE ?", specialPattern)
					.and("Dialects.dialectId <> ?", 1)
					.orderBy("name")
					.execute();
		}

		return specialtyCourses;
	}

	private static List<Course> getFreeTrialSpecialtyCourses() {
		String mobileTrialPattern = "%".concat("mobile_trial").concat("%");
		String specialPattern = "%".concat("special").concat("%");
		return new Select().from(Course.class)
				.where("duplicateEntry = 0")
				.and("tagNames LIKE ?", mobileTrialPattern)
				.and("tagNames LIKE ?", specialPattern)
				.and("targetDialect <> ?", 1)
				.orderBy("name")
				.execute();
	}

	/**
	 * Matches Courses.targetDialect against the Dialect row id. The non-trial query sorts by
	 * courseId; the free trial query has no ordering and no duplicateEntry filter.
	 */
	public static List<Course> getAllCoursesForDialectForUser(User user, Dialect dialect) {
		List<Course> courses = null;
		if (user.isFreeTrialUser()) {
			courses = getAllCoursesForDialectForFreeTrialUser(dialect);
		} else {
			courses = new Select().from(Course.class)
					.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
					.where("User = ?", user.getId())
					.and("Courses.targetDialect = ?", dialect.getId())
					.orderBy("courseId")
					.execute();
		}
		return courses;
	}

	private static List<Course> getAllCoursesForDialectForFreeTrialUser(Dialect dialect) {
		String mobileTrialPattern = "%".concat("mobile_trial").concat("%");
		return new Select().from(Course.class)
				.where("tagNames LIKE ?", mobileTrialPattern)
				.and("targetDialect = ?", dialect.getId())
				.execute();
	}

	/**
	 * Set.toString gives a string like "[3, 7]"; cutting off the first and last characters leaves
	 * "3, 7", which is written into the IN(...) list.
	 */
	public static List<Course> getAllCoursesForCourseidsForUser(Set<Integer> ids, User user) {
		String courseIdString = ids.toString();
		courseIdString = courseIdString.substring(1, courseIdString.length() - 1);
		// full course query
		return new Select().from(Course.class)
				.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
				.where("User = ?", user.getId())
				.and("duplicateEntry = 0")
				.and("Courses.courseId IN(" + courseIdString + ")")
				.orderBy("name")
				.execute();
	}

	/**
	 * Free trial users always get an empty list. Otherwise the ids go into IN(...) the same way as
	 * above, and the subquery leaves out every courseId found in UnpinnedCourses, with no filter
	 * on user.
	 */
	public static List<Course> getUsersPinnedCourses(Set<Integer> ids, User user) {
		List<Course> pinnedCourses;
		if (user.isFreeTrialUser()) {
			pinnedCourses = new ArrayList<Course>();
		} else {
			String courseIdString = ids.toString();
			courseIdString = courseIdString.substring(1, courseIdString.length() - 1);

			// Course ids for the user must be saved before applying this filter
			pinnedCourses = new Select().from(Course.class)
					.innerJoin(UserCourse.class).on("Courses.courseId = UserCourse.courseId")
					.where("UserCourse.user = ?", user.getId())
					.and("duplicateEntry = 0")
					.and("Courses.courseId IN(" + courseIdString + ")")
					.and("Courses.courseId NOT IN(SELECT courseId FROM UnpinnedCourses)")
					.execute();
		}

		return pinnedCourses;

	}
}
