/*
 * Shows a fixed, ordered list of setting rows picked by a SettingsGroup, with one view holder
 * class for each Setting. The Setting ordinal is used as the item view type, which
 * onCreateViewHolder maps back to a binding and a holder. onBindViewHolder only toggles each row's
 * divider so the last row has none. Every holder wires its controls once in init. Switch rows read
 * and write flags through sharedPreferencesUtil, while the counter, radio group and reset rows use
 * the user settings held by settingsDialogFragmentVM, and some of them call onSettingChanged to
 * notify it.
 */
package com.pelmebex.android.content.learning.settings

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.android.R
import com.pelmebex.android.databinding.ItemSettingButtonBinding
import com.pelmebex.android.databinding.ItemSettingCounterBinding
import com.pelmebex.android.databinding.ItemSettingRadioGroupBinding
import com.pelmebex.android.databinding.ItemSettingSwitchBinding
import com.pelmebex.android.ui.util.isKeyboardVisible
import com.pelmebex.android.ui.util.startsWithChar
import com.pelmebex.android.util.SharedPreferencesUtil

class SettingsAdapter(
  settingsGroup: SettingsGroup,
  val sharedPreferencesUtil: SharedPreferencesUtil,
  val settingsDialogFragmentVM: SettingsDialogFragmentVM
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {}

  enum class SettingsGroup {
    DEFAULT, REVIEW, VOCAB, ALPHABET_LESSON, ALPHABET_CHART
  }

  enum class Setting {
    NARRATOR, CLOSED_CAPTIONS, CARDS_PER_SESSION, RESET_REVIEW, PHONETICS, PHONETIC_SCRIPT
  }

  /**
   * The order of this list is the row order, so for REVIEW position 0 is the narrator row and
   * position 3, the reset button, is the last row.
   */
  private val settings: ArrayList<Setting> = when (settingsGroup) {
    SettingsGroup.DEFAULT -> arrayListOf(Setting.NARRATOR, Setting.CLOSED_CAPTIONS)
    SettingsGroup.REVIEW -> arrayListOf(Setting.NARRATOR, Setting.CLOSED_CAPTIONS,
        Setting.CARDS_PER_SESSION, Setting.RESET_REVIEW)
    SettingsGroup.VOCAB -> arrayListOf(Setting.PHONETICS)
    SettingsGroup.ALPHABET_LESSON -> arrayListOf(Setting.PHONETIC_SCRIPT, Setting.NARRATOR,
        Setting.CLOSED_CAPTIONS)
    SettingsGroup.ALPHABET_CHART -> arrayListOf(Setting.PHONETIC_SCRIPT)
  }

  override fun getItemCount() = settings.size

  /**
   * The ordinal doubles as the view type, which is why onCreateViewHolder matches on Setting
   * ordinals.
   */
  override fun getItemViewType(position: Int) = settings[position].ordinal

  /**
   * Only the divider is updated here; control state is set once in each holder's init. With
   * DEFAULT the size is 2, so position 1 hides its divider and position 0 keeps it.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val isLastItem = position == settings.size - 1
    when (holder) {
      is SettingNarratorViewHolder -> holder.setDividerHidden(isLastItem)
      is SettingClosedCaptionViewHolder -> holder.setDividerHidden(isLastItem)
      is SettingCardsPerSessionViewHolder -> holder.setDividerHidden(isLastItem)
      is SettingResetReviewViewHolder -> holder.setDividerHidden(isLastItem)
      is SettingPhoneticsViewHolder -> holder.setDividerHidden(isLastItem)
      is SettingPhoneticScriptViewHolder -> holder.setDividerHidden(isLastItem)
    }
  }

  /**
   * The else branch is reached only by CARDS_PER_SESSION, the one Setting not matched above, and
   * by any unknown view type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    Setting.NARRATOR.ordinal -> {
      val binding = ItemSettingSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      SettingNarratorViewHolder(binding)
    }
    Setting.CLOSED_CAPTIONS.ordinal -> {
      val binding = ItemSettingSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      SettingClosedCaptionViewHolder(binding)
    }
    Setting.PHONETICS.ordinal -> {
      val binding = ItemSettingSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      SettingPhoneticsViewHolder(binding)
    }
    Setting.PHONETIC_SCRIPT.ordinal -> {
      val binding = ItemSettingRadioGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      // The holder keeps this inflater to build its radio buttons at run time.
      val layoutInflater = LayoutInflater.from(parent.context)
      SettingPhoneticScriptViewHolder(binding, layoutInflater)
    }
    Setting.RESET_REVIEW.ordinal -> {
      val binding = ItemSettingButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      SettingResetReviewViewHolder(binding)
    }
    else -> {
      val binding = ItemSettingCounterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      SettingCardsPerSessionViewHolder(binding)
    }
  }

  inner class SettingNarratorViewHolder(private val binding: ItemSettingSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.settingsItemIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_global_sound_narration))
      binding.settingsItemText.text = binding.root.context.getString(R.string.settings_narration)
      // labelFor links the label to the switch for accessibility services.
      binding.settingsItemText.labelFor = binding.settingsItemSwitch.id
      // The checked state is set before the listener is attached, so restoring the stored value
      // does not write it back to preferences.
      binding.settingsItemSwitch.isChecked = sharedPreferencesUtil.isNarratorEnabled()
      binding.settingsItemSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchChanged(buttonView, isChecked) }
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
      sharedPreferencesUtil.setNarratorEnabled(isChecked)
    }

    fun setDividerHidden(hideDivider: Boolean) {
      // INVISIBLE keeps the divider's space, so the height of the last row matches the other rows.
      binding.settingsItemDivider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }
  }

  inner class SettingClosedCaptionViewHolder(private val binding: ItemSettingSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.settingsItemIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_global_cc))
      binding.settingsItemText.text = binding.root.context.getString(R.string.settings_closed_captions)
      binding.settingsItemText.labelFor = binding.settingsItemSwitch.id
      binding.settingsItemSwitch.isChecked = sharedPreferencesUtil.isClosedCaptionsEnabled()
      binding.settingsItemSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchChanged(buttonView, isChecked) }
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
      sharedPreferencesUtil.setClosedCaptionsEnabled(isChecked)
    }

    fun setDividerHidden(hideDivider: Boolean) {
      binding.settingsItemDivider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }
  }

  /**
   * Edits the cards-per-session count through a text field and plus/minus buttons. Values are kept
   * within 3..200, but the lower bound drops to 1 while the keyboard is visible, so that a number
   * such as 15 can be typed one digit at a time.
   */
  inner class SettingCardsPerSessionViewHolder(private val binding: ItemSettingCounterBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Tracks whether the keyboard was visible at the last layout pass; the input filter reads it
     * for its lower bound.
     */
    private var selectAllActive = false
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged() }

    init {
      // The layout listener is only registered while the view is attached
      binding.root.doOnAttach {
        it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Removal is scheduled for the next detach, so the listener does not stay on the tree
        // observer after the view leaves the window.
        it.doOnDetach {
          it.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
      }

      binding.settingsItemIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_sync_up))
      binding.settingsItemTextCounter.text = binding.root.context.getString(R.string.settings_cards_per_session)
      binding.settingsItemTextCounter.labelFor = binding.etNumber.id
      binding.etNumber.setText(settingsDialogFragmentVM.getUserSettings().cardsPerReviewSession.toString())

      // Builds the text that the edit would produce by splicing source into dest at dstart..dend,
      // then judges that whole number. With "15" showing, typing "0" gives 150, which is accepted;
      // typing another "0" gives 1500, which is stripped. Pasting "500" into an empty field
      // becomes "200", and typing "0" there becomes "3".
      binding.etNumber.filters = arrayOf<InputFilter>(object: InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
          // Deletions have an empty source and are always allowed; the watcher below refills an
          // emptied field.
          if (source.isEmpty()) {
            return null
          }
          val sourceString = source.toString()
          val combinedStringBuilder = StringBuilder(dest)
              .replace(dstart, dend, sourceString)
          // Text that is not a number, or that is beyond the Int range, parses to null and is
          // stripped.
          val number = combinedStringBuilder.toNumber()
          val minVal = if (selectAllActive) 1 else 3
          val isInRange = number != null && number in (minVal..200)
          return if (isInRange) {
            // Allow the change
            null
          } else if (number != null && dest.isEmpty()) {
            // An out-of-range number typed into an empty field is clamped
            number.coerceAtLeast(3).coerceAtMost(200).toString()
          } else {
            // Strip it out
            ""
          }
        }
      })

      // Keeps the caret at the end of the text, refills an emptied field with 3, and stores every
      // valid value in the user settings.
      binding.etNumber.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          if (s == null) {
            return
          }
          var numberIsEmpty = false
          // Text with a leading zero, such as "015" from typing 0 in front of 15, is not stored,
          // and the caret is left where it is.
          if (!s.startsWithChar('0')) {
            binding.etNumber.setSelection(binding.etNumber.text?.length ?: 0)
          } else {
            numberIsEmpty = true
          }
          if (s.isEmpty()) {
            // Appending to the Editable runs this watcher again, and that nested call stores 3.
            // The outer call then selects all so the next keystroke replaces the 3, and it skips
            // storing because numberIsEmpty is set.
            s.append("3")
            binding.etNumber.selectAll()
            numberIsEmpty = true
          }
          if (!numberIsEmpty) {
            settingsDialogFragmentVM.getUserSettings().cardsPerReviewSession = s.toString().toInt()
          }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })

      binding.settingsItemButtonDecrement.setOnClickListener { decrement(it) }
      binding.settingsItemButtonIncrement.setOnClickListener { increment(it) }
    }

    private fun increment(it: View) {
      // Reads the stored value, not the field. setText runs the input filter with an empty dest,
      // so 200 plus one becomes 201 and is clamped back to 200. The watcher then stores the
      // result.
      binding.etNumber.setText((settingsDialogFragmentVM.getUserSettings().cardsPerReviewSession?.plus(1)).toString())
    }

    private fun decrement(it: View) {
      // Same path as increment; 3 minus one becomes 2, and the filter clamps it back to 3.
      binding.etNumber.setText((settingsDialogFragmentVM.getUserSettings().cardsPerReviewSession?.minus(1)).toString())
    }

    /**
     * Returns null instead of throwing for non-numeric or overflowing text.
     */
    private fun CharSequence.toNumber(): Int? = try {
      toString().toInt()
    } catch (e: NumberFormatException) {
      null
    }

    /**
     * Runs on every global layout pass and uses keyboard visibility as the switch for the relaxed
     * editing mode.
     */
    private fun onLayoutChanged() {
      setSelectAllActive(binding.root.isKeyboardVisible())
    }

    /**
     * Acts only on a change. When the keyboard appears, all text is selected so typing replaces
     * it. When the keyboard hides, a value left below the normal floor while typing is clamped, so
     * "1" becomes "3", and unparseable text counts as 0, which also becomes "3".
     */
    private fun setSelectAllActive(value: Boolean) {
      if (selectAllActive != value) {
        selectAllActive = value
        if (value) {
          binding.etNumber.selectAll()
        } else {
          val number = (binding.etNumber.text as CharSequence).toNumber() ?: 0
          if (number !in 3..200) {
            val clampedNumber = number.coerceAtLeast(3).coerceAtMost(200)
            binding.etNumber.setText(clampedNumber.toString())
          }
        }
      }
    }

    fun setDividerHidden(hideDivider: Boolean) {
      binding.settingsItemDivider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }
  }

  inner class SettingResetReviewViewHolder(private val binding: ItemSettingButtonBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.settingsItemIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_compass))
      binding.settingsItemTextButton.text = binding.root.context.getString(R.string.text_reset_review_content_description)
      binding.settingsItemButton.text = binding.root.context.getString(R.string.remove_vocab)
      binding.settingsItemButton.setOnClickListener { onResetClicked(it) }
    }

    /**
     * The reset itself is left to the view model; this row only reports the click.
     */
    private fun onResetClicked(it: View) {
      settingsDialogFragmentVM.onSettingChanged(Setting.RESET_REVIEW)
    }

    fun setDividerHidden(hideDivider: Boolean) {
      binding.settingsItemDivider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }
  }

  inner class SettingPhoneticsViewHolder(private val binding: ItemSettingSwitchBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.settingsItemIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_global_phonetics))
      binding.settingsItemText.text = binding.root.context.getString(R.string.settings_phonetic_text)
      binding.settingsItemText.labelFor = binding.settingsItemSwitch.id
      binding.settingsItemSwitch.isChecked = sharedPreferencesUtil.isPhoneticsEnabled()
      binding.settingsItemSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onSwitchChanged(buttonView, isChecked) }
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
      sharedPreferencesUtil.setPhoneticsEnabled(isChecked)
      // Unlike the other switch rows, this one also notifies the view model after saving the flag.
      settingsDialogFragmentVM.onSettingChanged(Setting.PHONETICS)
    }

    fun setDividerHidden(hideDivider: Boolean) {
      binding.settingsItemDivider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }
  }

  /**
   * Builds a two-button radio group at run time, with generated ids, to choose between the two
   * phonetic styles stored in the user settings.
   */
  inner class SettingPhoneticScriptViewHolder(
      private val binding: ItemSettingRadioGroupBinding,
      private val layoutInflator: LayoutInflater) : RecyclerView.ViewHolder(binding.root) {
    init {
      val isIpaSelected = settingsDialogFragmentVM.getUserSettings().alphabetPhoneticsStyle == "ipa"
      // A var is used because the listener registered below captures it, while the real id is
      // generated only later, when the button is created.
      var mangoPhoneticsId = 0

      // Any checked id other than the mango button's id maps to "ipa".
      binding.settingsItemRadioGroup.setOnCheckedChangeListener { _, checkedId ->
        settingsDialogFragmentVM.getUserSettings().alphabetPhoneticsStyle = if (checkedId == mangoPhoneticsId) "mangonetics" else "ipa"
        settingsDialogFragmentVM.onSettingChanged(Setting.PHONETIC_SCRIPT)
      }

      binding.settingsItemIcon.setImageDrawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_alphabet))
      binding.settingsItemTextRadioGroup.text = binding.root.context.getString(R.string.settings_phonetic_text)

      val mangoPhoneticsButton = layoutInflator.inflate(R.layout.item_setting_radio_group_button, binding.settingsItemRadioGroup, false) as RadioButton
      // The id is assigned before addView so the group can track the button and the listener can
      // compare against it.
      mangoPhoneticsId = View.generateViewId()
      mangoPhoneticsButton.id = mangoPhoneticsId
      // Any stored style other than "ipa", null included, checks the mango button.
      mangoPhoneticsButton.isChecked = !isIpaSelected
      mangoPhoneticsButton.text = binding.root.context.getString(R.string.settings_phonetic_style_mangonetics)
      binding.settingsItemRadioGroup.addView(mangoPhoneticsButton)

      val ipaStyleButton = layoutInflator.inflate(R.layout.item_setting_radio_group_button, binding.settingsItemRadioGroup, false) as RadioButton
      ipaStyleButton.id = View.generateViewId()
      ipaStyleButton.isChecked = isIpaSelected
      ipaStyleButton.text = binding.root.context.getString(R.string.settings_phonetic_style_ipa)
      binding.settingsItemRadioGroup.addView(ipaStyleButton)
    }

    fun setDividerHidden(hideDivider: Boolean) {
      binding.settingsItemDivider.visibility = if (hideDivider) View.INVISIBLE else View.VISIBLE
    }
  }
}
