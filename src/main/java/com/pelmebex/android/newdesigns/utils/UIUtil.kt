/*
 * Builds and configures Android view animations and adjusts layouts, margins, sizes and the soft
 * keyboard, all as static helpers on UIUtil's companion object. Most animation helpers only build
 * an Animator or AnimatorSet and return it without starting it, so the caller chooses when to
 * start, combine or cancel it. Array overloads wrap the single-view versions in one AnimatorSet
 * whose children all start together. Distances given in dp pass through pxFromDp first.
 * Screen-sized moves read the system display metrics rather than a Context.
 */
package com.pelmebex.android.newdesigns.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.TransitionDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.constraint.Guideline
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.pelmebex.android.R

import kotlin.math.min

/**
 * Every member sits in the companion object, so callers use UIUtil.name without an instance. The
 * extension functions declared there are member extensions, so outside this class they need an
 * import from UIUtil.Companion or a with(UIUtil) scope.
 */
class UIUtil {
    companion object {
        /**
         * Movement directions used by the creep, slide and translate helpers. Each names the way
         * the view moves, not the side it starts from.
         */
        val DIRECTION_LEFT = 0
        val DIRECTION_UP = 1
        val DIRECTION_RIGHT = 2
        val DIRECTION_DOWN = 3

        /**
         * Side selectors for addMargin. They share values 0–3 with the DIRECTION_ constants but
         * are read by a different when.
         */
        val LEFT   = 0
        val TOP    = 1
        val RIGHT  = 2
        val BOTTOM = 3

        val PHONE = 0
        val TABLET = 1

        /**
         * Durations in milliseconds. DURATION_MEDIUM is the default for most helpers here.
         */
        val DURATION_MEDIUM = 275L
        val DURATION_QUICK  = 175L

        /**
         * Adds to the view's existing margin on one side rather than replacing it, so calling
         * twice doubles the change. The px amount wins when it is nonzero. Otherwise the dp amount
         * is converted, for example 8 dp at 320 dpi gives 8 × 2 = 16 px. If both are 0, nothing
         * changes. The cast requires ConstraintLayout.LayoutParams, so the view's parent must be a
         * ConstraintLayout.
         */
        fun addMargin(view : View, marginSide : Int, marginAmountInDp : Int = 0, marginAmountInPx : Int = 0) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            var adjustMargin = marginAmountInPx
            if (adjustMargin == 0) {
                adjustMargin = pxFromDp(marginAmountInDp.toFloat(), view.context).toInt()
            }
            // A marginSide outside LEFT/TOP/RIGHT/BOTTOM matches no branch, and the params are
            // reassigned unchanged.
            when (marginSide) {
                LEFT  -> params.leftMargin += adjustMargin
                TOP -> params.topMargin += adjustMargin
                RIGHT -> params.rightMargin += adjustMargin
                BOTTOM -> params.bottomMargin += adjustMargin
            }

            // Reassigning layoutParams is what makes the view request a new layout. Mutating the
            // object alone would not.
            view.layoutParams = params
        }

