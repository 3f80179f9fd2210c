/*
 * Shows a header row followed by one row per authentic text from a passage manifest. Subclasses
 * supply the header icon, the holders for text rows and the binding of those rows. The item list
 * is built once in the constructor: index 0 is the header, then each authentic text in manifest
 * order. While attached to a RecyclerView, the adapter observes the nav view model's unit event
 * and redraws every row on each emission, and it stops observing on detach. Text row holders load
 * their image asynchronously and keep the subscription, so a recycled row can cancel it.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.content.data.mindware.AuthenticText
import com.pelmebex.android.content.navigation.dialects.LanguageContentNavVM
import com.pelmebex.android.content.room.PassageManifest
import com.pelmebex.android.databinding.ItemPassageCollectionListBinding
import com.pelmebex.android.databinding.ItemPassagesHeaderBinding
import com.pelmebex.android.util.toDisplayText
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

abstract class PassageTabAdapter(
        val navVm: LanguageContentNavVM,
        passageManifest: PassageManifest
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        HEADER, AUTHENTIC_TEXT
    }

    @DrawableRes
    abstract fun getHeaderIconRes(): Int

    /**
     * Each entry pairs a view type with its text, and only the header entry has a null text.
     */
    protected val items = arrayListOf<Pair<ViewType, AuthenticText?>>()

    init {
        items.add(Pair(ViewType.HEADER, null))
        passageManifest.passages.authenticTexts.forEach { items.add(Pair(ViewType.AUTHENTIC_TEXT, it)) }
    }

    private val dataObserver = Observer<Unit> { notifyDataSetChanged() }

    abstract fun createAuthenticTextViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Span lookup for a grid: with spanCount 3, position 0 (the header) returns 3 so it fills a
     * whole row, while any text row returns 1.
     */
    fun getSpanSize(position: Int, spanCount: Int): Int {
        return if (getItemViewType(position) == ViewType.HEADER.ordinal) {
            // header takes full row
            spanCount
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // observeForever has no lifecycle owner, so the observer stays registered until
        // onDetachedFromRecyclerView removes it.
        navVm.unitEvent.observeForever(dataObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.AUTHENTIC_TEXT.ordinal) {
            createAuthenticTextViewHolder(parent)
        } else if (viewType == ViewType.HEADER.ordinal) {
            val binding = ItemPassagesHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(binding)
        } else {
            throw Exception("Unknown view type")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        navVm.unitEvent.removeObserver(dataObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    inner class HeaderViewHolder(private val binding: ItemPassagesHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // This is an inner class, so the icon comes from the outer adapter's subclass once,
            // when the holder is created, not on each bind.
            binding.image.setImageResource(getHeaderIconRes())
        }
    }

    abstract inner class AuthenticTextListViewHolder(
            val binding: ItemPassageCollectionListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private var imageDisposable: Disposable? = null
        init {
            binding.image.clipToOutline = true
        }

        fun bind(authenticText: AuthenticText) {
            binding.root.setOnClickListener { openUrl(authenticText.url) }
            // A recycled holder may still have a pending load for its previous text, and disposing
            // it stops that image from landing on this row; load errors are only logged, leaving
            // the current drawable in place.
            imageDisposable?.dispose()
            imageDisposable = authenticText.image.fetchBitmap(Resources.getSystem().displayMetrics.widthPixels, 0f, true, true).subscribe(
                    Consumer {
                        binding.image.setImageDrawable(it)
                    },
                    Consumer {
                        Log.e("AuthenticTextListViewHolder", it.message, it)
                    }
            )
            // Clearing first stops content from an earlier bind piling up, since inflateContent
            // adds views for the new text into this container.
            binding.container.removeAllViews()
            inflateContent(LayoutInflater.from(binding.root.context), authenticText)
            binding.name.text = authenticText.name.toDisplayText()
            binding.description.text = authenticText.description.toDisplayText()

        }

        abstract fun openUrl(url: String)

        abstract fun inflateContent(inflater: LayoutInflater, authenticText: AuthenticText)
    }
}
