/*
 * A MaterialButton subclass reads its custom XML attributes once in init and chooses between two
 * backgrounds: a selector drawable picked by variant and type, or a state-list drawable built in
 * code when a non-transparent custom colour is set. Icon and text-size settings are kept in fields
 * so later calls can apply them again. Feedback states use the view's activated and selected
 * flags: error sets activated only, and success sets both. The temporary versions post resets on a
 * main-looper Handler, and the temporary-text calls share the pending fields so overlapping calls
 * restore the text from before the first one.
 */
package com.calvolin.tedsuitemobile.presentation.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.material.button.MaterialButton
import com.calvolin.tedsuitemobile.R

class TSMButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Picks the drawable family in applyStandardXmlStyle: 0 uses the pill selectors, 1 the rounded
     * ones and 2 the oval background. Any other value leaves the background as it was.
     */
    private var variant: Int = 0
    /**
     * Used only when variant is 0 or 1: 0, 1 and 2 pick the filled, outlined and surface
     * selectors. Other values change nothing.
     */
    private var type: Int = 0
    /**
     * Null, or Color.TRANSPARENT (see applyButtonStyle), means the standard selector style is
     * used.
     */
    private var customBackgroundColor: Int? = null

    private var iconStartResId: Int = 0
    private var iconTintColor: Int? = null
    private var iconSizePx: Int? = null
    /**
     * Used as the default when the XML gives no padding, and as the default argument of
     * setIconStart.
     */
    private var iconPaddingPx: Int = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp)
    private var customTextSizePx: Float? = null

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Holds the text from before the first of any overlapping temporary-text calls. It is null
     * when no revert is pending.
     */
    private var pendingOriginalText: String? = null
    private var pendingTextRevert: Runnable? = null

    init {
        minHeight = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._40sdp)
        gravity = Gravity.CENTER

        if (TextUtils.isEmpty(text)) {
            text = "Button"
        }

        setTextAppearance(R.style.TSM_Text_OnPrimary_Semibold_10)
        isAllCaps = false
        insetTop = 0
        insetBottom = 0
        // Clears MaterialButton's background tint so it does not recolour the drawables set later.
        backgroundTintList = null

        // Reads the attributes with the same default style as the superclass. The TypedArray must
        // be recycled, which happens at the end of this block.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TSMButton, defStyleAttr, 0)

        variant = a.getInt(R.styleable.TSMButton_tsmButtonVariant, 0)
        type = a.getInt(R.styleable.TSMButton_tsmButtonType, 0)

        if (a.hasValue(R.styleable.TSMButton_tsmButtonCustomColor)) {
            customBackgroundColor = a.getColor(R.styleable.TSMButton_tsmButtonCustomColor, Color.TRANSPARENT)
        }

        // icon-start attrs
        iconStartResId = a.getResourceId(R.styleable.TSMButton_tsmIconStart, 0)
        if (a.hasValue(R.styleable.TSMButton_tsmIconPadding)) {
            iconPaddingPx = a.getDimensionPixelSize(R.styleable.TSMButton_tsmIconPadding, iconPaddingPx)
        }
        if (a.hasValue(R.styleable.TSMButton_tsmIconTint)) {
            iconTintColor = a.getColor(R.styleable.TSMButton_tsmIconTint, Color.TRANSPARENT)
        }
        if (a.hasValue(R.styleable.TSMButton_tsmIconSize)) {
            iconSizePx = a.getDimensionPixelSize(R.styleable.TSMButton_tsmIconSize, 0)
        }

        if (a.hasValue(R.styleable.TSMButton_tsmTextSize)) {
            customTextSizePx = a.getDimension(R.styleable.TSMButton_tsmTextSize, 0f)
        }

        a.recycle()

        // The text size is applied after the text appearance set above, so a custom size overrides
        // the style's size.
        applyButtonStyle()
        applyTextSizeIfNeeded()
        applyIconFromAttributes()
    }

    private fun applyButtonStyle() {
        // A custom colour of Color.TRANSPARENT falls back to the XML selectors, so it cannot be
        // used as a see-through fill.
        if (customBackgroundColor != null && customBackgroundColor != Color.TRANSPARENT) {
            applyCustomBackgroundDrawable(customBackgroundColor!!)
        } else {
            applyStandardXmlStyle()
        }
    }

    private fun applyStandardXmlStyle() {
        when (variant) {
            0 -> when (type) {
                0 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.selector_button_pill_filled)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_button_text_filled))
                }
                1 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.selector_button_pill_outlined)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_button_text_outlined))
                }
                2 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.selector_button_pill_surface)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_button_text_surface))
                }
            }
            1 -> when (type) {
                0 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.selector_button_rounded_filled)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_button_text_filled))
                }
                1 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.selector_button_rounded_outlined)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_button_text_outlined))
                }
                2 -> {
                    background = ContextCompat.getDrawable(context, R.drawable.selector_button_rounded_surface)
                    setTextColor(ContextCompat.getColorStateList(context, R.color.selector_button_text_surface))
                }
            }
            // The oval variant sets no text colour, so the text keeps the colour from the text
            // appearance.
            2 -> background = ContextCompat.getDrawable(context, R.drawable.selector_ovalbtn_bg)
        }
    }

    private fun applyCustomBackgroundDrawable(baseColor: Int) {
        val stateListDrawable = StateListDrawable()
        // The rounded variant uses an 8sdp radius. Any other variant gets a very large radius so
        // the corners look fully rounded.
        val buttonRadius = if (variant == 1) {
            context.resources.getDimension(com.intuit.sdp.R.dimen._8sdp)
        } else {
            1000f
        }

        // StateListDrawable uses the first entry whose states all match, so the order of these
        // entries matters. Disabled wins over everything, and selected+activated (success) must
        // come before activated alone (error). For example, a pressed button in the success state
        // shows the success surface, not the pressed shade.
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            createShapeDrawable(getThemeColor(R.attr.color_button_primary_disabled), buttonRadius)
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected, android.R.attr.state_activated),
            createShapeDrawable(getThemeColor(R.attr.color_success_surface), buttonRadius)
        )
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_activated),
            createShapeDrawable(getThemeColor(R.attr.color_error_surface), buttonRadius)
        )

        // Blends 15% black into the base colour. For 0xFF2196F3 this gives about (28, 127, 206)
        // with full alpha.
        val pressedColor = darkenColor(baseColor, 0.85f)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), createShapeDrawable(pressedColor, buttonRadius))

        // An empty state set matches any state, so it must be added last as the fallback.
        stateListDrawable.addState(intArrayOf(), createShapeDrawable(baseColor, buttonRadius))

        background = stateListDrawable
        // The text is white in every state, including disabled.
        setTextColor(Color.WHITE)
    }

    private fun createShapeDrawable(@ColorInt color: Int, radius: Float): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(color)
        shapeDrawable.cornerRadius = radius
        return shapeDrawable
    }

    private fun darkenColor(@ColorInt color: Int, factor: Float): Int {
        // A factor of 1 returns the colour unchanged, and 0 gives black.
        return ColorUtils.blendARGB(color, Color.BLACK, 1.0f - factor)
    }

    @ColorInt
    private fun getThemeColor(@AttrRes attrRes: Int): Int {
        val typedValue = TypedValue()
        // With resolveRefs set, a non-zero resourceId means the attribute points to a colour
        // resource. Otherwise data holds the raw colour. Gray is returned if the theme lacks the
        // attribute.
        return if (context.theme.resolveAttribute(attrRes, typedValue, true)) {
            if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else {
                typedValue.data
            }
        } else {
            Color.GRAY
        }
    }

    /** Apply custom text size if provided */
    private fun applyTextSizeIfNeeded() {
        // Uses pixel units because getDimension already converted the XML value to pixels.
        customTextSizePx?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
    }

    /** Build & apply icon-start according to XML attrs */
    private fun applyIconFromAttributes() {
        if (iconStartResId == 0) {
            icon = null
            return
        }
        icon = ContextCompat.getDrawable(context, iconStartResId)
        iconPadding = iconPaddingPx
        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        // A null tint removes any earlier tint, so the drawable shows its own colours.
        iconTint = iconTintColor?.let { ColorStateList.valueOf(it) }
        // Sizes of zero or less are ignored, and MaterialButton keeps its current icon size.
        iconSizePx?.takeIf { it > 0 }?.let { setIconSize(it) }
    }

    /** Public API to set icon from drawable id (optional programmatic control) */
    fun setIconStart(
        @DrawableRes drawableResId: Int,
        @Px paddingPx: Int = iconPaddingPx,
        @ColorInt tint: Int? = null,
        @Px explicitIconSizePx: Int? = iconSizePx
    ) {
        // Padding and size default to the stored values, but tint defaults to null. So an earlier
        // tint is dropped unless it is passed again.
        iconStartResId = drawableResId
        iconPaddingPx = paddingPx
        iconTintColor = tint
        iconSizePx = explicitIconSizePx
        applyIconFromAttributes()
    }

    /** Remove icon at runtime */
    fun clearIconStart() {
        // Padding, tint and size stay stored. A later updateButtonStyle therefore shows no icon
        // until setIconStart is called.
        iconStartResId = 0
        icon = null
    }

    fun setCustomTextSizePx(sizePx: Float) {
        customTextSizePx = sizePx
        applyTextSizeIfNeeded()
    }

    fun setCustomBackgroundColor(@ColorInt color: Int) {
        customBackgroundColor = color
        // Passing Color.TRANSPARENT goes back to the standard selector background.
        applyButtonStyle()
    }

    fun updateButtonStyle(newVariant: Int, newType: Int) {
        variant = newVariant
        type = newType
        // Calls the standard style directly, so any custom colour background is replaced.
        // customBackgroundColor itself is kept, and setCustomBackgroundColor applies it again.
        applyStandardXmlStyle()
        applyIconFromAttributes()
        applyTextSizeIfNeeded()
    }

    fun setError() {
        isActivated = true
        isSelected = false
    }

    fun setErrorTemporary(delayMillis: Long = 5000) {
        setError()
        // This reset is not stored, so later calls cannot cancel it. When it fires it clears
        // whatever state the button has then.
        handler.postDelayed({ setDefault() }, delayMillis)
    }

    fun setErrorTemporary(temporaryText: String, delayMillis: Long = 3000) {
        // The text is read at call time, unless an earlier temporary text is still showing, and is
        // written back once the delay ends, after the state is reset.
        val originalText = takeOriginalText()
        setError()
        text = temporaryText
        postTextRevert(originalText, delayMillis)
    }

    fun setSuccess() {
        isActivated = true
        isSelected = true
    }

    fun setSuccessTemporary(temporaryText: String, delayMillis: Long = 5000) {
        val originalText = takeOriginalText()
        setSuccess()
        text = temporaryText
        postTextRevert(originalText, delayMillis)
    }

    /**
     * Cancels any pending revert first. Example: text "Save", then setSuccessTemporary("Saved"),
     * then setErrorTemporary("Failed") before the delay ends. The second call drops the first
     * revert and reuses "Save", so the final revert restores "Save", not "Saved".
     */
    private fun takeOriginalText(): String {
        pendingTextRevert?.let { handler.removeCallbacks(it) }
        return pendingOriginalText ?: text.toString().also { pendingOriginalText = it }
    }

    private fun postTextRevert(originalText: String, delayMillis: Long) {
        pendingTextRevert = Runnable {
            // Clears the pending fields before resetting, so the next temporary call reads the
            // current text again.
            pendingTextRevert = null
            pendingOriginalText = null
            setDefault()
            text = originalText
        }.also { handler.postDelayed(it, delayMillis) }
    }

    fun setDefault() {
        isActivated = false
        isSelected = false
    }

    fun setDisabled() {
        isEnabled = false
    }

    fun setEnabledState() {
        isEnabled = true
    }

    fun setDisabledTemporary(delayMillis: Long = 5000) {
        setDisabled()
        // Like the error reset, this posted re-enable is not tracked and enables the button even
        // if it was disabled again in the meantime.
        handler.postDelayed({ setEnabledState() }, delayMillis)
    }
}
