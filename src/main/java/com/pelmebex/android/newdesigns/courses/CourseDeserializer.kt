package com.pelmebex.android.newdesigns.courses

import android.text.TextUtils
import android.util.Log
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.TreeNode
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.pelmebex.android.newdesigns.MangoApp
import io.realm.Realm
import io.realm.RealmList
import javax.inject.Inject

class CourseDeserializer @JvmOverloads constructor(clazz: Class<Course>? = null) : StdDeserializer<Course>(clazz) {

	@Inject
	lateinit var courseDAO : RealmCourseDAO

	init{
		// Supplies courseDAO, which deserialize uses on every call.
		MangoApp.mangoAppComponent.inject(this)
	}

	/**
	 * Builds a Course from one JSON object. If a course with the same course_id is stored in
	 * Realm, an unmanaged copy of it is updated from the JSON. Otherwise a new Course is built,
	 * and only this path reads units. Any exception is logged and whatever course holds at that
	 * point is returned, which may be null.
	 */
	override fun deserialize(parser: JsonParser, ctx: DeserializationContext): Course? {

		var course : Course? = null
		var localRealm : Realm? = null
		try {
			val node = parser.codec.readTree<TreeNode>(parser) as JsonNode
			val courseId = node.get("course_id").asText()
			// For "3.17", appNumber is 3 and courseNumber is 17; an id with no dot fails at ids[1]
			// and lands in the catch.
			val ids = courseId.split(".")
			localRealm = Realm.getDefaultInstance()
			course = courseDAO.courseWithId(localRealm, courseId)

			if(course != null) {
				// Work on an unmanaged copy of the stored course
				course = localRealm.copyFromRealm(course)
				course!!.appNumber = ids[0].toInt()
				course.courseNumber = ids[1].toInt()
				course.localizedTitle = node.get("localized_title").asText()
				course.tagNames = TextUtils.join(",", node.get("tag_names").map { it.asText() })
				course.sourceDialectLocale = node.get("source_dialect").asText()
				course.targetDialectLocale = node.get("target_dialect").asText()
			}
			else{
				val appNumber = ids[0].toInt()
				val courseNumber = ids[1].toInt()
				val title = node.get("localized_title").asText()
				val tags = TextUtils.join(",", node.get("tag_names").map { it.asText() })
				val source = node.get("source_dialect").asText()
				val target = node.get("target_dialect").asText()
				// A missing "units" key leaves units null.
				val units = node["units"]?.let { ctx.readTreeAsValue<RealmList<Unit>>(it, ctx.typeFactory.constructCollectionType(RealmList::class.java, Unit::class.java)) }
				course = Course(courseId,
						appNumber = appNumber,
						courseNumber = courseNumber,
						localizedTitle = title,
						tagNames = tags,
						units = units,
						targetDialectLocale = target,
						sourceDialectLocale = source)
			}


			// json_path is optional; course is non-null here because both branches assign it.
			if(node.has("json_path")) {
				course!!.jsonPath = node.get("json_path").asText()
			}
		}
		catch(e:Exception){
			Log.e("CourseDeserializer", e.localizedMessage, e)
		}
		finally {
			// Runs on success and on failure, so the per-call Realm instance is never left open.
			localRealm?.close()
		}
		return course
	}

}
