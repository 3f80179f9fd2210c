/*
 * Wraps one course so the row layout can bind to it.
 */
package com.pelmebex.android.newdesigns.courses

class ESLCourseVM(val course: Course)
