/*
 * Keeps the set of tutorial paths the signed-in user has dismissed, stored on the current user
 * object and written through custom Jackson serializer and deserializer classes. dismiss and
 * isDismissed both read LoginManager.currentUser(), which must be non-null, or the !! throws.
 */
package com.pelmebex.android.auth.login

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@JsonSerialize(using = DismissedTutorialsSerializer::class)
@JsonDeserialize(using = DismissedTutorialsDeserializer::class)
@Keep
class DismissedTutorials(val dismissedTutorials: MutableSet<String>) {

    companion object {
        fun dismiss(tutorialId: TutorialId) {
            val currUser = LoginManager.currentUser()!!
            // add returns false for a path already in the set, so a repeated dismissal skips both
            // the disk write and the server request.
            if (currUser.dismissedTutorials.dismissedTutorials.add(tutorialId.path)) {
                LoginManager.currentUser()!!.writeToDiskAsync()
                DismissedTutorialsRequestBody(tutorialId.path).sendToServer()
            }
        }

        fun isDismissed(tutorialId: TutorialId): Boolean {
            val currUser = LoginManager.currentUser()!!
            return currUser.dismissedTutorials.dismissedTutorials.contains(tutorialId.path)
        }
    }

    enum class TutorialId(val path: String) {
        LTR_LIGHTBULB_GUIDE("conversations/lesson/ltr_lightbulb_guide"),
        MEMORY_INDICATOR("vocab/memory_strength_indicator"),
        TTS_DISCLAIMER("vocab/tts_disclaimer"),
        LTR_MOVED("vocab/ltr-moved"),
        LITTLE_PIM_MOVED("explore/little-pim-moved")
    }

    /**
     * The no-argument constructor starts with an empty, mutable set.
     */
    constructor() : this(mutableSetOf())
}
