/*
 * Turns a lists response into ListData for the view model: the flag records whether any shared
 * lists exist, and colleges holds the qualifying organizational units in response order.
 */
package com.pelmebex.android.content.navigation.dialects

import com.pelmebex.android.content.data.vocab.ListData
import com.pelmebex.android.content.data.vocab.ListListsResponse
import com.pelmebex.android.content.data.vocab.OrganizationalUnit
import io.reactivex.rxjava3.functions.Consumer

internal class ListListsHandler(
        private val vm: LanguageContentNavVM
) : Consumer<ListListsResponse> {

    override fun accept(it: ListListsResponse) {
        val colleges = mutableListOf<OrganizationalUnit>()

        // Keep units that can create children, or that are a parent of an organization list
        for (organizationalUnit in it.scopes) {
            if (organizationalUnit.capabilities.canCreateChildren) {
                colleges.add(organizationalUnit)
            } else if (it.organizationLists.any { organizationList ->
                organizationList.parents.contains(organizationalUnit.orgUnitId)
                }) {
                colleges.add(organizationalUnit)
            }
        }

        vm.listData.postValue(ListData(it.sharedLists.isNotEmpty(), colleges))
    }
}
