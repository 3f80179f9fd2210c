/*
 * Backs a profile-editing screen. On creation it copies the current user's name, email and two
 * empty password entries into an ordered map that the view edits in place, and it works out the
 * email status. saveChanges compares that map with the stored user and builds a patch of changed
 * values. When the patch holds a current password, it sends the patch in the background. The
 * response is copied back onto the current user and announced through userSaved, while failures
 * are turned into per-field messages on errors. Account deletion is split between
 * prepareDeleteAccount, whose Single the caller subscribes to, and deleteAccount, whose outcome
 * goes out through deleteAccountEvent.
 */
package com.pelmebex.android.auth.yourprofile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.core.type.TypeReference
import com.pelmebex.android.MangoApp
import com.pelmebex.android.mangoObjectMapper
import com.pelmebex.android.auth.login.BaseUser
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.network.RequestUtil
import com.pelmebex.android.network.RetrofitUtil
import com.pelmebex.android.ui.widgets.EmailStatus
import com.pelmebex.android.util.SingleLiveEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject
import retrofit2.HttpException
import okhttp3.ResponseBody

class YourProfileActivityVM : ViewModel() {

    enum class DeleteButtonState {
        ENABLED, DISABLED, HIDDEN
    }

    /**
     * Filled by the injection in init. It is only used to refresh the session after an email
     * change.
     */
    @Inject lateinit var loginManager: LoginManager

    /**
     * Maps each field to its joined error messages. An empty map stands for a failure that has no
     * field-specific message.
     */
    private val errors: SingleLiveEvent<EnumMap<RequestUtil.UserField, String>>
    /**
     * Carries whether the saved patch changed the email.
     */
    private val userSaved: SingleLiveEvent<Boolean>
    /**
     * Insertion order follows init: the name fields, then EMAIL if it was added, then PASSWORD and
     * CURRENT_PASSWORD.
     */
    private val fieldValues: LinkedHashMap<RequestUtil.UserField, String>
    private val emailStatus: MutableLiveData<EmailStatus.Status>
    val deleteAccountEvent = SingleLiveEvent<DeleteAccountEvent>()

    init {
        // Injection runs before anything else here, so loginManager is set before updateUser can
        // reach it.
        MangoApp.component().inject(this)
        errors = SingleLiveEvent()
        userSaved = SingleLiveEvent()
        emailStatus = MutableLiveData()
        val initFieldValues = LinkedHashMap<RequestUtil.UserField, String>()
        val currUser = LoginManager.currentUser()!!

        // FULL_NAME is used only when both parts are null or empty. For example, firstName "Ann"
        // with lastName null gives FIRST_NAME "Ann" and LAST_NAME "".
        if (currUser.firstName.isNullOrEmpty() && currUser.lastName.isNullOrEmpty()) {
            initFieldValues[RequestUtil.UserField.FULL_NAME] = currUser.name.orEmpty()
        } else {
            initFieldValues[RequestUtil.UserField.FIRST_NAME] = currUser.firstName.orEmpty()
            initFieldValues[RequestUtil.UserField.LAST_NAME] = currUser.lastName.orEmpty()
        }

        // Besides returning the status, this local function adds the EMAIL entry, and it does so
        // only for users without a parentId. Accounts with a parentId therefore have no EMAIL
        // field, and saveChanges never patches their email.
        fun determineEmailStatus(): EmailStatus.Status {
            if (currUser.parentId != null) {
                return EmailStatus.Status.GONE
            }

            initFieldValues[RequestUtil.UserField.EMAIL] = currUser.email.orEmpty()

            return when {
                // == true treats a null flag as false. An unconfirmed email takes precedence over
                // domain authentication.
                currUser.needsEmailConfirmation == true -> EmailStatus.Status.UNCONFIRMED
                currUser.linkedAccounts.any { it.authenticationType == "domain" } ->
                    EmailStatus.Status.DOMAIN_AUTH
                else -> EmailStatus.Status.CONFIRMED
            }
        }

        emailStatus.value = determineEmailStatus()

        // Both passwords start empty. An empty PASSWORD is skipped by saveChanges, while
        // CURRENT_PASSWORD is sent whatever its value.
        initFieldValues[RequestUtil.UserField.PASSWORD] = ""
        initFieldValues[RequestUtil.UserField.CURRENT_PASSWORD] = ""

        fieldValues = initFieldValues
    }

    fun getErrorsProperty(): SingleLiveEvent<EnumMap<RequestUtil.UserField, String>> {
        return errors
    }

    fun getUserSavedProperty(): SingleLiveEvent<Boolean> {
        return userSaved
    }

    /**
     * Returns the live map rather than a copy, so edits made through it are exactly what
     * saveChanges reads.
     */
    fun getFieldValuesProperty(): LinkedHashMap<RequestUtil.UserField, String> {
        return fieldValues
    }

