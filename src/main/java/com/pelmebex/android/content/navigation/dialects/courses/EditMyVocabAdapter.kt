/*
 * Backs a RecyclerView that edits a user vocabulary list: a name and description row comes first,
 * then a table header with a select-all checkbox when there are cards, then one row per card or a
 * single empty-state row. The adapter keeps a flat list of (row type, card) pairs rebuilt by
 * updateCards, and uses each row type's ordinal as its view type. Selection is kept in
 * myVocabActivityVM.selectedPositions as adapter positions, so the header, the card rows and
 * getSelectedIds all read the same collection. User actions are emitted as AddEditEvent values on
 * myVocabActivityVM.addEditEvents from lifecycleOwner's scope. The list-name row also collects
 * that flow to save, show errors or restore its fields.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.content.data.vocab.UserVocabCard
import com.pelmebex.android.content.navigation.dialects.courses.EditMyVocabAdapter.Companion.ItemType
import com.pelmebex.android.content.navigation.dialects.courses.MyVocabActivityVM.AddEditEvent
import com.pelmebex.android.databinding.ItemEditMyVocabListNameBinding
import com.pelmebex.android.databinding.ItemMyVocabBinding
import com.pelmebex.android.databinding.ItemMyVocabEmptyBinding
import com.pelmebex.android.databinding.ItemMyVocabListTableHeaderBinding
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.network.errors.BadRequest
import com.pelmebex.android.network.errors.FieldViolation
import com.pelmebex.android.network.errors.SimpleError
import com.pelmebex.android.ui.util.applyDefaultInputSettings
import com.pelmebex.android.ui.widgets.MangoTextInputLayout
import com.pelmebex.android.util.setLocalizedText
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * editMode controls whether card checkboxes are synced with the selection on bind; lifecycleOwner
 * supplies the coroutine scope for every event emission and for the list-name row's collector.
 */
