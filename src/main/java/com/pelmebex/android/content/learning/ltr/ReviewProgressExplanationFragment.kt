/*
 * Shows an explanation screen that the close button, the dismiss button and a tap on the
 * background all leave by asking the navigator to go to destination 3. The navigator belongs to
 * LTRActivityViewModel, which is fetched from the activity's ViewModelProvider, so the fragment
 * shares that instance with anything else scoped to the same activity.
 */
package com.pelmebex.android.content.learning.ltr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentRevprogExplanationBinding
import com.pelmebex.android.ui.util.UIUtil
import com.pelmebex.android.ui.util.expandTouchArea

class ReviewProgressExplanationFragment : Fragment() {

    lateinit var binding: FragmentRevprogExplanationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_revprog_explanation,
            container,
            false
        )

        // Scoping to requireActivity() means this must run while the fragment is attached to an
        // activity.
        val ltrActivityViewModel =
            ViewModelProvider(requireActivity()).get(LTRActivityViewModel::class.java)

        binding.btnClose.setOnClickListener { _ ->
            ltrActivityViewModel.navigator.navigateTo(3)
        }
        binding.btnDismiss.setOnClickListener { _ ->
            ltrActivityViewModel.navigator.navigateTo(3)
        }
        // A tap anywhere on the root outside the buttons also leaves the screen.
        binding.root.setOnClickListener { _ ->
            ltrActivityViewModel.navigator.navigateTo(3)
        }

        // Enlarges the close button's tap target by 14f beyond its drawn bounds.
        binding.btnClose.expandTouchArea(14f)

        return binding.root

    }

    /**
     * Builds the transition with UIUtil.createTransition from the close action id and a second
     * fixed id.
     */
    override fun y(): Any? {
        return UIUtil.createTransition(R.id.action_settings_sheet_close, 2131362627)
    }

}
