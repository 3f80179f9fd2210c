/*
 * Copies the signed-in user from a legacy SQLite file into a NewUser and writes it to disk.
 * migrationCheck opens mango.db read-only and finds the User row whose apiToken matches the token
 * in shared preferences. It adds the user's account from Accounts and course limits from
 * UserCourse, then calls writeToDisk. In every case the stored token and the old file are then
 * removed, so later calls find no file and do nothing.
 */
package com.pelmebex.android.newdesigns.utils

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.pelmebex.android.newdesigns.auth.login.NewAccount
import com.pelmebex.android.newdesigns.auth.login.NewUser
import com.pelmebex.android.newdesigns.auth.login.NewUserCourse
import java.util.LinkedHashMap
import javax.inject.Inject

class MangoDBMigrator @Inject constructor (private val context: Context, private val sharedPreferences:  SharedPreferences) {

    /**
     * These preference keys hold the token used to find the legacy user and the time that token
     * was saved.
     */
    private val API_TOKEN_SAVED_AT = "apiTokenSavedAt"
    private val API_TOKEN = "apiToken"

    private fun getApiToken(): String? {
        return sharedPreferences.getString(API_TOKEN, null)
    }

    private fun removeAPIToken() {
        val editor = sharedPreferences.edit()
        editor.remove(API_TOKEN)
        editor.remove(API_TOKEN_SAVED_AT)
        editor.apply()
    }

    private fun removeOldDatabase() {
        context.deleteDatabase("mango.db")
    }

    /**
     * Returns at once when mango.db does not exist, which is always true after any earlier run.
     */
    fun migrationCheck() {

        val dbPath = context.getDatabasePath("mango.db")

        if (dbPath.exists()) {
            try {

                val apiTokenString = getApiToken()

                val oldDatabasePath = context.getDatabasePath("mango.db")

                val database = SQLiteDatabase.openDatabase(oldDatabasePath.path,null, SQLiteDatabase.OPEN_READONLY )

                val query = "apiToken=?"
                val queryArgs = arrayOf(apiTokenString)

                // Selects User rows by the saved token and reads only the first match. If no row
                // matches, the reads below fail and the catch block logs the exception.
                val userCursor = database.query("User", null, query, queryArgs, null, null, null)
                userCursor.moveToNext()
                val user = NewUser(
                        apiToken = userCursor.getString(userCursor.getColumnIndex("apiToken")),
                        email = userCursor.getString(userCursor.getColumnIndex("email")),
                        externalUserId = userCursor.getString(userCursor.getColumnIndex("externalUserId")),
                        firstName = userCursor.getString(userCursor.getColumnIndex("firstName")),
                        lastName = userCursor.getString(userCursor.getColumnIndex("lastName")),
                        fullName = userCursor.getString(userCursor.getColumnIndex("name")),
                        username = userCursor.getString(userCursor.getColumnIndex("username")),
                        uuid = userCursor.getString(userCursor.getColumnIndex("uuid")),
                        hasLinkedAccounts = userCursor.getInt(userCursor.getColumnIndex("hasLinkedAccounts")) != 0,
                        apiTokenSavedAt = sharedPreferences.getLong(API_TOKEN_SAVED_AT, 0))


                // The account and Id columns are read before the cursor is closed in the next
                // step, and Id keys the UserCourse lookup.
                val accountId = userCursor.getString(userCursor.getColumnIndex("account"))
                val userId = userCursor.getString(userCursor.getColumnIndex("Id"))

                userCursor.close()

                // A null account column leaves user.account unset. Otherwise the Accounts row
                // whose Id equals that value becomes a NewAccount.
                if (accountId != null) {

                    val query = "Id=?"
                    val queryArgs = arrayOf(accountId)

                    val accountCursor = database.query("Accounts", null, query, queryArgs, null, null, null)
                    accountCursor.moveToNext()

                    val account = NewAccount(
                            id = accountCursor.getInt(accountCursor.getColumnIndex("accountId")),
                            accountType = accountCursor.getString(accountCursor.getColumnIndex("accountType")),
                            name = accountCursor.getString(accountCursor.getColumnIndex("name")),
                            accountState = accountCursor.getString(accountCursor.getColumnIndex("state")))

                    accountCursor.close()

                    user.account = account
                }

                val query2 = "user=?"
                val queryArgs2 = arrayOf(userId)

                val userCourseCursor = database.query("UserCourse", null, query2, queryArgs2, null, null, null)

                // Starting with an empty map means a user with no UserCourse rows still gets a
                // non-null, empty course map.
                user.userCourses = LinkedHashMap()

                while (userCourseCursor.moveToNext()) {
                    // The id is courseId with "1." in front, so courseId 42 gives "1.42". The
                    // allowed units and lessons follow it.
                    val newUserCourse = NewUserCourse(
                            "1.${userCourseCursor.getInt(userCourseCursor.getColumnIndex("courseId"))}",
                            userCourseCursor.getInt(userCourseCursor.getColumnIndex("allowedUnits")),
                            userCourseCursor.getInt(userCourseCursor.getColumnIndex("allowedLessons")))
                    // Entries keep the cursor's order, and a repeated id replaces the earlier
                    // course.
                    user.userCourses!!.put(newUserCourse.id, newUserCourse)
                }
                userCourseCursor.close()

                database.close()

                // The write happens only after every cursor and the database are closed, and any
                // exception before this point skips it.
                user.writeToDisk()
            } catch (e: Exception) {
                // Failures are logged and not rethrown, so the caller cannot tell whether the user
                // was migrated.
                Log.e("MangoDBMigrator", e.message, e)
            } finally {

                //Clear out the old preferences and database so that this code only runs once per user
                removeAPIToken()

                // Both cleanup steps run in finally, so they happen on success and failure alike
                // and leave no token or file for a second attempt.
                removeOldDatabase()
            }
        }
    }
}
