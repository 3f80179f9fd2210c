/*
 * Hands each UserVocabCards value unchanged to setVocabCards as an RxJava Consumer, calling it on
 * MyVocabActivityVM itself.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import com.pelmebex.android.content.data.vocab.UserVocabCards
import io.reactivex.rxjava3.functions.Consumer

object VocabListCardsConsumer : Consumer<UserVocabCards> {
    override fun accept(it: UserVocabCards) {
        MyVocabActivityVM.setVocabCards(it)
    }
}
