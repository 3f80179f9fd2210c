/*
 * Shows a settings sheet with two toggles whose states are read from and written to
 * SharedPreferencesUtil. newInstance measures the settings button on screen and stores the offsets
 * in the arguments. On tablets, onCreateView reads those offsets back to move the sheet under that
 * button. Injection runs in the initializer, before onCreateView reads the toggle states. The
 * close button and a background tap both run the same K().X0() call.
 */
package com.pelmebex.android.content.learning.ltr

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSettingsSheetBinding
import com.pelmebex.android.ui.util.UIUtil
import com.pelmebex.android.ui.util.expandTouchArea
import com.pelmebex.android.ui.util.isPhone
import com.pelmebex.android.ui.util.isTablet
import com.pelmebex.android.util.SharedPreferencesUtil

import javax.inject.Inject

class SettingsSheetFragment : Fragment() {

    companion object {
        private const val EXTRA_RIGHT_OFFSET = "EXTRA_RIGHT_OFFSET"
        private const val EXTRA_TOP_OFFSET = "EXTRA_TOP_OFFSET"

        /**
         * The right offset becomes translationX, so the sheet's left edge sits one sheet width
         * left of the button's right edge. Example: a right edge of 1000 and a sheet width of 300
         * give 700. A bottom edge of 200 gives a topOffset of 200.
         */
        private fun createArguments(rect: Rect): Bundle {
            val arguments = Bundle()

            // Bottom sheet will be spawned just beneath the gear button, so align its right edge with the right edge of the gear button...
            val rightOffset = rect.right - UIUtil.getSettingsSheetWidth().toFloat()

            // ...and its top edge with the bottom edge of the gear button
            val topOffset = rect.bottom.toFloat()


            arguments.putFloat(EXTRA_RIGHT_OFFSET, rightOffset)
            arguments.putFloat(EXTRA_TOP_OFFSET, topOffset)
            return arguments
        }

        // Creates a SettingsSheetFragment anchored below the given settings button
        fun newInstance(settingsButtonView: View): SettingsSheetFragment {
            val fragment = SettingsSheetFragment()
            val globalVisibleRect = Rect()
            // Fills the rect with the button's visible bounds in window coordinates, so the button
            // should already be laid out when this runs.
            settingsButtonView.getGlobalVisibleRect(globalVisibleRect)
            fragment.arguments = createArguments(globalVisibleRect)
            return fragment
        }

    }

    lateinit var binding: FragmentSettingsSheetBinding

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    /**
     * Injecting at construction makes sharedPreferencesUtil ready before any lifecycle callback
     * uses it.
     */
    init {
        MangoApp.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_sheet, container, false)

        if (requireActivity().isTablet()) {
            // Compute the sheet position from the arguments.
            val bundle = arguments
            // Both keys must be present; if either is missing, the sheet keeps its position from
            // the layout.
            if (bundle != null && bundle.containsKey(EXTRA_TOP_OFFSET) && bundle.containsKey(
                    EXTRA_RIGHT_OFFSET))
                positionSheet(bundle.getFloat(EXTRA_TOP_OFFSET), bundle.getFloat(EXTRA_RIGHT_OFFSET))
        }

        binding.btnClose.setOnClickListener { onCloseClicked() }
        binding.root.setOnClickListener { onDoneClicked() }
        // The listeners are attached before the stored values are applied below. If a stored value
        // differs from the switch's current state, the listener fires and writes that same value
        // back.
        binding.firstToggle.setOnCheckedChangeListener { _, isChecked -> onFirstToggleChanged(isChecked) }
        binding.secondToggle.setOnCheckedChangeListener { _, isChecked -> onSecondToggleChanged(isChecked) }
        binding.firstToggle.isChecked = sharedPreferencesUtil.isFirstToggleEnabled()
        binding.secondToggle.isChecked = sharedPreferencesUtil.isSecondToggleEnabled()

        // The listener removes itself after the first layout pass.
        binding.sheetContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                binding.sheetContainer.removeOnLayoutChangeListener(this)

            }
        })

        // Enlarges the close button's tap target by 14f.
        binding.btnClose.expandTouchArea(14f)

        return binding.root

    }

    /**
     * Combines the close action with the pager-adapter invalidation action, using Gravity.BOTTOM
     * on phones and Gravity.TOP on other devices.
     */
    override fun y(): Any? {
        return UIUtil.createTransition(
            R.id.action_settings_sheet_close,
            R.id.action_settings_sheet_invalidate_pager_adapters,
            if (requireContext().isPhone()) Gravity.BOTTOM else Gravity.TOP
        )
    }

    /**
     * Moves the sheet with translation rather than layout changes, adding an 8dp gap below the
     * anchor. Example: a topOffset of 200 with a 16px gap gives a translationY of 216.
     */
    private fun positionSheet(topOffset: Float, rightOffset: Float) {
        val padding = UIUtil.dpToPx(8f, binding.root.context)
        binding.sheetContainer.translationX = rightOffset
        binding.sheetContainer.translationY = topOffset + padding
    }

    private fun onCloseClicked() {
        K().X0()
    }

    private fun onDoneClicked() {
        K().X0()
    }

    /**
     * Each change is saved immediately, so there is no separate save step when the sheet closes.
     */
    private fun onFirstToggleChanged(switchedOn: Boolean) {
        sharedPreferencesUtil.setFirstToggleEnabled(switchedOn)

    }

    private fun onSecondToggleChanged(switchedOn: Boolean) {
        sharedPreferencesUtil.setSecondToggleEnabled(switchedOn)
    }


}
