/*
 * Emits the same CARDS_DELETION_ERROR as emitCardsDeletionError, so collectors cannot tell the two
 * apart.
 */
package com.pelmebex.android.content.navigation.dialects.courses

suspend inline fun MyVocabActivityVM.emitSelectedCardsDeletionError() =
    addEditEvents.emit(MyVocabActivityVM.AddEditEvent.CARDS_DELETION_ERROR)
