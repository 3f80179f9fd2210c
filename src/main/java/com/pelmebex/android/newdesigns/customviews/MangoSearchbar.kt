/*
 * A search field inflated from the mango_searchbar layout: an EditText plus a clear button that is
 * shown only while there is text. Text edits, the IME search action and clear-button taps go to an
 * optional MangoSearchbarListener, and the search and clear paths also hide the soft keyboard.
 * After the first layout, the clear button's touch area on the parent is widened by 32dp on each
 * side through a TouchDelegate.
 */
package com.pelmebex.android.newdesigns.customviews

import android.content.Context
import android.graphics.Rect
import android.support.constraint.ConstraintLayout
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.utils.UIUtil

class MangoSearchbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    val mangoEditText: EditText
    val mangoClearButton: ImageButton
    var listener: MangoSearchbarListener? = null

    init {
        val attributesToGet = R.styleable.MangoSearchbar
        // The hint is read from the typed array before the layout is inflated, and the array is
        // recycled only at the end of init.
        val typedArray = context.obtainStyledAttributes(attrs, attributesToGet, 0, 0)

        val hint = typedArray.getString(R.styleable.MangoSearchbar_sb_hint)

        View.inflate(context, R.layout.mango_searchbar, this)

        mangoClearButton = findViewById(R.id.mangoSearchBarImageButton) as ImageButton
        mangoClearButton.setOnClickListener(this)

        // Posted so it runs after layout, when the button's visible rect and the parent's window
        // position are known; before layout both would be empty.
        this.post {
            val parent = this.parent as View
            val clearButtonTouchArea = Rect()
            mangoClearButton.getGlobalVisibleRect(clearButtonTouchArea)
            val parentLocation = IntArray(2)
            parent.getLocationInWindow(parentLocation)
            // Shifts the rect from window coordinates into the parent's own coordinate space,
            // which is what TouchDelegate expects.
            clearButtonTouchArea.offset(-parentLocation[0], -parentLocation[1])
            val minTouchTargetSize = UIUtil.pxFromDp(32F, this.context).toInt()
            clearButtonTouchArea.left -= minTouchTargetSize
            clearButtonTouchArea.top -= minTouchTargetSize
            clearButtonTouchArea.bottom += minTouchTargetSize
            clearButtonTouchArea.right += minTouchTargetSize
            // A parent holds a single TouchDelegate, so this replaces any delegate already set on
            // it.
            parent.touchDelegate = TouchDelegate(clearButtonTouchArea, mangoClearButton)
        }

        mangoEditText = findViewById(R.id.mangoSearchBarEditText) as EditText
        mangoEditText.hint = hint
        mangoEditText.addTextChangedListener(this)
        mangoEditText.setOnEditorActionListener(this)

        typedArray.recycle()
    }

    fun setSearchbarListener(listener: MangoSearchbarListener) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {

        // INVISIBLE rather than GONE keeps the button's space reserved in the layout.
        val clearButtonVisibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        mangoClearButton.visibility = clearButtonVisibility

        listener?.onTextChanged(s)
    }

    fun hideKeyboard() {
        val input = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        input.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.mangoSearchBarImageButton -> {
                listener?.onClear()
                // Clearing the text fires afterTextChanged, which hides the button and sends the
                // empty text to the listener after onClear has run.
                mangoEditText.setText("")
                hideKeyboard()
            }
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var consumed = false
        // Only the search action is consumed; returning false for any other action leaves the
        // EditText's default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            consumed = true
            listener?.onSearch(v.text)
            hideKeyboard()
        }
        return consumed
    }

    /**
     * Implementers must supply only onTextChanged, because onClear and onSearch default to doing
     * nothing.
     */
    interface MangoSearchbarListener {

        fun onTextChanged(s: Editable)
        fun onClear() {}
        fun onSearch(searchText: CharSequence) {}
    }
}
