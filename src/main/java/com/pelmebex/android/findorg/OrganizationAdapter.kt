/*
 * Shows organizations in a RecyclerView, followed by one footer row that closes the search
 * activity. Tapping an organization without Mango opens its details screen. Tapping one with Mango
 * starts a background chain: it picks the current user's most recently updated pinned language
 * profile and requests organization auth for that profile's dialects. Back on the main thread, it
 * routes to the info, access or details screen by the first usable auth type. If the requested
 * language is missing, it looks up the dialect's localized name in the course database and opens
 * the missing-language screen. Failures at either stage show the API error banner on the search
 * activity.
 */
package com.pelmebex.android.findorg

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.auth.login.LanguageProfile
import com.pelmebex.android.auth.login.LoginManager
import com.pelmebex.android.auth.login.NewUser
import com.pelmebex.android.content.room.Course
import com.pelmebex.android.content.room.CourseDataDB
import com.pelmebex.android.databinding.ItemOrganizationBinding
import com.pelmebex.android.databinding.ItemOrganizationUnlistedBinding
import com.pelmebex.android.network.RetrofitUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.collections.Map.Entry

class OrganizationAdapter(private val organizationModels: List<OrganizationModel>,
                          val findOrgSearchActivity: FindOrgSearchActivity) :
    RecyclerView.Adapter<ViewHolder>() {

    private enum class ItemViewType {
        ORGANIZATION, FOOTER
    }

    /**
     * Filled by the injection in init. It is used only for the missing-language dialect lookup.
     */
    @Inject
    lateinit var courseDataDB: CourseDataDB

    init {
        MangoApp.applicationComponent().inject(this)
    }

    /**
     * One extra slot holds the footer, so an empty list still shows a single footer row.
     */
    override fun getItemCount() = organizationModels.size + 1

    /**
     * Positions 0 to size-1 are organizations and position size is the footer. With 3 models,
     * positions 0–2 are organizations and 3 is the footer. The returned ordinal is what
     * onCreateViewHolder matches on.
     */
    override fun getItemViewType(position: Int) = if (position < organizationModels.size) {
        ItemViewType.ORGANIZATION
    } else {
        ItemViewType.FOOTER
    }.ordinal

    /**
     * Footer holders need no data, so the footer position is never used to index
     * organizationModels.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is OrganizationViewHolder -> holder.bind(organizationModels[position])
        }
    }

    /**
     * Any view type other than the ORGANIZATION ordinal produces a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ItemViewType.ORGANIZATION.ordinal -> {

                val binding = ItemOrganizationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                OrganizationViewHolder(binding)
            }

            else -> {
                val binding = ItemOrganizationUnlistedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                OrganizationFooterViewHolder(binding)
            }
        }
    }

    inner class OrganizationFooterViewHolder(private val binding: ItemOrganizationUnlistedBinding): ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { onFooterClick(it) }
        }

        /**
         * Finishing the search activity returns to whichever screen started it.
         */
        private fun onFooterClick(view: View) {
            findOrgSearchActivity.finish()
        }
    }

    inner class OrganizationViewHolder(private val binding: ItemOrganizationBinding): ViewHolder(binding.root) {

        /**
         * The click listener is reset on every bind, so a recycled holder acts on the model it
         * currently shows, not an earlier one.
         */
        fun bind(organizationModel: OrganizationModel) {
            with(binding) {
                tvName.setText(organizationModel.name)
                tvLocation.setText(organizationModel.cityStateString())

                // hasMango chooses the icon and its matching content description together.
                val (title, drawable) = if (organizationModel.hasMango) {
                    Pair(binding.root.getContext().getString(R.string.description_has_mango),
                         R.drawable.ic_mango_color)
                }
                else {
                    Pair(binding.root.getContext().getString(R.string.description_missing_mango),
                         R.drawable.ic_mango_outline)
                }

                ivMango.setImageResource(drawable)
                ivMango.setContentDescription(title)
            }

            binding.root.setOnClickListener { onItemClick(organizationModel, this, it) }
        }

        private fun onItemClick(organizationModel: OrganizationModel,
                                organizationViewHolder: OrganizationViewHolder, v: View) {
            // Organizations without Mango go straight to details with no network call.
            if (organizationModel.hasMango == false) {
                FindOrgLibraryDetailsActivity.start(binding.root.getContext(), organizationModel)
            }
            else {
                getOrganizationAuth(organizationModel)
            }
        }

        @SuppressLint("CheckResult")
        private fun getOrganizationAuth(organizationModel: OrganizationModel) {
            // Single.create routes exceptions thrown inside it to the error callback. A missing
            // user or pinned-profile list therefore ends in the error banner instead of a crash.
            Single.create<Entry<LanguageProfile, List<Course>>> { emitter ->
                var targetLanguageEntry: Entry<LanguageProfile, List<Course>>? = null

                val user: NewUser? = LoginManager.currentUser()!!

                val languagesWithCourses = user!!.pinnedLanguageProfilesWithCourses()
                val languagesWithCoursesIterator = languagesWithCourses.iterator()

                // Pick the most recently updated pinned language profile
                if (languagesWithCoursesIterator.hasNext()) {
                    targetLanguageEntry = languagesWithCoursesIterator.next()

                    // The strict < keeps the earliest entry on ties. With updatedAt values 5, 9,
                    // 9, the second entry is chosen.
                    var maxUpdatedAt = targetLanguageEntry.key.updatedAt

                    while (languagesWithCoursesIterator.hasNext()) {
                        val nextLanguageEntry = languagesWithCoursesIterator.next()

                        val nextUpdatedAt = nextLanguageEntry.key.updatedAt

                        if (maxUpdatedAt < nextUpdatedAt) {
                            targetLanguageEntry = nextLanguageEntry
                            maxUpdatedAt = nextUpdatedAt
                        }
                    }
                }

                // If there are no pinned profiles, the entry is still null here. The throw becomes
                // onError and shows the banner.
                emitter.onSuccess(targetLanguageEntry!!)
            }
            .subscribeOn(Schedulers.io())
            .flatMap { t ->
                val api = RetrofitUtil.createMangoAPI()
                // This runs on the io thread. The token is read from the current user again, and
                // any null token or organization id fails the chain into the banner.
                val user1: NewUser? = LoginManager.currentUser()
                val token = user1?.apiToken

                // The target dialect is paired with the response so the missing-language branch
                // can look up its name later.
                api.fetchOrganizationAuth(
                    token!!,
                    organizationModel.id!!,
                    t.key.sourceDialect,
                    t.key.targetDialect
                ).map { response ->
                    Pair(t.key.targetDialect, response)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (first, second) ->
                if (second.hasRequestedLanguage) {
                    // Takes the first auth entry, in server order, whose type is supported and not
                    // hard-denied. A null hardDeny counts as allowed.
                    val preferredAuth = second.authInfo.firstOrNull { authInfo ->
                        OrganizationAuthInfo.supportedTypes().contains(authInfo.type) && authInfo.hardDeny != true
                    }

                    // No usable auth entry gives a null type, which falls to the details screen.
                    when (preferredAuth?.type) {
                        "ip",
                        "iframe" -> {
                            // The ip and iframe screens start from the search activity itself, not
                            // the row's context.
                            FindOrgInfoActivity.start(
                                findOrgSearchActivity,
                                organizationModel,
                                preferredAuth.type
                            )
                        }

                        "barcode",
                        "sip2" -> {
                            FindOrgAccessMangoActivity.start(
                                binding.root.getContext(),
                                organizationModel,
                                preferredAuth
                            )
                        }

                        else -> {
                            FindOrgLibraryDetailsActivity.start(
                                binding.root.getContext(),
                                organizationModel
                            )
                        }
                    }
                }
                else {
                    // The dialect query runs on the io thread, because Room refuses main-thread
                    // queries by default. Only the resulting name returns to the main thread.
                    val requestedLanguageSingle = Single.create<String> { emitter ->
                        emitter.onSuccess(
                            courseDataDB.dialectDAO()
                                .dialectWithLocale(first).localizedName
                        )
                    }

                    requestedLanguageSingle
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ missingLanguage ->
                        FindOrgMissingLanguageActivity.start(
                            binding.root.getContext(),
                            organizationModel.name,
                            missingLanguage
                        )
                    }, { throwable ->
                        val errorBanner = findOrgSearchActivity.binding.banner
                        // A failed dialect lookup shows the same API error banner as the auth
                        // request.
                        RetrofitUtil.showErrorBanner(
                            throwable,
                            errorBanner,
                            findOrgSearchActivity.getString(R.string.error_api)
                        )
                    })
                }
            }, { throwable ->
                val errorBanner = findOrgSearchActivity.binding.banner
                // Errors from profile selection, the auth request or a missing token all end here.
                RetrofitUtil.showErrorBanner(
                    throwable,
                    errorBanner,
                    findOrgSearchActivity.getString(R.string.error_api)
                )
            })
        }
    }
}
