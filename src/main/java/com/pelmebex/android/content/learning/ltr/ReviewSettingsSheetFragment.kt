/*
 * Shows a settings sheet with two narrator switches that read from and write straight to
 * SharedPreferencesUtil. Its close actions go to the activity-scoped LTRActivityViewModel through
 * sheetState. Dependencies are injected in the initializer, so the preferences helper is ready
 * before onCreateView runs. On tablets, newInstance packs the opening button's bounds into
 * arguments, and onCreateView turns them into translations of settingsRootView; phones ignore
 * those arguments. The enter transition uses Gravity.BOTTOM on phones and Gravity.TOP on every
 * other device.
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
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.android.MangoApp
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentSettingsSheetBinding
import com.pelmebex.android.ui.util.expandTouchArea
import com.pelmebex.android.ui.util.isPhone
import com.pelmebex.android.ui.util.isTablet
import com.pelmebex.android.ui.util.UIUtil
import com.pelmebex.android.util.SharedPreferencesUtil
import javax.inject.Inject

class ReviewSettingsSheetFragment : Fragment() {
    init {
        MangoApp.appComponent.inject(this)
    }
    @Inject lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    lateinit var binding: FragmentSettingsSheetBinding

    override fun getEnterTransition(): Any? {
        return UIUtil.createSheetTransition(R.id.rootBG,
                R.id.settingsRootView,
                if (isPhone(requireContext())) Gravity.BOTTOM else Gravity.TOP)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_sheet,
                container, false)

        val activityVM = ViewModelProvider(requireActivity()).get(LTRActivityViewModel::class.java)
        // on tablets the sheet is placed right below the settings button it was opened from
        if (isTablet(requireActivity())) {
            // Arguments are null when the fragment is built without newInstance. Offsets are
            // applied only when both keys are present; otherwise the sheet keeps its layout
            // position.
            arguments?.let { args ->
                if (args.containsKey("EXTRA_TOP_OFFSET") && args.containsKey("EXTRA_RIGHT_OFFSET")) {
                    applySheetOffsets(args.getFloat("EXTRA_TOP_OFFSET"),
                            args.getFloat("EXTRA_RIGHT_OFFSET"))
                }
            }
        }
        binding.btnClose.setOnClickListener {
            activityVM.sheetState.n(3)
        }
        // A tap on the root view sends sheetState the same value as the close button does, so both
        // paths end in one state.
        binding.root.setOnClickListener {
            activityVM.sheetState.n(3)
        }
        binding.svNarrator.setOnCheckedChangeListener { switchView, isChecked ->
            sharedPreferencesUtil.setNarratorEnabled(isChecked)
        }
        binding.svNarratorSubtitles.setOnCheckedChangeListener { switchView, isChecked ->
            sharedPreferencesUtil.setNarratorSubtitlesEnabled(isChecked)
        }
        binding.svNarrator.isChecked = sharedPreferencesUtil.isNarratorEnabled()
        binding.svNarratorSubtitles.isChecked = sharedPreferencesUtil.isNarratorSubtitlesEnabled()

        binding.settingsRootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                binding.settingsRootView.removeOnLayoutChangeListener(this)
            }
        })

        binding.btnClose.expandTouchArea(14f)

        return binding.root
    }

    /**
     * Both offsets are in the units of the Rect given to newInstance. For example, with top 150,
     * right -200 and dpToPx returning 16 for 8f, the sheet moves 200 left and 166 down.
     */
    private fun applySheetOffsets(topOffset: Float, rightOffset: Float) {
        val topPadding = UIUtil.dpToPx(8f, binding.root.context)
        binding.settingsRootView.translationX = rightOffset
        binding.settingsRootView.translationY = topPadding + topOffset
    }

    companion object {

        /**
         * The right offset is the button's right edge minus the screen width, so it is zero or
         * negative while the button lies on screen: right 1000 on a 1200 wide screen gives -200.
         * The top offset is the button's bottom edge unchanged.
         */
        private fun buildArguments(settingsRect: Rect): Bundle {
            return Bundle().apply {
                putFloat("EXTRA_RIGHT_OFFSET", settingsRect.right.toFloat() -
                        UIUtil.getScreenWidth())
                putFloat("EXTRA_TOP_OFFSET", settingsRect.bottom.toFloat())
            }
        }

        fun newInstance(settingsRect: Rect): ReviewSettingsSheetFragment {
            return ReviewSettingsSheetFragment().apply {
                arguments = buildArguments(settingsRect)
            }
        }

    }
}