        /**
         * Registers a listener that updates the shadow on every scroll event. Before the first
         * scroll the shadow keeps whatever visibility it already had.
         */
        fun RecyclerView.addOnScrollListenerForShadowView(shadowView : View) {
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Show the shadow only while the list is scrolled away from its top
                    shadowView.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
                }
            })
        }

        /**
         * Pushes the view down by the system status bar height in pixels. getStatusBarHeight
         * returns 0 when the dimension cannot be found, and in that case the px value of 0 falls
         * through to the dp path, which is also 0.
         */
        fun addStatusBarMargin(view : View) {
            UIUtil.addMargin(view, UIUtil.TOP, marginAmountInPx = UIUtil.getStatusBarHeight(view.context))
        }

        /**
         * Applies the same status-bar top margin to each view in turn. An empty call does nothing.
         */
        fun addStatusBarMargin(vararg views : View) {
            for (view in views) {
                addStatusBarMargin(view)
            }
        }

        /**
         * Adds viewToAdd to viewGroup at (posX, posY) px from the group's start and top edges. It
         * assigns the tag and id first, because the constraint code below refers to the child by
         * id. The default tag is the view's hash code as a string.
         */
        fun addView(viewGroup          : ViewGroup,
                    viewToAdd          : View,
                    id                 : Int = -1,
                    tag                : String = viewToAdd.hashCode().toString(),
                    index              : Int = 0,
                    posX               : Float = 0f,
                    posY               : Float = 0f,
                    widthPx            : Float = 0f,
                    heightPx           : Float = 0f
        ) {
            // ConstraintSet.connect below anchors the child to viewGroup.id, so the parent needs a
            // real id. A negative id, including View.NO_ID (−1), is rejected.
            if (viewGroup.id < 0) {
                throw IllegalArgumentException("ViewGroup.id must be set")
            }

            viewToAdd.tag = tag

            // −1 means "no id given". In that case a fresh unique id is generated so ConstraintSet
            // can address the child.
            viewToAdd.id = if (id == -1) View.generateViewId() else id

            // Compares the exact runtime class, not instanceof. A subclass of ConstraintLayout or
            // LinearLayout, or any other ViewGroup, matches no branch and the view is not added.
            when (viewGroup.javaClass) {
                ConstraintLayout::class.java -> addView(
                        layout     = viewGroup as ConstraintLayout,
                        viewToAdd  = viewToAdd,
                        index      = index,
                        posX       = posX,
                        posY       = posY,
                        widthPx    = widthPx,
                        heightPx   = heightPx
                )
                LinearLayout::class.java     -> addView(
                        layout     = viewGroup as LinearLayout,
                        viewToAdd  = viewToAdd,
                        index      = index,
                        posX       = posX,
                        posY       = posY,
                        widthPx    = widthPx,
                        heightPx   = heightPx
                )
            }
        }


        /**
         * Adds the child, then clones the layout's current constraints, adds two connections and
         * applies them back. The order matters: the child must already be in the layout for
         * clone() to capture it and for applyTo() to find it by id.
         */
        private fun addView(
                layout   : ConstraintLayout,
                viewToAdd: View,
                index    : Int = 0,
                posX     : Float = 0f,
                posY     : Float = 0f,
                widthPx  : Float = 0f,
                heightPx : Float = 0f
        ) {
            // A size of 0 is ConstraintLayout's match-constraint value, not a zero-pixel view, so
            // the default width and height let constraints decide the size.
            viewToAdd.layoutParams = ConstraintLayout.LayoutParams(widthPx.toInt(), heightPx.toInt())

            // index is the position among the layout's children. The default of 0 puts the new
            // view first, which places it beneath later siblings in drawing order.
            layout.addView(viewToAdd, index)

            val set = ConstraintSet()
            set.clone(layout)

            // Margins are truncated to whole pixels, so 12.7f becomes 12.
            set.connect(viewToAdd.id, ConstraintSet.START, layout.id, ConstraintSet.START, posX.toInt())

            set.connect(viewToAdd.id, ConstraintSet.TOP, layout.id, ConstraintSet.TOP, posY.toInt())

            set.applyTo(layout)
        }

        private fun addView(
                layout   : LinearLayout,
                viewToAdd: View,
                index    : Int = 0,
                posX     : Float = 0f,
                posY     : Float = 0f,
                widthPx  : Float = 0f,
                heightPx : Float = 0f
        ) {
            // TODO - Implement this
        }

        /**
         * Sets the guideline's begin offset to the status bar height as an absolute value, not
         * added to the existing offset. This happens only when MangoUtil.isAbove19() returns true.
         * Otherwise the guideline keeps its layout value.
         */
        fun adjustTopGuidelineForStatusbar(guideline : Guideline) {
            if (MangoUtil.isAbove19()) {
                val params = guideline.layoutParams as ConstraintLayout.LayoutParams
                params.guideBegin = getStatusBarHeight(guideline.context)
                guideline.layoutParams = params
            }
        }

        /**
         * ArgbEvaluator interpolates each colour channel separately, so the fade passes through
         * real in-between colours. Each frame writes a new ColorDrawable background.
         */
        fun animateBackgroundColorChange(view : View, colorFrom : Int, colorTo : Int) : Animator {
            return ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                duration = DURATION_MEDIUM
                addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
            }
        }

        /**
         * Writes View.bottom directly on each frame without requesting layout. The next layout
         * pass of the parent can reset it.
         */
        fun animateBottom(view : View, from : Int, to : Int, duration : Long = DURATION_MEDIUM) : Animator {
            return ValueAnimator.ofInt(from, to).apply {
                this.duration = duration
                addUpdateListener { view.bottom = it.animatedValue as Int }
            }
        }

        /**
         * The same LayoutParams object is captured once when the animator is built, and it is
         * reassigned on every frame. The reassignment triggers a re-layout at each height.
         */
        fun animateHeight(view: View, from : Int, to : Int, duration : Long = DURATION_MEDIUM) : Animator {
            return ValueAnimator.ofInt(from, to).apply {
                this.duration = duration
                val layoutParams = view.layoutParams
                addUpdateListener {
                    layoutParams.height = it.animatedValue as Int
                    view.layoutParams = layoutParams
                }
            }
        }

        /**
         * Hint colour counterpart of animateBackgroundColorChange. startDelay lets several of
         * these be staggered inside one set.
         */
        fun animateHintTextColorChange(editText : EditText, colorFrom : Int, colorTo : Int, startDelay : Long = 0) : Animator {
            return ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                duration = DURATION_MEDIUM
                this.startDelay = startDelay
                addUpdateListener { editText.setHintTextColor(it.animatedValue as Int) }
            }
        }

        /**
         * Returns a sequential set: hide, swap the text, then show. Both animators are retargeted
         * to textView, so they must animate properties that TextView has. Each call adds one more
         * listener to hideAnimator, so reusing the same hideAnimator across calls leaves the
         * earlier text-setting listeners attached.
         */
        fun animateTextChange(textView : TextView, hideAnimator : Animator, showAnimator : Animator, textAfter : String) : Animator {
            hideAnimator.setTarget(textView)
            showAnimator.setTarget(textView)

            // The lambda given as mOnAnimationEnd sets the new text, so the swap happens between
            // the hide and show phases rather than at the start.
            hideAnimator.addListener(
                    CustomAnimatorListener(
                            mOnAnimationEnd = { textView.text = textAfter }
                    )
            )

            return AnimatorSet().apply { playSequentially(hideAnimator, showAnimator) }
        }

        fun animateTextColorChange(textView : TextView, colorFrom : Int, colorTo : Int, startDelay : Long = 0) : Animator {
            // The "textColor" property resolves to TextView.setTextColor(int) through reflection.
            // The ArgbEvaluator set below is required: plain ofInt would step through the packed
            // ARGB integer numerically and produce unrelated colours in between.
            return ObjectAnimator.ofInt(textView, "textColor", colorFrom, colorTo).apply {
                duration = DURATION_MEDIUM
                this.startDelay = startDelay
                setEvaluator(ArgbEvaluator())
            }
        }

        fun animateTranslationX(view: View, from : Float, to : Float, duration : Long = DURATION_MEDIUM) : Animator {
            return ValueAnimator.ofFloat(from, to).apply {
                this.duration = duration
                addUpdateListener { view.translationX = it.animatedValue as Float }
            }
        }

        fun animateTranslationY(view: View, from : Float, to : Float, duration : Long = DURATION_MEDIUM) : Animator {
            return ValueAnimator.ofFloat(from, to).apply {
                this.duration = duration
                addUpdateListener { view.translationY = it.animatedValue as Float }
            }
        }

        /**
         * From API 24 this uses the platform totalDuration, which also covers repeats. Before that
         * it is startDelay + duration, for example 100 + 275 = 375 ms, and repeat counts are
         * ignored.
         */
        fun animatorTotalDuration(animator : Animator) : Long {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                animator.totalDuration
            } else {
                animator.startDelay + animator.duration
            }
        }

        /**
         * Before API 24 this sums the child animators, which fits sequential playback. For
         * children that play together the sum exceeds the real length: two 275 ms children give
         * 550 ms. The set's own startDelay is not added.
         */
        fun animatorTotalDuration(animatorSet : AnimatorSet) : Long {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                animatorSet.totalDuration
            } else {
                animatorTotalDuration(animatorSet.childAnimations)
            }
        }

        /**
         * Each element is typed Animator, so this calls the single-Animator overload even when an
         * element is an AnimatorSet. An empty list gives 0.
         */
        fun animatorTotalDuration(animatorList : List<Animator>) : Long {
            return animatorList.map { animatorTotalDuration(it) }.sum()
        }

        /**
         * Sets the same visibility on every view. With the default, all of them become VISIBLE.
         */
        fun changeVisibility(views : Array<View>, visibility: Int = View.VISIBLE) {
            for (view in views) {
                view.visibility = visibility
            }
        }

        /**
         * The view starts offset and fully transparent, then moves back to its resting translation
         * of 0 while fading in. The direction names the way it moves, so LEFT starts at
         * +translation and travels left. For example, 16 dp at 320 dpi gives a start of 32 px.
         */
        fun creepInAnimation(view                    : View,
                             movementDirection       : Int,
                             translationAmountInDp   : Int,
                             duration                : Long = DURATION_MEDIUM
        ) : AnimatorSet {
            val set = AnimatorSet()

            val translation = pxFromDp(translationAmountInDp.toFloat(), view.context)

            val translateAnim = when (movementDirection) {
                DIRECTION_LEFT  -> ObjectAnimator.ofFloat(view, "translationX", translation, 0f)
                DIRECTION_RIGHT -> ObjectAnimator.ofFloat(view, "translationX", -translation, 0f)
                DIRECTION_UP ->    ObjectAnimator.ofFloat(view, "translationY", translation, 0f)
                DIRECTION_DOWN ->  ObjectAnimator.ofFloat(view, "translationY", -translation, 0f)
                else ->            ObjectAnimator.ofFloat(view, "translationX", 0f, translation)
            }

            val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

            set.playTogether(translateAnim, alphaAnim)

            // An AnimatorSet duration overrides the duration of every child, so both the move and
            // the fade run for exactly this long.
            set.duration = duration

            return set
        }

        /**
         * set.play() with no before/after/with links makes every child start together when the set
         * starts. An empty array produces an empty set.
         */
        fun creepInAnimation(views                   : Array<View>,
                             movementDirection       : Int,
                             translationAmountInDp   : Int,
                             duration                : Long = DURATION_MEDIUM
        ) : AnimatorSet {
            val set = AnimatorSet()
            for (view in views) {
                val anim = creepInAnimation(view, movementDirection, translationAmountInDp, duration)
                set.play(anim)
            }

            return set
        }

        /**
         * Mirror of creepInAnimation: it starts at rest and fully opaque, then moves translation
         * px in the named direction while fading out. For example, UP with 10 dp at 480 dpi ends
         * at translationY −30 px.
         */
        fun creepOutAnimation(view                  : View,
                              movementDirection     : Int,
                              translationAmountInDp : Int,
                              duration              : Long = DURATION_MEDIUM
        ) : AnimatorSet {
            val set = AnimatorSet()

            val translation = pxFromDp(translationAmountInDp.toFloat(), view.context)

            // Ends offset from the resting position. LEFT moves by -translation and RIGHT by
            // +translation on X, the same sign convention used for UP and DOWN on Y.
            val translateAnim = when (movementDirection) {
                DIRECTION_LEFT  -> ObjectAnimator.ofFloat(view, "translationX", 0f, -translation)
                DIRECTION_RIGHT -> ObjectAnimator.ofFloat(view, "translationX", 0f, translation)
                DIRECTION_UP ->    ObjectAnimator.ofFloat(view, "translationY", 0f, -translation)
                DIRECTION_DOWN ->  ObjectAnimator.ofFloat(view, "translationY", 0f, translation)
                else ->            ObjectAnimator.ofFloat(view, "translationX", 0f, translation)
            }

            val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)

            set.playTogether(translateAnim, alphaAnim)

            set.duration = duration

            return set
        }

        /**
         * Runs every view's creep-out together, as in the creep-in array overload.
         */
        fun creepOutAnimation(views                 : Array<View>,
                              movementDirection     : Int,
                              translationAmountInDp : Int,
                              duration              : Long = DURATION_MEDIUM
        ) : AnimatorSet {
            val set = AnimatorSet()
            for (view in views) {
                val anim = creepOutAnimation(view, movementDirection, translationAmountInDp, duration)
                set.play(anim)
            }

            return set
        }

        /**
         * Inverse of pxFromDp: px divided by densityDpi/160. For example, 48 px at 480 dpi gives
         * 16 dp.
         */
        fun dpFromPx(px : Float, context : Context) : Float {
            return px / (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        /**
         * The end radius is the view's diagonal, which reaches every corner from any start point
         * inside it. For example, a 300 × 400 view gives 500. The default centre uses the measured
         * size, while the radius uses the laid-out size, so both should already be set.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun enterReveal(view : View,
                        expandFromX : Int = view.measuredWidth/2,
                        expandFromY : Int = view.measuredHeight/2) : Animator {
            return ViewAnimationUtils.createCircularReveal(view, expandFromX, expandFromY, 0f,
                    Math.hypot(view.width.toDouble(), view.height.toDouble()).toFloat())
        }

        /**
         * Reverse of enterReveal: the circle shrinks from the diagonal radius to 0 around the
         * given point. Hiding the view afterwards is left to the caller.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun exitReveal(view : View,
                       shrinkToX : Int = view.measuredWidth/2,
                       shrinkToY : Int = view.measuredHeight/2) : Animator {
            return ViewAnimationUtils.createCircularReveal(view, shrinkToX, shrinkToY,
                    Math.hypot(view.width.toDouble(), view.height.toDouble()).toFloat(), 0f)
        }

        /**
         * Fades alpha from 0 to 1. Because the start value is explicit, a view already at alpha 1
         * first jumps to transparent.
         */
        fun fadeInAnimation(view : View, duration : Long = DURATION_MEDIUM) : Animator {
            return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply { setDuration(duration) }
        }

        fun fadeInAnimation(views : Array<View>, duration : Long = DURATION_MEDIUM) : AnimatorSet {
            val set = AnimatorSet()

            for (view in views) {
                set.play(fadeInAnimation(view, duration))
            }

            return set
        }

        fun fadeOutAnimation(view : View, duration : Long = DURATION_MEDIUM) : Animator {
            return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply { setDuration(duration) }
        }

        /**
         * All fade-outs start together. An empty array yields an empty set.
         */
        fun fadeOutAnimation(views : Array<View>, duration : Long = DURATION_MEDIUM) : AnimatorSet {
            val set = AnimatorSet()

            for (view in views) {
                set.play(fadeOutAnimation(view, duration))
            }

            return set
        }

        /**
         * Looks each id up in the activity's content view, keeping the same order as viewIds.
         */
        fun Activity.findViewsByIds(viewIds : IntArray) : Array<View> {
            return Array<View>(viewIds.size) {
                findViewById<View>(viewIds[it])
            }
        }

        /**
         * Reads the fragment's root view, so this must only be called after onCreateView has
         * produced a view.
         */
        fun Fragment.findViewsByIds(viewIds : IntArray) : Array<View> {
            return Array<View>(viewIds.size) {
                view.findViewById<View>(viewIds[it])
            }
        }

        /**
         * Searches this view and its descendants for each id, in the order given.
         */
        fun View.findViewsByIds(viewIds : IntArray) : Array<View> {
            return Array<View>(viewIds.size) {
                this.findViewById<View>(viewIds[it])
            }
        }

        /**
         * Builds an endless drift: X goes 0 → −left → +right → 0 over 10 s and Y goes 0 → −up →
         * +down → 0 over 9 s. Because the periods differ, the two cycles only line up again every
         * 90 s, so the path does not visibly repeat each cycle. The set never ends on its own, so
         * the caller must cancel it.
         */
        fun float_(view : View,
                   maxLeftTranslationDp : Float,
                   maxRightTranslationDp : Float,
                   maxUpTranslationDp : Float,
                   maxDownTranslationDp : Float
        ) : AnimatorSet {
            val horizontalLeftTrans = pxFromDp(maxLeftTranslationDp, view.context)
            val horizontalRightTrans = pxFromDp(maxRightTranslationDp, view.context)
            val verticalUpTrans = pxFromDp(maxUpTranslationDp, view.context)
            val verticalDownTrans = pxFromDp(maxDownTranslationDp, view.context)

            val horizontalFloating = ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    0f,
                    -horizontalLeftTrans,
                    horizontalRightTrans,
                    0f
            ).apply {
                duration = 10_000L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }

            val verticalFloating = ObjectAnimator.ofFloat(
                    view,
                    "translationY",
                    0f,
                    -verticalUpTrans,
                    verticalDownTrans,
                    0f
            ).apply {
                duration = 9_000L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }


            return AnimatorSet().apply {
                // An interpolator set on an AnimatorSet is applied to its children, so both axes
                // move at a constant speed between keyframes.
                interpolator = LinearInterpolator()
                playTogether(horizontalFloating, verticalFloating)
            }
        }

        /**
         * The cast throws if the view's params do not carry margins, for example when the view has
         * no params yet.
         */
        fun getLayoutMarginParams(view: View) : ViewGroup.MarginLayoutParams {
            return view.layoutParams as ViewGroup.MarginLayoutParams
        }

        /**
         * Returns the Configuration value, such as ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE,
         * not the PHONE/TABLET values above.
         */
        fun getOrientation(context : Context) : Int {
            return context.resources.configuration.orientation
        }

        /**
         * RoundRectShape takes eight radii, an x and a y for each of the four corners, so filling
         * all eight gives uniformly rounded corners. The drawable is a flat fill in the given
         * colour with no inner cut-out.
         */
        fun getRippleColor(color : Int, radius : Float) : Drawable {
            val r = FloatArray(8)

            r.fill(radius, 0, 8)

            val shape = RoundRectShape(r, null, null)
            return ShapeDrawable(shape).apply {
                paint.color = color
            }
        }

        /**
         * Uses system resources rather than an app Context, so these values are the display
         * metrics as the system reports them, in pixels.
         */
        fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels

        fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

        /**
         * Returns the shorter screen side in dp. For example, 1080 × 1920 px at density 3 gives
         * min(640, 360) = 360.
         */
        fun getSmallestWidth() : Float {
            val density = Resources.getSystem().displayMetrics.density
            return min(UIUtil.getScreenHeight()/density, UIUtil.getScreenWidth()/density)
        }

        /**
         * Looks up the platform's own "status_bar_height" dimension by name. getIdentifier returns
         * 0 when it is missing, and the result then stays 0.
         */
        fun getStatusBarHeight(context : Context) : Int {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            var result = 0
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

        /**
         * The window token comes from the currently focused view. With no focus there is no token,
         * and the keyboard is left as it is.
         */
        fun hideKeyboard(activity : Activity) {
            val view = activity.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * A 1 ms fade from 0 to 1. The visibility is set to VISIBLE through mOnAnimationStart, so
         * a GONE or INVISIBLE view becomes visible at the point where this animator runs inside a
         * larger sequence.
         */
        fun immediateVisiblityAnimator(view : View) : Animator {
            return ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                duration = 1L
                addListener(
                        CustomAnimatorListener(
                                mOnAnimationStart = { view.visibility = View.VISIBLE }
                        )
                )
            }
        }

        /**
         * Both results come from resource booleans, so they follow whatever resource qualifiers
         * define R.bool.phone and R.bool.tablet.
         */
        fun isPhone(context : Context) : Boolean {
            return context.resources.getBoolean(R.bool.phone)
        }

        fun isTablet(context : Context) : Boolean {
            return context.resources.getBoolean(R.bool.tablet)
        }

        /**
         * Measures the view against the default display's pixel size, so measuredWidth and
         * measuredHeight are filled in before a normal layout pass. The enterReveal and exitReveal
         * defaults read those values.
         */
        fun measureBeforeInflate(v: View) {
            val width : Int
            val height : Int
            val wm = v.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            wm.defaultDisplay.getSize(size)
            width = size.x
            height = size.y

            v.measure(width, height)
        }

        /**
         * The background must be a TransitionDrawable or the cast throws. Selecting moves to the
         * second layer and deselecting reverses toward the first, each over DURATION_MEDIUM.
         */
        fun onPageIndicatorSelectedAnimation(view : View, selected : Boolean) {
            val trans = view.background as TransitionDrawable
            when {
                selected -> trans.startTransition(DURATION_MEDIUM.toInt())
                else -> trans.reverseTransition(DURATION_MEDIUM.toInt())
            }
        }

        /**
         * percent is a fraction, not 0–100. For example, 0.25 of a 1920 px screen gives 480 px.
         */
        fun percentageHeight(percent: Float) : Float {
            return getScreenHeight() * percent
        }

        fun percentageWidth(percent: Float) : Float {
            return getScreenWidth() * percent
        }

        /**
         * Scales dp by densityDpi / 160, the baseline density. For example, 8 dp at 480 dpi gives
         * 8 × 3 = 24 px.
         */
        fun pxFromDp(dp : Float, context : Context) : Float {
            return dp * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        }

        /**
         * A zero-duration set started immediately snaps translation X, translation Y and rotation
         * to 0. Scale and alpha are left unchanged.
         */
        fun resetPosition(view : View) {
            val rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 0f)
            val transY = ObjectAnimator.ofFloat(view, "translationY", 0f, 0f)
            val transX = ObjectAnimator.ofFloat(view, "translationX", 0f, 0f)

            AnimatorSet().apply {
                duration = 0L
                playTogether(transY, transX, rotation)
            }.start()
        }

        /**
         * The pivot is set when the animator is built, not when it starts. On a view that has not
         * been laid out, width and height are 0, so the pivot becomes (0, 0). The default rotates
         * from the current angle back to 0.
         */
        fun rotate(view : View, from : Float = view.rotation, to : Float = 0f, duration: Long = DURATION_MEDIUM, pivotCenter : Boolean = false) : ObjectAnimator {
            return ObjectAnimator.ofFloat(view, "rotation", from, to).apply {
                if (pivotCenter) {
                    view.pivotX = (view.width/2).toFloat()
                    view.pivotY = (view.height/2).toFloat()
                }
                this.duration = duration
            }
        }

        /**
         * The start is the rotation at build time, and the target is offset from it. For example,
         * at 30° with the defaults, clockwise runs from 30 to 390 and counter-clockwise from 30 to
         * −330.
         */
        fun rotateBy(view : View, rotation : Float = 360f, duration: Long = DURATION_MEDIUM, clockwise: Boolean = true, pivotCenter: Boolean = false) : ObjectAnimator {
            return (
                    if (clockwise) {
                        ObjectAnimator.ofFloat(view, "rotation", view.rotation, view.rotation + rotation)
                    } else {
                        ObjectAnimator.ofFloat(view, "rotation", view.rotation, view.rotation - rotation)
                    }
                    ).apply {
                if (pivotCenter) {
                    view.pivotX = (view.width/2).toFloat()
                    view.pivotY = (view.height/2).toFloat()
                }
                this.duration = duration
            }
        }

        /**
         * A saturation of 0 removes all colour. Drawing the view through a hardware layer whose
         * paint carries that filter greys everything it draws, including its children. Passing
         * false drops the layer and with it the filter.
         */
        fun setGreyscale(v : View, greyscale : Boolean) {
            if (greyscale) {
                val matrix = ColorMatrix().apply { setSaturation(0f) }

                val matrixColorFilter = ColorMatrixColorFilter(matrix)

                val paint = Paint().apply { colorFilter = matrixColorFilter }

                v.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
            } else {
                v.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }

        /**
         * Forwards to the inner EditText. If the layout has no EditText yet, nothing is
         * registered.
         */
        fun TextInputLayout.setOnDoneCallback(doneCallback : () -> Unit) {
            editText?.setOnDoneCallback(doneCallback)
        }

        /**
         * Returning true consumes only the Done action. Every other editor action returns false,
         * so the system's default handling still applies.
         */
        fun EditText.setOnDoneCallback(doneCallback : () -> Unit) {
            this.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doneCallback()
                    true
                } else {
                    false
                }
            }
        }

        /**
         * CycleInterpolator(3) on the set drives each child through three sine cycles. The
         * translation swings between +d and −d px and ends back at 0 within DURATION_MEDIUM. For
         * example, the default 4 dp at 320 dpi swings ±8 px. With both flags false, the set has no
         * children.
         */
        fun shakeAnimator(view             : View,
                          shakeHorizontally: Boolean = true,
                          shakeVertically  : Boolean = true,
                          dX               : Float = 4f,
                          dY               : Float = 4f
        ) : Animator {

            return AnimatorSet().apply {
                    interpolator = CycleInterpolator(3f)
                    duration = DURATION_MEDIUM
                    val anims : MutableList<Animator> = mutableListOf()
                    if (shakeHorizontally) {
                        anims.add(ObjectAnimator.ofFloat(view, "translationX", 0f, pxFromDp(dX, view.context)))
                    }

                    if (shakeVertically) {
                        anims.add(ObjectAnimator.ofFloat(view, "translationY", 0f, pxFromDp(dY, view.context)))
                    }

                    playTogether(anims)
            }
        }

        /**
         * This toggles the soft input: it shows the keyboard when it is hidden, and a second call
         * can hide it again.
         */
        fun showKeyboard(activity : Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        /**
         * The view starts one full screen width or height away and decelerates to its resting
         * translation of 0. LEFT starts off the right edge and moves left. An unknown direction
         * behaves like LEFT.
         */
        fun slideIn(view                     : View,
                    movementDirection        : Int
        ) : Animator {

            val animator =
                when(movementDirection) {
                    DIRECTION_LEFT  -> ObjectAnimator.ofFloat(view, "translationX", getScreenWidth().toFloat(), 0f)
                    DIRECTION_RIGHT -> ObjectAnimator.ofFloat(view, "translationX", -getScreenWidth().toFloat(), 0f)
                    DIRECTION_UP    -> ObjectAnimator.ofFloat(view, "translationY", getScreenHeight().toFloat(), 0f)
                    DIRECTION_DOWN  -> ObjectAnimator.ofFloat(view, "translationY", -getScreenHeight().toFloat(), 0f)
                    else            -> ObjectAnimator.ofFloat(view, "translationX", getScreenWidth().toFloat(), 0f)
                }

            return animator.apply {
                interpolator = DecelerateInterpolator()
            }
        }

        /**
         * Every view slides in at the same time, using its own default duration.
         */
        fun slideIn(views : Array<View>, movementDirection: Int) : Animator {
            val set = AnimatorSet()

            for (view in views) {
                set.play(slideIn(view, movementDirection))
            }

            return set
        }


        /**
         * Sends the view one full screen length in the given direction by delegating to translate,
         * so it accelerates away and ends at that absolute offset.
         */
        fun slideOut(view                     : View,
                     movementDirection        : Int
        ) : Animator {

            // Moves by the screen height for UP and DOWN, and by the screen width otherwise.
            val amount = when (movementDirection) {
                DIRECTION_UP, DIRECTION_DOWN -> UIUtil.getScreenHeight().toFloat()
                else                         -> UIUtil.getScreenWidth().toFloat()
            }
            return translate(view, movementDirection, amount)
        }

        /**
         * All views slide out together in the same direction.
         */
        fun slideOut(views: Array<View>, movementDirection: Int) : AnimatorSet{
            val set = AnimatorSet()

            for (view in views) {
                set.play(slideOut(view, movementDirection))
            }

            return set
        }

        /**
         * The vertical move and both scale animators share the set's duration.
         * OvershootInterpolator carries them past their targets before settling, so the view
         * briefly grows beyond scaleTo and moves past its resting position. The defaults go from
         * 90% to full size.
         */
        fun springUp(view      : View,
                     dyInPx    : Float,
                     duration  : Long = DURATION_MEDIUM,
                     scaleFrom : Float = 0.9f,
                     scaleTo   : Float = 1f) : Animator {
            val set = AnimatorSet()
            val transX = ObjectAnimator.ofFloat(view, "translationY", dyInPx, 0f)
            val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scaleFrom, scaleTo)
            val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scaleFrom, scaleTo)
            set.playTogether(transX, scaleX, scaleY)

            set.duration = duration

            set.interpolator = OvershootInterpolator()

            return set
        }

        /**
         * Animates from the current translation to an absolute target of ±amount, not by amount
         * relative to where the view is. For example, translationX 50 with LEFT and 100 px runs
         * from 50 to −100. An unknown direction behaves like LEFT.
         */
        fun translate(view : View, movementDirection : Int, movementAmountInPx : Float) : Animator {

            return when(movementDirection) {
                DIRECTION_LEFT  -> ObjectAnimator.ofFloat(view, "translationX", view.translationX, -movementAmountInPx)
                DIRECTION_RIGHT -> ObjectAnimator.ofFloat(view, "translationX", view.translationX, movementAmountInPx)
                DIRECTION_UP    -> ObjectAnimator.ofFloat(view, "translationY", view.translationY, -movementAmountInPx)
                DIRECTION_DOWN  -> ObjectAnimator.ofFloat(view, "translationY", view.translationY, movementAmountInPx)
                else            -> ObjectAnimator.ofFloat(view, "translationX", view.translationX, -movementAmountInPx)
            }.apply { interpolator = AccelerateInterpolator() }
        }

        /**
         * Two rotation swings, one after the other, each lasting twice DURATION_MEDIUM. The second
         * mirrors the first. The set's CycleInterpolator(4) is applied to both children when the
         * set runs. With the default rotation of 0, both swings animate between 0 and 0 and the
         * view does not move.
         */
        fun wobble(view : View, rotation : Float = 0f) : Animator {
            val wiggle1 = ObjectAnimator.ofFloat(view, "rotation", 0f, rotation).apply {
                duration = DURATION_MEDIUM*2
                interpolator = CycleInterpolator(1f)
            }

            val wiggle2 = ObjectAnimator.ofFloat(view, "rotation", 0f, -rotation).apply {
                interpolator = CycleInterpolator(1f)
                duration = DURATION_MEDIUM*2
            }

            return AnimatorSet().apply {
                playSequentially(wiggle1, wiggle2)
                interpolator = CycleInterpolator(4f)
            }
        }
    }
}
