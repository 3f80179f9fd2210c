/*
 * Wraps an EditText inside a TextInputLayout with an error icon and a coloured underline, styled
 * from XML attributes at construction. onError() reveals the icon and animates the underline
 * towards red. Typing while the icon is visible calls hideIcon(), which fades the icon out and
 * resets the underline to black at once. The icon animators are built once and reused, while the
 * underline animator is replaced on every colour change. showIcon() and onError() both read the
 * current underline colour by treating its background as a ColorDrawable.
 */
package com.pelmebex.android.newdesigns.customviews

import android.animation.Animator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.support.constraint.ConstraintLayout
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.support.v7.app.AppCompatDelegate
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pelmebex.android.R
import com.pelmebex.android.newdesigns.utils.CustomAnimatorListener
import com.pelmebex.android.newdesigns.utils.UIUtil

class MangoEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val et: EditText
    val iv: ImageView
    val underline: View
    val etWrapper: TextInputLayout
    val hideIconAnimator: Animator
    val showIconAnimator: Animator
    /**
     * Replaced by each animateUnderlineColor call; the one built in init exists so isRunning can
     * be checked before the first replacement.
     */
    var underlineAnimator: Animator

    init {
        val textColorDefault = ContextCompat.getColor(context, R.color.textColorPrimary)
        val hintColorDefault = ContextCompat.getColor(context, R.color.textColorPrimary)
        val underlineColorDefault = ContextCompat.getColor(context, R.color.textColorPrimary)

        //get defined attrs
        val typedArr = context.obtainStyledAttributes(attrs, R.styleable.MangoEditText, 0, 0)
        // Attributes missing from XML fall back to proximanova_regular, text_size_xl and
        // textColorPrimary for the colours.
        val font: Typeface? = ResourcesCompat.getFont(context, typedArr.getResourceId(R.styleable.MangoEditText_et_font, R.font.proximanova_regular))
        val hint = typedArr.getString(R.styleable.MangoEditText_et_hint)
        val textSize = typedArr.getDimension(R.styleable.MangoEditText_et_text_size, context.resources.getDimension(R.dimen.text_size_xl))
        val textColor: Int = typedArr.getColor(R.styleable.MangoEditText_et_text_color, textColorDefault)
        val hintColor: Int = typedArr.getColor(R.styleable.MangoEditText_et_hint_color, hintColorDefault)
        val underlineColor: Int = typedArr.getColor(R.styleable.MangoEditText_et_text_color, underlineColorDefault)
        val useDoneOption: Boolean = typedArr.getBoolean(R.styleable.MangoEditText_et_done_option, false)
        typedArr.recycle()

        //inflate layout
        ConstraintLayout.inflate(context, R.layout.mango_edit_text_layout, this)

        //initialize views
        et = findViewById(R.id.et)
        iv = findViewById(R.id.iv)
        underline = findViewById(R.id.underline)
        etWrapper = findViewById(R.id.etWrapper)

        //assign underline color
        underline.setBackgroundColor(underlineColor)

        //apply attrs
        etWrapper.hint = hint
        etWrapper.setTypeface(font)
        et.setTypeface(font)
        // getDimension already returns pixels, so the size is applied in PX units to avoid scaling
        // it a second time.
        et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        et.setTextColor(textColor)
        et.setHintTextColor(hintColor)
        // With the attribute set, the keyboard shows a Done action, which setOnDoneCallback can
        // react to.
        if (useDoneOption) {
            setimeOptions(EditorInfo.IME_ACTION_DONE)
        }

        //initialize animations
        hideIconAnimator = UIUtil.fadeOutAnimation(iv)
        hideIconAnimator.interpolator = AccelerateInterpolator()
        // The icon becomes INVISIBLE only when the fade ends and VISIBLE as soon as the creep-in
        // starts, so during a fade-out the icon still counts as visible.
        hideIconAnimator.addListener(CustomAnimatorListener(mOnAnimationEnd = {
            iv.visibility = View.INVISIBLE
        }))
        showIconAnimator = UIUtil.creepInAnimation(iv, UIUtil.DIRECTION_UP, 8)
        showIconAnimator.interpolator = DecelerateInterpolator()
        showIconAnimator.addListener(CustomAnimatorListener(mOnAnimationStart = {
            iv.visibility = View.VISIBLE
        }))
        underlineAnimator = UIUtil.animateBackgroundColorChange(underline, R.color.gray_bg, R.color.pastel_red)

        //remove error icon when text changes
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // During a running fade-out the icon is still VISIBLE, so each keystroke then
                // restarts the fade through hideIcon.
                if (iv.visibility == View.VISIBLE) {
                    hideIcon()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun addTextChangedListener(textWatcher : TextWatcher){
        et.addTextChangedListener(textWatcher)
    }

    fun animateUnderlineColor(colorFrom: Int, colorTo: Int) {
        if (underlineAnimator.isRunning) {
            // end() jumps the old animation to its final colour, so two animators never drive the
            // underline background at the same time.
            underlineAnimator.end()
        }
        underlineAnimator = UIUtil.animateBackgroundColorChange(underline, colorFrom, colorTo)
        underlineAnimator.interpolator = DecelerateInterpolator()
        underlineAnimator.start()
    }

    fun cancelIconAnimations() {
        if (showIconAnimator.isRunning) {
            showIconAnimator.cancel()
        }
        if (hideIconAnimator.isRunning) {
            hideIconAnimator.cancel()
        }
    }

    fun getText() = et.text

    fun hideIcon() {
        cancelIconAnimations()
        // The underline snaps back to black without animation, which leaves a ColorDrawable
        // background for the casts in showIcon and onError.
        underline.background = ColorDrawable(ContextCompat.getColor(context, R.color.stem_black))
        hideIconAnimator.start()
    }

    fun onError() {
        showIcon()
        // This is read before the new animation starts; showIcon has already compared the same
        // colour with red to decide whether to animate the icon in.
        val currUnderlineColor = (underline.background as ColorDrawable).color;
        animateUnderlineColor(currUnderlineColor, ContextCompat.getColor(context, R.color.pastel_red))
    }

    fun setHintText(text: String) {
        etWrapper.hint = text
    }

    /**
     * Only these three values get special handling; any other value is stored as given.
     * TYPE_CLASS_TEXT also turns off suggestions, and the password value keeps the given input
     * type but masks characters through the transformation method.
     */
    fun setInputType(inputType: Int) {
        et.inputType = inputType
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            et.transformationMethod = PasswordTransformationMethod.getInstance()
        } else if (inputType == InputType.TYPE_CLASS_TEXT) {
            et.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
        } else if (inputType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
            et.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    fun setOnDoneCallback(doneCallback: () -> Unit) {
        // Replaces any previous editor action listener. Only Done is consumed; other actions
        // return false so the default handling still runs.
        et.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doneCallback()
                    return true
                }
                return false
            }

        })
    }

    fun setText(text: String) {
        et.setText(text)
    }

    fun setimeOptions(imeOption: Int) {
        et.imeOptions = imeOption
    }

    fun showIcon() {
        cancelIconAnimations()

        // This global AppCompat switch is turned on before ic_error is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_error)!!
        val color = ContextCompat.getColor(context, R.color.pastel_red)

        DrawableCompat.setTint(drawable, color)

        val currUnderlineColor = (underline.background as ColorDrawable).color;
        // For example, the first onError after typing sees a black underline, so the icon creeps
        // in. A second onError while the underline is already red skips the animation and only
        // sets the drawable again.
        val shouldAnimateColor = currUnderlineColor != color;

        iv.setImageDrawable(drawable);

        if (shouldAnimateColor) {
            showIconAnimator.start()
        }
    }
}
