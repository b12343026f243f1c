/*
 * A compound input made of a label, an EditText and an optional icon, all inflated into this
 * LinearLayout. Construction applies the custom cet_ attributes first, then the platform inputType
 * and imeOptions attributes. After construction, the public setters show, hide or change the
 * label, hint and icon. An icon tap flips the icon's selected state and then notifies
 * onIconClickListener.
 */
package com.calvolin.tedsuitemobile.presentation.components

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvolin.tedsuitemobile.R

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelTextView: TextView
    private val inputEditText: EditText
    private val iconImageView: ImageView
    /**
     * Invoked on every icon tap, after the selected state has already flipped. It is not invoked
     * by setIconSelectedState.
     */
    var onIconClickListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.sample_custom_edit_text, this, true)

        labelTextView = findViewById(R.id.tvLabel)
        inputEditText = findViewById(R.id.etInput)
        iconImageView = findViewById(R.id.ivIcon)

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.CustomEditText)
            val labelText = a.getString(R.styleable.CustomEditText_cet_labelText)
            val showLabel = a.getBoolean(R.styleable.CustomEditText_cet_showLabel, true)

            // The label shows only when cet_showLabel (default true) is set and the text is
            // non-empty. Otherwise it is GONE and takes no space.
            if (showLabel && !labelText.isNullOrEmpty()) {
                labelTextView.text = labelText
                labelTextView.visibility = View.VISIBLE
            } else {
                labelTextView.visibility = View.GONE
            }

            val hintText = a.getString(R.styleable.CustomEditText_cet_hintText)
            inputEditText.hint = if (hintText.isNullOrEmpty()) "" else hintText

            // -1 marks no icon. The icon is hidden if no resource is given or if cet_showIcon is
            // false.
            val iconResId = a.getResourceId(R.styleable.CustomEditText_cet_iconSrc, -1)
            val showIcon = a.getBoolean(R.styleable.CustomEditText_cet_showIcon, true)
            if (iconResId != -1 && showIcon) {
                iconImageView.setImageResource(iconResId)
                iconImageView.visibility = View.VISIBLE
            } else {
                iconImageView.visibility = View.GONE
            }

            // The fallback is the EditText's current inputType, so a missing attribute keeps the
            // layout's value.
            val inputType = a.getInt(R.styleable.CustomEditText_cet_inputType, inputEditText.inputType)
            inputEditText.inputType = inputType

            // A positive value replaces all filters with a single LengthFilter, which drops any
            // filters set in the layout. For example, cet_maxLength=4 limits input to 4
            // characters. A value of 0 or less adds no limit.
            val maxLength = a.getInt(R.styleable.CustomEditText_cet_maxLength, -1)
            if (maxLength > 0) {
                inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }

            // getDimensionPixelSize has already converted sp or dp to pixels, so the size is
            // applied in COMPLEX_UNIT_PX to avoid scaling twice. For example, 16sp at scale 2
            // becomes 32px.
            val textSize = a.getDimensionPixelSize(R.styleable.CustomEditText_cet_textSize, -1)
            if (textSize > 0) {
                inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }

            val autofillHints = a.getString(R.styleable.CustomEditText_cet_autofillHints)
            if (!autofillHints.isNullOrEmpty()) {
                inputEditText.setAutofillHints(autofillHints)
            }

            a.recycle()
        }

        // This runs after the cet_ block, so android:inputType wins over cet_inputType when both
        // are present. Each read falls back to the current value, so an absent attribute keeps the
        // earlier setting.
        attrs?.let {
            // Set inputType if provided
            val inputTypeAttr = intArrayOf(android.R.attr.inputType)
            val inputTypeTypedArray = context.obtainStyledAttributes(it, inputTypeAttr)
            val inputType = inputTypeTypedArray.getInt(0, inputEditText.inputType)
            inputEditText.inputType = inputType
            inputTypeTypedArray.recycle()

            // Set imeOptions if provided
            val imeOptionsAttr = intArrayOf(android.R.attr.imeOptions)
            val imeOptionsTypedArray = context.obtainStyledAttributes(it, imeOptionsAttr)
            val imeOptions = imeOptionsTypedArray.getInt(0, inputEditText.imeOptions)
            inputEditText.imeOptions = imeOptions
            imeOptionsTypedArray.recycle()
        }

        iconImageView.setOnClickListener {
            // The selected state is toggled before the listener runs. This lets selector drawables
            // and any code reading isSelected see the new state.
            it.isSelected = !it.isSelected
            onIconClickListener?.invoke()
        }
    }

    /**
     * Gives callers the inner EditText for anything the wrapper methods don't cover.
     */
    val editText: EditText
        get() = inputEditText

    var text: String
        get() = inputEditText.text.toString()
        set(value) {
            inputEditText.setText(value)
        }

    /**
     * Always makes the label visible, even for empty text, unlike the attribute path in init.
     */
    fun setLabel(text: String) {
        labelTextView.text = text
        labelTextView.visibility = View.VISIBLE
    }

    fun setHint(text: String) {
        inputEditText.hint = text
    }

    /**
     * Shows the icon regardless of cet_showIcon.
     */
    fun setIcon(iconResId: Int) {
        iconImageView.setImageDrawable(ContextCompat.getDrawable(context, iconResId))
        iconImageView.visibility = View.VISIBLE
    }

    fun hideLabel() {
        labelTextView.visibility = View.GONE
    }

    fun hideIcon() {
        iconImageView.visibility = View.GONE
    }

    fun setIconSelectedState(selected: Boolean) {
        iconImageView.isSelected = selected
    }
}