    fun getEmailStatus(): MutableLiveData<EmailStatus.Status> {
        return emailStatus
    }

    /**
     * Checks run in order. A parentId hides the button. Any linked account whose canUnlink is
     * false or null also hides it. After that, a missing subscription enables it and any
     * subscription disables it.
     */
    fun getDeleteButtonState(): DeleteButtonState {
        val currentUser = LoginManager.currentUser()

        return when {
            currentUser!!.parentId != null -> DeleteButtonState.HIDDEN // it's a family child account
            currentUser.linkedAccounts.any { it.canUnlink != true } -> {
                DeleteButtonState.HIDDEN
            }
            currentUser.subscription == null -> DeleteButtonState.ENABLED
            else -> DeleteButtonState.DISABLED
        }
    }


    /**
     * Stored values of null count as empty when compared. For example, a stored lastName of null
     * with an edited "" adds nothing, while an edited "Lee" adds the LAST_NAME path with "Lee".
     */
    fun saveChanges(): Boolean {
        val patchUserParams = HashMap<String, Any>()
        val currUser = LoginManager.currentUser()!!

        for (kvp in fieldValues) {
            when (kvp.key) {
                RequestUtil.UserField.FIRST_NAME -> {
                    if ((currUser.firstName ?: "") != kvp.value) {
                        patchUserParams[kvp.key.path] = kvp.value
                    }
                }
                RequestUtil.UserField.LAST_NAME -> {
                    if ((currUser.lastName ?: "") != kvp.value) {
                        patchUserParams[kvp.key.path] = kvp.value
                    }
                }
                RequestUtil.UserField.FULL_NAME -> {
                    if ((currUser.name ?: "") != kvp.value) {
                        patchUserParams[kvp.key.path] = kvp.value
                    }
                }
                RequestUtil.UserField.EMAIL -> {
                    if ((currUser.email ?: "") != kvp.value) {
                        patchUserParams[kvp.key.path] = kvp.value
                    }
                }
                RequestUtil.UserField.PASSWORD -> {
                    // A non-empty new password is sent twice, once as the value and once as its
                    // confirmation.
                    if (kvp.value.isNotEmpty()) {
                        patchUserParams["new_password"] = kvp.value
                        patchUserParams["new_password_confirmation"] = kvp.value
                    }
                }
                RequestUtil.UserField.CURRENT_PASSWORD -> {
                    // always save currentPassword
                    patchUserParams["old_password"] = kvp.value
                }
                else -> {}
            }
        }

        // The request goes out only when old_password is present. updateUser runs asynchronously,
        // so the returned Boolean only says whether a patch was built. The real outcome arrives
        // later on userSaved or errors.
        if (patchUserParams.isNotEmpty() && patchUserParams.containsKey("old_password")) {
            updateUser(currUser.apiToken!!, patchUserParams)
        }

        return patchUserParams.isNotEmpty()
    }