class EditMyVocabAdapter(val myVocabActivityVM: MyVocabActivityVM, val lifecycleOwner: LifecycleOwner, val editMode: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used only by onEditorAction, which emits the save event from the block passed to
     * runWithConnection; it must be set before any editor action fires, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var connectionUtil: ConnectionUtil

    companion object {
        /**
         * getItemViewType returns the ordinal and onCreateViewHolder indexes entries by it, so
         * both depend on this declaration order; for example LIST_NAME is view type 2.
         */
        internal enum class ItemType {
            MY_VOCAB,
            MY_VOCAB_EMPTY,
            LIST_NAME,
            LIST_TABLE_HEADER
        }
    }

    /**
     * Most recently created header holder, or null before one exists; card checkbox clicks rebind
     * it directly.
     */
    private var tableHeaderHolder: MyVocabListTableHeaderViewHolder? = null
    /**
     * Collector job of the list-name holder that currently listens to addEditEvents; it is
     * replaced each time a new list-name holder is created.
     */
    private var listNameEventsJob: Job? = null
    /**
     * Row model: each pair holds a row type and, only for MY_VOCAB rows, its card; every other row
     * holds null.
     */
    private val items = mutableListOf<Pair<ItemType, UserVocabCard?>>()

    init {
        MangoApp.Y.a().M0(this)

        // Throws if cachedCards() returns null, so the view model's cache must be filled before
        // the adapter is built; the list starts out populated from it.
        val cachedCards = MyVocabActivityVM.cachedCards()!!.cards
        updateCards(cards = cachedCards)
    }

    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int) = items[position].first.ordinal

    /**
     * Maps selected adapter positions to card ids; the !! holds only while every selected position
     * points at a MY_VOCAB row, which is all that the select-all and row checkboxes add.
     */
    fun getSelectedIds() = myVocabActivityVM.selectedPositions.map { items[it].second!!.id }

    /**
     * Example: three cards give [LIST_NAME, LIST_TABLE_HEADER, MY_VOCAB, MY_VOCAB, MY_VOCAB], so
     * the cards sit at positions 2 to 4; no cards give [LIST_NAME, MY_VOCAB_EMPTY] with no header.
     */
    fun updateCards(cards: List<UserVocabCard>) {
        items.clear()
        items.add(Pair(ItemType.LIST_NAME, null))

        if (cards.isNotEmpty()) {
            items.add(Pair(ItemType.LIST_TABLE_HEADER, null))
        }
        if (cards.isEmpty()) {
            items.add(Pair(first = ItemType.MY_VOCAB_EMPTY, second = null))
        } else {
            cards.forEach {
                items.add(Pair(ItemType.MY_VOCAB, it))
            }
        }

        // A full refresh also rebinds the list-name row, which then refills or restores its
        // fields.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-state rows need no binding, because their button listener is set once in the
        // holder's init.
        when(holder) {
            is MyVocabViewHolder -> holder.bind(items[position].second!!, position)
            is MyVocabListNameViewHolder -> holder.bind()
            is MyVocabListTableHeaderViewHolder -> holder.bind()
        }
    }


    /**
     * entries[viewType] reverses the ordinal returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when(ItemType.entries[viewType]) {
        ItemType.MY_VOCAB -> {
            val binding = ItemMyVocabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyVocabViewHolder(binding)
        }
        ItemType.MY_VOCAB_EMPTY -> {
            val binding = ItemMyVocabEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyVocabEmptyViewHolder(binding)
        }
        ItemType.LIST_NAME -> {
            val binding = ItemEditMyVocabListNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyVocabListNameViewHolder((binding))
        }
        ItemType.LIST_TABLE_HEADER -> {
            val binding = ItemMyVocabListTableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyVocabListTableHeaderViewHolder((binding)).also {
                tableHeaderHolder = it
            }
        }
    }

    inner class MyVocabListTableHeaderViewHolder(private val binding: ItemMyVocabListTableHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Select-all adds the index of every card row, and unchecking clears the whole
            // selection; the full refresh afterwards re-syncs each card checkbox.
            binding.cbSelectAll.setOnClickListener {
                if (binding.cbSelectAll.isChecked) {
                    // select all
                    items.forEachIndexed { index, pair ->
                        if (pair.first == ItemType.MY_VOCAB) {
                            // only select items that are of type MY_VOCAB
                            myVocabActivityVM.selectedPositions.add(index)
                        }
                    }
                } else {
                    // deselect all
                    myVocabActivityVM.selectedPositions.clear()
                }

                notifyDataSetChanged()
            }
        }

        fun bind() {
            binding.apply {
                // The count and content description come from myVocabActivityVM.cards, not from
                // the adapter rows.
                tvCount.text = root.context.getString(R.string.vocab_list_header_text, myVocabActivityVM.cards.size)
                cbSelectAll.contentDescription = root.resources.getQuantityString(R.plurals.edit_vocab_list_select_all_cd, myVocabActivityVM.cards.size, myVocabActivityVM.cards.size)
                // Checked only when the number of selected positions equals the number of card
                // rows; for example, 3 of 3 selected is checked and 2 of 3 is unchecked.
                cbSelectAll.isChecked = myVocabActivityVM.selectedPositions.size == items.count { it.first == ItemType.MY_VOCAB }
            }
        }
    }

    inner class MyVocabViewHolder(private val binding: ItemMyVocabBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(userVocabCard: UserVocabCard, position: Int) {
            binding.apply {
                if (editMode) {
                    // should the checkbox be selected? based on whether this item is selected
                    cbSelect.isChecked = myVocabActivityVM.selectedPositions.contains(position)
                }

                // Toggles this row's position in the selection, then rebinds only the header so
                // its select-all state follows without a full refresh.
                cbSelect.setOnClickListener {
                    if (cbSelect.isChecked) {
                        myVocabActivityVM.selectedPositions.add(position)
                    } else {
                        myVocabActivityVM.selectedPositions.remove(position)
                    }

                    tableHeaderHolder?.bind()
                }
                cbSelect.contentDescription = root.context.getString(R.string.my_vocab_select_cb_cd, userVocabCard.targetText)
                setLocalizedText(tvTopText, userVocabCard.targetText, myVocabActivityVM.vocabActivityData.targetLocale)
                setLocalizedText(tvBottomText, userVocabCard.understoodText, myVocabActivityVM.vocabActivityData.sourceLocale)

                // Both branches set the visibility because row views are reused: a row without a
                // message must hide a container left visible by an earlier card.
                userVocabCard.statusMessage?.let { message ->
                    statusContainer.visibility = View.VISIBLE
                    statusBar.backgroundTintList = message.getSeverityColorStateList(root.context)
                    tvStatusMessage.text = message.message
                    tvStatusMessage.setTextColor(message.getSeverityColorStateList(root.context))
                } ?: run {
                    statusContainer.visibility = View.GONE
                }

                btnEdit.setOnClickListener {
                    // The card is stored before EDIT_VOCAB is emitted, so whatever handles the
                    // event can read it.
                    myVocabActivityVM.setEditingCard(userVocabCard)
                    lifecycleOwner.lifecycleScope.launch {
                        myVocabActivityVM.addEditEvents.emit(AddEditEvent.EDIT_VOCAB)
                    }
                }
            }
        }
    }

    inner class MyVocabEmptyViewHolder(binding: ItemMyVocabEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The empty state offers adding a card by emitting ADD_VOCAB.
            binding.btnAdd.setOnClickListener {
                lifecycleOwner.lifecycleScope.launch {
                    myVocabActivityVM.addEditEvents.emit(AddEditEvent.ADD_VOCAB)
                }
            }
        }
    }

    inner class MyVocabListNameViewHolder(val binding: ItemEditMyVocabListNameBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Clears the shown error and also removes the first matching violation from the view
         * model's last BadRequest, so a later fillFields or showViolations does not bring it back.
         */
        private fun clearFieldError(fieldType: FieldViolation.FieldType, field: MangoTextInputLayout) {
            field.error = null
            val error = myVocabActivityVM.lastError
            if (error is BadRequest) {
                val violationList = error.fieldViolations
                val violation =
                    violationList.firstOrNull { it.fieldTypeId == fieldType.typeId }
                if (violation != null) {
                    violationList.remove(violation)
                }
            }
        }

        /**
         * Green while at least one character remains, and red at zero or below.
         */
        private fun getCountColor(charsRemaining: Int): Int {
            return ContextCompat.getColor(
                binding.root.context,
                if (charsRemaining > 0) R.color.mango_green
                else R.color.mango_red
            )
        }

        /**
         * Returning false leaves the action unconsumed, so the editor's default IME handling still
         * runs after the save is requested.
         */
        private fun onEditorAction(actionId: Int): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                connectionUtil.runWithConnection(binding.root.context) {
                    lifecycleOwner.lifecycleScope.launch {
                        myVocabActivityVM.addEditEvents.emit(AddEditEvent.SAVE_LIST_PROPERTIES)
                    }
                }
            }
            return false
        }

        /**
         * Discards pending edits: both field errors are cleared, the pending name and description
         * are reset to the saved values, and the inputs are refilled. For the name, the refilled
         * text equals listDisplayName, so its watcher does not ask for editing mode.
         */
        private fun restoreFields() {
            clearFieldError(FieldViolation.FieldType.NAME, binding.etListName)
            clearFieldError(FieldViolation.FieldType.DESCRIPTION, binding.etListDescription)
            myVocabActivityVM.setPendingListName(myVocabActivityVM.listDisplayName)
            myVocabActivityVM.setPendingListDescription(myVocabActivityVM.vocabActivityData.userVocabList.description)
            fillFields()
        }

        /**
         * The text is set before violations are shown because setText fires the watchers, which
         * clear any error already on the field; showing violations first would erase them.
         */
        private fun fillFields() {
            binding.etListName.editText?.setText(myVocabActivityVM.pendingListName)
            binding.etListDescription.editText?.setText(myVocabActivityVM.pendingListDescription)

            val error = myVocabActivityVM.lastError
            if (error is BadRequest) {
                showViolations(error.fieldViolations)
            }
        }

        /**
         * Emits EDITING_LIST_PROPERTIES only while the view model is not yet editing properties;
         * this row's own collector ignores that event.
         */
        private fun updateButtonVisibility() {
            if (!myVocabActivityVM.isEditingProperties) {
                lifecycleOwner.lifecycleScope.launch {
                    myVocabActivityVM.addEditEvents.emit(AddEditEvent.EDITING_LIST_PROPERTIES)
                }
            }
        }

        /**
         * Violations for any other field type are ignored.
         */
        private fun showViolations(fieldViolations: ArrayList<FieldViolation>) {
            fieldViolations.forEach { violation ->
                when (violation.fieldTypeId) {
                    FieldViolation.FieldType.NAME.typeId -> {
                        binding.etListName.error = violation.errorMessage
                    }
                    FieldViolation.FieldType.DESCRIPTION.typeId -> {
                        binding.etListDescription.error = violation.errorMessage
                    }
                }
            }
        }

        /**
         * The listeners and the event collector are installed once per holder, not on every bind.
         */
        init {
            binding.apply {
                etListName.setErrorIconDrawable(null)
                etListName.editText?.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(editable: Editable?) {
                            if (etListName.error != null) {
                                // clear error so that it will clear as soon as the user starts making changes
                                clearFieldError(FieldViolation.FieldType.NAME, etListName)
                            }
                            // 25 is the name limit: 10 characters leave 15 (green), 25 leave 0
                            // (red), and 27 leave -2.
                            val charCount = (25 - (editable?.length ?: 0))
                            tvNameCharCount.text = charCount.toString()
                            tvNameCharCount.contentDescription = root.context.getString(R.string.chars_remaining_cd, tvNameCharCount.text)
                            tvNameCharCount.setTextColor(getCountColor(charCount))

                            // The pending name always tracks the input, but editing mode is
                            // requested only once the text differs from the saved display name.
                            myVocabActivityVM.setPendingListName(etListName.editText?.text.toString())
                            if (myVocabActivityVM.listDisplayName != etListName.editText?.text.toString()) {
                                updateButtonVisibility()
                            }
                        }
                    })
                }
                etListDescription.editText?.applyDefaultInputSettings()
                etListDescription.setErrorIconDrawable(null)
                etListDescription.editText?.apply {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(editable: Editable?) {
                            if (etListDescription.error != null) {
                                // clear error so that it will clear as soon as the user starts making changes
                                clearFieldError(FieldViolation.FieldType.DESCRIPTION, etListDescription)
                            }
                            // 1000 is the description limit, and the hint text and colour switch
                            // together with the counter; for example, 1000 characters give 0, red,
                            // and the empty hint.
                            val charCount = (1000 - (editable?.length ?: 0))
                            tvDescriptionCharCount.text = charCount.toString()
                            tvDescriptionCharCount.contentDescription = root.context.getString(R.string.chars_remaining_cd, tvDescriptionCharCount.text)
                            tvDescriptionCharCount.setTextColor(getCountColor(charCount))
                            tvDescriptionHint.text = root.context.getString(
                                    if (charCount > 0) R.string.edit_list_description_hint_positive
                                    else R.string.edit_list_description_hint_empty)
                            tvDescriptionHint.setTextColor(getCountColor(charCount))


                            myVocabActivityVM.setPendingListDescription(etListDescription.editText?.text.toString())
                            // Editing mode is requested only when the text differs from the saved
                            // description.
                            if (myVocabActivityVM.vocabActivityData.userVocabList.description != etListDescription.editText?.text.toString()) {
                                updateButtonVisibility()
                            }
                        }
                    })
                }

                // update UI when an event happens; only the newest list-name holder collects
                listNameEventsJob?.cancel()
                listNameEventsJob = lifecycleOwner.lifecycleScope.launch {
                    // Collection runs only while the owner is at least STARTED, and it starts
                    // again on each return to that state.
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        val viewModel = myVocabActivityVM
                        val binding = binding

                        myVocabActivityVM.addEditEvents.asSharedFlow().collect { event ->
                            when (event) {
                                AddEditEvent.SAVE_LIST_PROPERTIES -> {
                                    // submit the current name and description to the view model
                                    val name = binding.etListName.editText?.text.toString()
                                    val description = binding.etListDescription.editText?.text.toString()
                                    viewModel.saveListProperties(name, description)
                                }

                                // A SimpleError shows a dialog and a BadRequest marks the
                                // offending fields; any other error is left unhandled here.
                                AddEditEvent.SAVE_LIST_PROPERTIES_FAILED -> {
                                    viewModel.lastError?.apply {
                                        if (this is SimpleError) {
                                            this.showSimpleErrorDialog(binding.root.context)
                                        } else if (this is BadRequest) {
                                            showViolations(fieldViolations)
                                        }
                                    }
                                }

                                AddEditEvent.RETURN_TO_LIST_EDIT_MODE -> {
                                    // Drops unsaved input and clears field errors after the screen
                                    // goes back to list edit mode.
                                    restoreFields()
                                }

                                else -> { }
                            }
                        }
                    }
                }
            }
        }

        fun bind() {
            // Read-only layout when the list cannot be edited but can get children: the name is
            // shown as plain text, and every input, counter and hint is hidden.
            if (!myVocabActivityVM.vocabActivityData.userVocabList.capabilities.canEdit &&
                myVocabActivityVM.vocabActivityData.userVocabList.capabilities.canCreateChildren) {
                binding.tvListName.text = myVocabActivityVM.listDisplayName
                binding.tvListName.visibility = View.VISIBLE
                binding.etListName.visibility = View.GONE
                binding.tvNameCharCount.visibility = View.GONE
                binding.etListDescription.visibility = View.GONE
                binding.tvDescriptionHint.visibility = View.GONE
                binding.tvDescriptionCharCount.visibility = View.GONE
            } else {
                // Outside property editing, the fields are reset from the saved values. During
                // editing they are refilled from the pending values, so rebinds such as the full
                // refresh after a selection change keep unsaved input.
                if (!myVocabActivityVM.isEditingProperties) {
                    restoreFields()
                } else {
                    fillFields()
                }
            }

            binding.apply {
                btnDelete.apply {
                    // The delete button is shown and wired only when the list can be deleted.
                    if (myVocabActivityVM.vocabActivityData.userVocabList.capabilities.canDelete) {
                        contentDescription = context.getString(R.string.delete_list_button_cd)
                        setImageResource(R.drawable.ic_delete_24dp)
                        setOnClickListener {
                            lifecycleOwner.lifecycleScope.launch {
                                myVocabActivityVM.addEditEvents.emit(AddEditEvent.SHOW_DELETE_LIST)
                            }
                        }
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }

                // Done on either field asks for a save through onEditorAction.
                etListName.editText?.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }
                etListDescription.editText?.setOnEditorActionListener { _, actionId, _ -> onEditorAction(actionId) }
            }
        }
    }
}
