/*
 * Shows one modal layout that asks the user to confirm deleting a vocab list or selected cards, or
 * publishing or unpublishing a list, and then reports success, by rewriting its texts and buttons
 * for each Mode. The mode arrives in the arguments bundle built by show(). onCreateView reads it,
 * fills the view through updateUi and starts collecting the activity view model's addEditEvents.
 * Button clicks call view model actions, and the events that come back drive the spinner, error
 * alerts and the switch to a success mode. That mode is written back into the arguments, so a
 * fragment the framework recreates reopens in the same state.
 */
package com.pelmebex.android.content.navigation.dialects.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentConfirmationModalBinding
import com.pelmebex.android.network.ConnectionUtil
import com.pelmebex.android.ui.util.applyStyle
import com.pelmebex.android.ui.util.showAlertDialog
import com.pelmebex.android.util.CustomDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

// Handles its own mode switching and button listeners
class MyVocabConfirmationFragment : CustomDialogFragment() {
    @Inject lateinit var connectionUtil: ConnectionUtil
    lateinit var binding: FragmentConfirmationModalBinding
    lateinit var myVocabActivityVM: MyVocabActivityVM
    lateinit var mode: Mode

    init {
        // Injection runs in the constructor, so connectionUtil is ready before any click handler
        // can use it.
        MangoApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConfirmationModalBinding.inflate(inflater, container, false)
        // The host must be MyVocabActivity; any other activity makes this cast throw a
        // ClassCastException.
        myVocabActivityVM = (requireActivity() as MyVocabActivity).viewModel as MyVocabActivityVM
        // The mode must be present: a missing KEY_MODE yields null, and casting null to Mode
        // throws.
        mode = requireArguments().getSerializable(KEY_MODE) as Mode
        // updateUi must run after binding, myVocabActivityVM and mode are assigned, because every
        // branch reads them.
        updateUi()
        setupObservers()
        return binding.root
    }