    /**
     * Only builds the request, on the io scheduler with results observed on the main thread.
     * Nothing runs until the caller subscribes, and no state here changes.
     */
    fun prepareDeleteAccount(): Single<ResponseBody> {
        return RetrofitUtil.api()
                .prepareDeleteUser(LoginManager.currentUser()!!.apiToken!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteAccount() {
        RetrofitUtil.api()
            .deleteUser(LoginManager.currentUser()!!.apiToken!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // setValue works here because observeOn moved this callback to the main thread.
                deleteAccountEvent.value = DeleteAccountEvent.SUCCESS
            }, { throwable ->
                deleteAccountEvent.value = DeleteAccountEvent.FAIL
                Log.e(TAG, throwable.message, throwable)
            })
    }

    private fun updateUser(
            apiToken: String,
            patchUserParams: HashMap<String, Any>
    ): Disposable {
        // Nests the patch under a "user" key, e.g. {"user": {"old_password": "...", "email":
        // "..."}}.
        val newParams = mapOf(Pair("user", patchUserParams))
        // Computed from the patch before the call, so both the flatMap and the userSaved value see
        // the same answer.
        val emailChanged = patchUserParams.keys.contains(RequestUtil.UserField.EMAIL.path)

        return RetrofitUtil.api()
            .patchUser(apiToken, newParams)
            .subscribeOn(Schedulers.io())
            .flatMap {
                val currUser = LoginManager.currentUser()!!

                // A non-blank token in the response replaces the stored one, so later calls that
                // read currUser.apiToken get the new token.
                if (!it.apiToken.isNullOrBlank()) {
                    currUser.apiToken = it.apiToken
                }
                if (emailChanged) {
                    // Waits for the session refresh, then passes the patch response on and drops
                    // the refresh result. A failed refresh reaches the error handler below.
                    loginManager.refreshSession().map { _ -> it }
                } else {
                    Single.just(it)
                }
            }
            .subscribe({ baseUser ->
                val currUser = LoginManager.currentUser()!!
                // Copies back only these fields from the response. Other fields of the current
                // user keep their earlier values.
                currUser.familyProfilesAccessLevel = baseUser.baseUser.familyProfilesAccessLevel
                currUser.familyProfilesLockedReason = baseUser.baseUser.familyProfilesLockedReason
                currUser.hasFamilyProfiles = baseUser.baseUser.hasFamilyProfiles
                currUser.maxFamilyProfiles = baseUser.baseUser.maxFamilyProfiles
                currUser.numFamilyProfiles = baseUser.baseUser.numFamilyProfiles
                currUser.hasAssessment = baseUser.baseUser.hasAssessment
                currUser.hasPlacement = baseUser.baseUser.hasPlacement
                currUser.hasVocab = baseUser.baseUser.hasVocab
                currUser.firstName = baseUser.baseUser.firstName
                currUser.lastName = baseUser.baseUser.lastName
                currUser.name = baseUser.baseUser.name
                currUser.email = baseUser.baseUser.email
                currUser.needsEmailConfirmation = baseUser.baseUser.needsEmailConfirmation
                // Persists the updated user before the success signal goes out.
                currUser.writeToDiskAsync()
                // Uses postValue because this callback is not moved to the main thread.
                userSaved.postValue(emailChanged)
            },
            {
                when (it) {
                    is HttpException -> {
                        // Only a 422 response is parsed for field messages. Every other failure is
                        // logged and posts an empty map.
                        if (it.code() == 422) {
                            val errorBody = it.response()?.errorBody()

                            errorBody?.let {
                                try {
                                    val errorMap =
                                            EnumMap<RequestUtil.UserField, String>(
                                                    RequestUtil.UserField::class.java
                                            )

                                    // Deserialize the error body to a map of BaseUser objects keyed by root name
                                    val parsedErrorObject = mangoObjectMapper().readValue<HashMap<String, BaseUser>>(
                                            errorBody.string(),
                                            object :
                                                    TypeReference<HashMap<String, BaseUser>>() {
                                            }
                                    )
                                    // Expects a "user" root whose errors map holds a string array
                                    // per key. The !! and the casts throw on any other shape, and
                                    // the catch then posts an empty map. Messages are joined with
                                    // ", ", e.g. ["is too short", "is invalid"] becomes "is too
                                    // short, is invalid". Unknown keys all write GENERAL_ERROR, so
                                    // a later one replaces an earlier one.
                                    parsedErrorObject["user"]!!.errors!!.entries.forEach { entry ->
                                        when (entry.key) {
                                            RequestUtil.UserField.FIRST_NAME.path ->
                                                errorMap[RequestUtil.UserField.FIRST_NAME] =
                                                        (entry.value as Array<String>).joinToString()
                                            RequestUtil.UserField.LAST_NAME.path ->
                                                errorMap[RequestUtil.UserField.LAST_NAME] =
                                                        (entry.value as Array<String>).joinToString()
                                            RequestUtil.UserField.FULL_NAME.path ->
                                                errorMap[RequestUtil.UserField.FULL_NAME] =
                                                        (entry.value as Array<String>).joinToString()
                                            RequestUtil.UserField.EMAIL.path ->
                                                errorMap[RequestUtil.UserField.EMAIL] =
                                                        (entry.value as Array<String>).joinToString()
                                            "new_password" ->
                                                errorMap[RequestUtil.UserField.PASSWORD] =
                                                        (entry.value as Array<String>).joinToString()
                                            "old_password" ->
                                                errorMap[RequestUtil.UserField.CURRENT_PASSWORD] =
                                                        (entry.value as Array<String>).joinToString()
                                            else ->
                                                errorMap[RequestUtil.UserField.GENERAL_ERROR] =
                                                        (entry.value as Array<String>).joinToString()
                                        }
                                    }
                                    // Posted once, after every entry has been mapped, so observers
                                    // receive all field messages together.
                                    errors.postValue(errorMap)
                                } catch (e: Exception) {
                                    Log.e(TAG, e.message, e)
                                    errors.postValue(
                                            EnumMap(RequestUtil.UserField::class.java))
                                }
                            } ?: run {
                                // A 422 with no error body is logged and treated like any other
                                // failure.
                                Log.e(TAG, it.message, it)
                                errors.postValue(EnumMap(RequestUtil.UserField::class.java))
                            }
                        } else {
                            Log.e(TAG, it.message, it)
                            errors.postValue(EnumMap(RequestUtil.UserField::class.java))
                        }
                    }
                    else -> {
                        Log.e(TAG, it.message, it)
                        errors.postValue(EnumMap(RequestUtil.UserField::class.java))
                    }
                }
            })
    }

    /**
     * The outcome of deleteAccount, set on deleteAccountEvent.
     */
    enum class DeleteAccountEvent {
        SUCCESS, FAIL
    }

    companion object {
        private const val TAG = "YourProfileActivityVM"
    }
}
