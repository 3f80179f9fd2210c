/*
 * Passes the groups of each SharingTargets value to setSharingGroups as an RxJava Consumer,
 * calling it on MyVocabActivityVM itself rather than an instance.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import com.pelmebex.android.content.data.groups.SharingTargets
import io.reactivex.rxjava3.functions.Consumer

object SharingTargetsConsumer : Consumer<SharingTargets> {
    override fun accept(it: SharingTargets) {
        MyVocabActivityVM.setSharingGroups(it.groups)
    }
}
