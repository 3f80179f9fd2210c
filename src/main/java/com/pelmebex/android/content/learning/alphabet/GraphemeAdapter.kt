/*
 * Lays out an alphabet chart in a RecyclerView as one flat list: optional column header cells,
 * then one cell per character slot, where null marks an empty slot, then a single footer. Each
 * item's view type is stored as the enum ordinal and turned back into the enum when holders are
 * created, and each holder kind binds only its own payload. Tapping a filled cell logs an
 * analytics event and opens a details modal whose data lists every non-null character with its
 * adapter position and column.
 */
package com.pelmebex.android.content.learning.alphabet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.analytics.MatomoWrapper
import com.pelmebex.android.content.room.LocalizedText
import com.pelmebex.android.databinding.LayoutGraphemeChipBinding
import com.pelmebex.android.databinding.LayoutGraphemeFooterBinding
import com.pelmebex.android.databinding.LayoutGraphemeHeaderBinding

class GraphemeAdapter(val columnHeaders: List<LocalizedText>?,
                      val characters: List<Character?>,
                      val alphabetGraphemeActivityVM: AlphabetGraphemeActivityVM) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType { HEADER, GRAPHEME, FOOTER }

    /**
     * Built once at construction, and adapter position p maps directly to items[p]. A character at
     * characters index i therefore sits at position i plus the header count: with 3 headers, the
     * character at index 2 is at position 5. The footer is always last.
     */
    private val items: List<Pair<Any?, ViewType>> = (columnHeaders?.let { c ->
        c.map { Pair(it, ViewType.HEADER) }
    } ?: emptyList()) + characters.map { Pair(it, ViewType.GRAPHEME) } +
            Pair(null, ViewType.FOOTER)

    inner class GraphemeViewHolder(layoutGraphemeChipBinding: LayoutGraphemeChipBinding) :
            RecyclerView.ViewHolder(layoutGraphemeChipBinding.root) {

        private val binding = layoutGraphemeChipBinding

        // Logs the view before showing the modal. Both the fragment manager and the container id
        // come from casting the view's context, so the chip must live in an
        // AlphabetGraphemeActivity.
        private fun onDetailsClicked(holder: GraphemeViewHolder, index: Int, adapter: GraphemeAdapter,
                                     @Suppress("UNUSED_PARAMETER") v: View) {
            holder.trackDetailsView()

            WordDetailsModalFragment.show(
                (holder.binding.root.context as AlphabetGraphemeActivity).supportFragmentManager,
                WordDetailsModalData(
                    (holder.binding.root.context as AlphabetGraphemeActivity).binding().detailsContainer.id,
                    holder.buildCharacterData(index),
                    adapter.alphabetGraphemeActivityVM.showPhonetics(),
                    adapter.alphabetGraphemeActivityVM.useIpa(),
                    adapter.alphabetGraphemeActivityVM.detailsTitle(),
                    adapter.alphabetGraphemeActivityVM.alphabet().audioBaseDir,
                    adapter.alphabetGraphemeActivityVM.languageName(),
                ),
            )
        }

        @Suppress("UNUSED_PARAMETER")
        private fun ignoreClick(view: View) {
            // ignore
        }

        // Converts an adapter position into data for the modal. It first takes the character-list
        // index (position minus the header count); since only non-null characters are added, it
        // then remaps that index to the entry's place among them. Example: 3 headers, characters
        // [a, null, b, c], position 6 gives index 3; c is the third entry added, so the index
        // becomes 2, and c's column is 3 % 3 = 0.
        fun buildCharacterData(position: Int): WordDetailsModalFragment.CharacterData {
            val headerNum = columnHeaders?.size ?: 0
            val charData = WordDetailsModalFragment.CharacterData(position - headerNum, columnHeaders)
            characters.forEachIndexed { index, character ->
                if (character != null) {
                    charData.headers.add(
                        WordDetailsModalFragment.CharacterHeader(
                            character,
                            index + headerNum,
                            columnHeaders?.let { index % it.size }))
                    // Once remapped, the index is at most the current loop index, so later, larger
                    // loop indices cannot match it again.
                    if (index == charData.index) charData.index = charData.headers.size - 1
                }
            }

            return charData
        }

        // Holders are reused, so both branches reset the click listener, visibility and
        // background. Without this, an empty slot could keep a previous character's text or open
        // its details. The click handler uses the position passed in at bind time.
        fun bindCharacter(character: Character?, position: Int) {
            if (character != null) {
                binding.root.apply {
                    setOnClickListener {
                        onDetailsClicked(this@GraphemeViewHolder, position, this@GraphemeAdapter, it)
                    }

                    binding.graphemeChip.text = character.character
                    binding.phoneticText.text =
                        if (this@GraphemeAdapter.alphabetGraphemeActivityVM.useIpa()) character.ipa
                        else character.mangonetic.text
                    binding.phoneticText.visibility =
                        if (this@GraphemeAdapter.alphabetGraphemeActivityVM.showPhonetics()) View.VISIBLE else View.GONE
                    binding.graphemeChip.visibility = View.VISIBLE
                    background = ContextCompat.getDrawable(context, R.drawable.background_alphabet_item_active_top_corners)
                }
            } else {
                binding.root.setOnClickListener { ignoreClick(it) }

                binding.graphemeChip.visibility = View.GONE
                binding.phoneticText.visibility = View.GONE
                binding.root.background = ContextCompat.getDrawable(binding.root.context, R.drawable.background_alphabet_item_inactive)
            }
        }

        fun trackDetailsView() {
            // Phonetics off takes precedence, so the IPA setting is reported only while phonetics
            // are shown.
            val phoneticsType = this@GraphemeAdapter.alphabetGraphemeActivityVM.let {
                if (!it.showPhonetics()) "phonetics_off"
                else if (it.useIpa()) "phonetics_ipa" else "phonetics_mangonetics"
            }
            MatomoWrapper.trackEvent(
                name = "view_details",
                causeObjectName = "AlphabetChart",
                causeObjectInteractionType = this@GraphemeAdapter.alphabetGraphemeActivityVM.languageName(),
                parent = phoneticsType
            )
        }

    }

    override fun getItemViewType(position: Int): Int {
        return items[position].second.ordinal
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast lets a null slot reach bindCharacter as null, which draws it as an empty
        // cell; footer holders bind nothing.
        if (holder is GraphemeViewHolder) holder.bindCharacter(items[position].first as? Character, position)
        else if (holder is GraphemeHeaderViewHolder) holder.bindHeader(items[position].first as LocalizedText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.entries[viewType]) {
            ViewType.HEADER -> GraphemeHeaderViewHolder(
                LayoutGraphemeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ViewType.GRAPHEME -> GraphemeViewHolder(
                LayoutGraphemeChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ViewType.FOOTER -> GraphemeFooterViewHolder(
                LayoutGraphemeFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class GraphemeHeaderViewHolder(layoutGraphemeHeaderBinding: LayoutGraphemeHeaderBinding) :
            RecyclerView.ViewHolder(layoutGraphemeHeaderBinding.root) {

        private val binding = layoutGraphemeHeaderBinding

        fun bindHeader(header: LocalizedText) {
            binding.header.text = header.text
        }

    }

    inner class GraphemeFooterViewHolder(layoutGraphemeHeaderBinding: LayoutGraphemeFooterBinding) :
            RecyclerView.ViewHolder(layoutGraphemeHeaderBinding.root)

}