    /**
     * Called once from onCreateView and again from handleEvent whenever the mode changes. Views
     * changed by an earlier mode keep that state unless the new branch overwrites it, and click
     * listeners are attached again on every call.
     */
    private fun updateUi() {
        // Assigned only in the two card branches; the other branches never read it.
        val cardCount: Int
        when (mode) {
            Mode.DELETE_LIST -> {
                binding.tvHeader.text = getString(
                        R.string.my_vocab_confirm_delete_modal_list_question_format,
                        myVocabActivityVM.vocabActivityData.userVocabList.getDisplayName(requireContext()))
                binding.tvBody.visibility = View.GONE
                binding.btnPrimary.setText(getString(R.string.action_delete))
                binding.btnSecondary.text = getString(R.string.action_cancel)
            }
            Mode.DELETE_CARDS -> {
                // The view model's card count must already be set before this mode opens. With a
                // count of 3, getQuantityString picks the plural form for 3 and also passes 3 as
                // the format argument.
                cardCount = myVocabActivityVM.cardCountLiveData.value!!
                binding.tvHeader.text = resources.getQuantityString(
                        R.plurals.my_vocab_confirm_delete_modal_cards_question, cardCount, cardCount)
                binding.tvBody.visibility = View.GONE
                binding.btnPrimary.setText(getString(R.string.action_delete))
                binding.btnSecondary.text = getString(R.string.action_cancel)
            }
            Mode.SUCCESS_LIST -> {
                binding.ivIcon.visibility = View.VISIBLE
                binding.tvHeader.text = getString(
                        R.string.my_vocab_confirm_delete_modal_list_delete_success_format,
                        myVocabActivityVM.vocabActivityData.userVocabList.getDisplayName(requireContext()))
                binding.tvBody.visibility = View.GONE
                binding.btnPrimary.setStyle(R.style.Button_2)
                binding.btnPrimary.setText(getString(R.string.action_ok))
                binding.btnSecondary.visibility = View.GONE
            }
            Mode.SUCCESS_CARDS -> {
                // A positive count from the view model is used and also saved under KEY_CARD_NUM.
                // If the count is zero or less, for example after recreation, the count saved
                // earlier is read back instead, and that read defaults to 0 if nothing was saved.
                cardCount = if (myVocabActivityVM.deletedCardCount > 0)
                    myVocabActivityVM.deletedCardCount
                        .apply { requireArguments().putInt(KEY_CARD_NUM, myVocabActivityVM.deletedCardCount) }
                else
                    requireArguments().getInt(KEY_CARD_NUM)
                binding.ivIcon.visibility = View.VISIBLE
                // Two format arguments follow the quantity: the count and the list's display name.
                binding.tvHeader.text = resources.getQuantityString(
                        R.plurals.my_vocab_confirm_delete_modal_cards_delete_success_format,
                        cardCount, cardCount, myVocabActivityVM.vocabActivityData.userVocabList.getDisplayName(requireContext()))
                binding.tvBody.visibility = View.GONE
                binding.btnPrimary.setStyle(R.style.Button_2)
                binding.btnPrimary.setText(getString(R.string.action_ok))
                binding.btnSecondary.visibility = View.GONE
            }
            Mode.SUCCESS_LIST_PROPERTIES,
            Mode.SUCCESS_UPDATE_SHARING -> {
                binding.ivIcon.visibility = View.VISIBLE
                binding.tvHeader.text = getString(if (mode == Mode.SUCCESS_UPDATE_SHARING)
                    R.string.my_vocab_modal_confirm_sharing
                else
                    R.string.my_vocab_confirm_modal_success_properties)
                binding.tvBody.visibility = View.GONE
                binding.btnPrimary.setStyle(R.style.Button_2)
                binding.btnPrimary.setText(getString(R.string.action_ok))
                binding.btnSecondary.visibility = View.GONE
            }
            Mode.PUBLISH_LIST,
            Mode.UNPUBLISH_LIST -> {
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivIcon.setImageResource(R.drawable.ic_leaderboard)
                // The organizational unit's display name is the format argument for both strings,
                // so that unit must be non-null in both publish modes.
                binding.tvHeader.text = getString(if (mode == Mode.PUBLISH_LIST)
                    R.string.my_vocab_modal_confirm_publish_format
                else
                    R.string.my_vocab_modal_confirm_unpublish_format, myVocabActivityVM.vocabActivityData.organizationalUnit!!.displayName)
                binding.tvBody.visibility = View.GONE
                binding.btnPrimary.setStyle(R.style.Button_2)
                binding.btnPrimary.setText(getString(if (mode == Mode.PUBLISH_LIST)
                    R.string.my_vocab_modal_confirm_publish_list
                else
                    R.string.my_vocab_modal_confirm_unpublish_list))
                binding.btnSecondary.text = getString(R.string.action_cancel)
                // Only the publish modes restyle the secondary button as a link.
                applyStyle(binding.btnSecondary, R.style.ActionLink_2)
            }
        }
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // A click anywhere on the root goes through onConfirmClick, so in SUCCESS_LIST it emits
        // the list-deleted event, just as the primary button does.
        binding.root.setOnClickListener { onConfirmClick(it) }
        binding.btnClose.setOnClickListener { onCancelClick(it) }
        binding.btnSecondary.setOnClickListener { onDismissClick(it) }
        binding.btnPrimary.setButtonAction { onActionClick() }
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED. It is cancelled when
            // the fragment falls below that state and restarts when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                myVocabActivityVM.addEditEvents.flow.collect { handleEvent(it) }
            }
        }
    }

    // Deal with events from VM
    private fun handleEvent(event: MyVocabActivityVM.AddEditEvent) {
        when (event) {
            MyVocabActivityVM.AddEditEvent.SHOW_SPINNER -> binding.btnPrimary.showSpinner()
            MyVocabActivityVM.AddEditEvent.LIST_DELETED -> {
                binding.btnPrimary.showSpinner(false)
                // The new mode is stored in the arguments as well as the field, so a recreated
                // fragment shows the success screen rather than the delete prompt.
                mode = Mode.SUCCESS_LIST
                requireArguments().putSerializable(KEY_MODE, mode)
                updateUi()
            }
            MyVocabActivityVM.AddEditEvent.CARDS_DELETED -> {
                binding.btnPrimary.showSpinner(false)
                mode = Mode.SUCCESS_CARDS
                requireArguments().putSerializable(KEY_MODE, mode)
                updateUi()
                // DELETE_SUCCESSFUL is sent back into the same flow. This fragment's own collector
                // ignores it through the else branch.
                lifecycleScope.launch { myVocabActivityVM.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.DELETE_SUCCESSFUL) }
            }
            MyVocabActivityVM.AddEditEvent.LIST_DELETION_ERROR -> {
                binding.btnPrimary.showSpinner(false)
                requireContext().showAlertDialog(
                        getString(R.string.deletion_error),
                        getString(R.string.my_vocab_confirm_delete_modal_list_delete_fail))
            }
            // The spinner is stopped here, as in the list deletion error branch.
            MyVocabActivityVM.AddEditEvent.CARDS_DELETION_ERROR -> {
                binding.btnPrimary.showSpinner(false)
                requireContext().showAlertDialog(
                        getString(R.string.deletion_error),
                        getString(R.string.my_vocab_confirm_delete_modal_cards_delete_fail))
            }
            MyVocabActivityVM.AddEditEvent.PUBLISH_ERROR -> {
                binding.btnPrimary.showSpinner(false)
                // The overlay is shown again after a failed publish, undoing hideOverlay from
                // onActionClick.
                showOverlay()
            }
            // A successful publish or unpublish closes the dialog without switching to a success
            // mode.
            MyVocabActivityVM.AddEditEvent.PUBLISH_SUCCESSFUL -> dismiss()
            else -> {}
        }
    }

    /**
     * The view parameter is not used; only the mode decides the outcome.
     */
    private fun onConfirmClick(view: View) {
        when (mode) {
            Mode.SUCCESS_LIST -> lifecycleScope.launch { myVocabActivityVM.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_DELETE_SUCCESSFUL) }
            else -> dismiss()
        }
    }

    private fun onCancelClick(view: View) = dismiss()
    private fun onDismissClick(view: View) = dismiss()

    private fun onActionClick() {
        when (mode) {
            // Each action is handed to connectionUtil.requireConnection as a lambda, so whether
            // and when it runs is left to that helper.
            Mode.DELETE_LIST -> connectionUtil.requireConnection(requireContext()) { deleteListAction() }
            Mode.DELETE_CARDS -> connectionUtil.requireConnection(requireContext()) { deleteCardsAction() }
            Mode.SUCCESS_LIST -> lifecycleScope.launch { myVocabActivityVM.addEditEvents.emit(MyVocabActivityVM.AddEditEvent.LIST_DELETE_SUCCESSFUL) }
            Mode.SUCCESS_CARDS,
            Mode.SUCCESS_LIST_PROPERTIES,
            Mode.SUCCESS_UPDATE_SHARING -> dismiss()
            Mode.PUBLISH_LIST -> {
                // The overlay is hidden before the request starts, and PUBLISH_ERROR shows it
                // again.
                hideOverlay()
                connectionUtil.requireConnection(requireContext()) { publishListAction() }
            }
            Mode.UNPUBLISH_LIST -> {
                hideOverlay()
                connectionUtil.requireConnection(requireContext()) { unpublishListAction() }
            }
        }
    }

    private fun deleteListAction() = myVocabActivityVM.deleteList()
    /**
     * pendingCardIds must be non-null whenever DELETE_CARDS is confirmed, or the !! throws.
     */
    private fun deleteCardsAction() = myVocabActivityVM.deleteSelectedCards(myVocabActivityVM.pendingCardIds!!)
    private fun publishListAction() = myVocabActivityVM.setPublishStateForCurrentList(true)
    private fun unpublishListAction() = myVocabActivityVM.setPublishStateForCurrentList(false)

    private fun hideOverlay() {
        binding.overlay.visibility = View.GONE
    }

    private fun showOverlay() {
        binding.overlay.visibility = View.VISIBLE
    }

    /**
     * Gives CustomDialogFragment the header view; binding must already be inflated when it is
     * called.
     */
    override fun getHeaderView() = binding.tvHeader

    enum class Mode {
        DELETE_LIST,
        DELETE_CARDS,
        SUCCESS_LIST,
        SUCCESS_CARDS,
        SUCCESS_LIST_PROPERTIES,
        SUCCESS_UPDATE_SHARING,
        PUBLISH_LIST,
        UNPUBLISH_LIST
    }

    companion object {
        /**
         * Also used as the fragment manager tag in show().
         */
        const val TAG = "MyVocabConfirmationFragment"
        private const val KEY_MODE = "KEY_MODE"
        /**
         * Holds the deleted-card count so SUCCESS_CARDS can still show a number after recreation.
         */
        const val KEY_CARD_NUM = "KEY_CARD_NUM"

        /**
         * The mode goes into a fresh arguments bundle rather than a field, so it survives
         * recreation and onCreateView can read it back. Enum values are Serializable, which
         * putSerializable requires.
         */
        fun show(fragmentActivity: FragmentActivity, mode: Mode) = MyVocabConfirmationFragment()
                .apply {
                    arguments = Bundle()
                            .apply { putSerializable(KEY_MODE, mode) }
                }
                .show(fragmentActivity.supportFragmentManager, TAG)
    }
}
