/*
 * A modal fragment announcing a new feature, whose texts come from the string ids of a
 * NewFeatureType. newInstance stores the type's ordinal in the arguments, onCreate turns it back
 * into the enum, and onCreateView fills the views and wires every way out. The background, the
 * close button, the first button and back all go through closeFragment, and the second button goes
 * through onConfirm. Both report to the optional listener and then pop the parent fragment
 * manager's back stack.
 */
package com.pelmebex.android.ui.widgets

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pelmebex.android.R
import com.pelmebex.android.databinding.FragmentNewFeatureModalBinding

class NewFeatureFragment : Fragment() {

    private lateinit var binding: FragmentNewFeatureModalBinding
    private lateinit var newFeatureType: NewFeatureType

    /**
     * Held only in this field and not in the arguments, so it is null until setListener is called,
     * and until then the callbacks are skipped.
     */
    private var listener: NewFeatureFragmentInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().run {
            // Indexes values() by the stored ordinal, so the arguments must come from newInstance
            // and the enum order must match the order used when they were written.
            newFeatureType = NewFeatureType.values()[getInt(EXTRA_NEW_FEATURE_TYPE, -1)]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_feature_modal, container, false)

        binding.bodyView.text = getString(newFeatureType.stringIds.header)
        binding.titleView.text = buildBulletText(getString(newFeatureType.stringIds.details))
        binding.secondButton.text = getString(newFeatureType.stringIds.positiveButton)
        binding.firstButton.text = getString(newFeatureType.stringIds.negativeButton)

        binding.rootLayout.setOnClickListener { closeFragment() }
        binding.closeButton.setOnClickListener { closeFragment() }
        binding.firstButton.setOnClickListener { closeFragment() }
        binding.secondButton.setOnClickListener { onConfirm() }

        // Tied to the view's lifecycle, not the activity's.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Back is routed through closeFragment so the listener hears onDismissed, just as
                // it does for the close button.
                override fun handleOnBackPressed() {
                    closeFragment()
                }
            })

        return binding.root
    }

    /**
     * Splits on the bullet character, dropping it, and gives each piece a BulletSpan over its
     * whole length; the pieces are appended with no separator. For "•A•B" the pieces are "", "A"
     * and "B", and the first gets a zero-length span.
     */
    private fun buildBulletText(sourceString: String): SpannableStringBuilder {
        val gapWidth: Int = resources.getDimensionPixelSize(R.dimen.vocab_bullet_gap_width)
        val bulletRadius: Int = resources.getDimensionPixelSize(R.dimen.vocab_bullet_radius)

        val builder = SpannableStringBuilder()
        sourceString.split("•").forEach {
            val spannable = SpannableString.valueOf(it)
            spannable.setSpan(
                BulletSpan(gapWidth, bulletRadius),
                0,
                it.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(spannable)
        }
        return builder
    }

    private fun closeFragment() {
        listener?.onDismissed()
        parentFragmentManager.popBackStack()
    }

    private fun onConfirm() {
        listener?.onConfirmed()
        parentFragmentManager.popBackStack()
    }

    fun setListener(listener: NewFeatureFragmentInterface) {
        this.listener = listener
    }

    interface NewFeatureFragmentInterface {
        fun onDismissed()
        fun onConfirmed()
    }

    /**
     * The four string resource ids a feature type supplies to the modal's views.
     */
    data class NewFeatureStringIds(
        @StringRes val header: Int,
        @StringRes val details: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int
    )

    companion object {
        const val EXTRA_NEW_FEATURE_TYPE = "EXTRA_NEW_FEATURE_TYPE"

        fun newInstance(featureType: NewFeatureType) : NewFeatureFragment {
            val args = bundleOf(EXTRA_NEW_FEATURE_TYPE to featureType.ordinal)
            return NewFeatureFragment().apply {
                arguments = args
            }
        }

        enum class NewFeatureType(val stringIds: NewFeatureStringIds) {
            VOCAB(
                NewFeatureStringIds(
                    R.string.vocab_achievement_string,
                    R.string.vocab_new_unlock_header,
                    R.string.vocab_skip_button,
                    R.string.vocab_unlock_button
                )
            )
        }

    }
}
