/*
 * A label/value row whose child views are inflated into this ConstraintLayout. XML attributes can
 * set both texts at construction. Afterwards only the value can be changed from outside, through
 * setValue.
 */
package com.calvolin.tedsuitemobile.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvolin.tedsuitemobile.R

class AboutAppInfoItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val tvLabel: TextView
    private val tvValue: TextView

    init {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.sample_about_app_info_item_view, this, true)

        tvLabel = findViewById(R.id.tvLabel)
        tvValue = findViewById(R.id.tvValue)

        // With no attrs, both texts keep what the layout defines. With attrs, a missing attribute
        // becomes an empty string and overwrites the layout text.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AboutAppInfoItemView)
            val labelText = typedArray.getString(R.styleable.AboutAppInfoItemView_aai_labelText) ?: ""
            val valueText = typedArray.getString(R.styleable.AboutAppInfoItemView_aai_valueText) ?: ""
            setLabel(labelText)
            setValue(valueText)
            // The TypedArray must not be read after recycle, so this runs only after both strings
            // are applied.
            typedArray.recycle()
        }
    }

    private fun setLabel(text: String) {
        tvLabel.text = text
    }

    fun setValue(text: String) {
        tvValue.text = text
    }
}
