package com.pelmebex.android.content.navigation.dialects.courses

/**
 * Clears a pending publish while leaving property editing as it is.
 */
suspend inline fun MyVocabActivityVM.emitListUpdated() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_UPDATED)
