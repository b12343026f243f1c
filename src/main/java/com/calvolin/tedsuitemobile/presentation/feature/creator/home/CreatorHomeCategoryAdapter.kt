/*
 * Shows IsgCategory items as toggleable chips in a Flexbox-managed RecyclerView, and gives each
 * chip either a whole row or about half a row depending on how wide its measured text is. The
 * selection lives in the adapter's own list rather than in the items. Each click adds or removes
 * the category there, recolours the chip from theme attributes and hands a copy of the selection
 * to the constructor callback. ListAdapter diffs submitted lists with CategoryDiffCallback:
 * identity by id, content by equality.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.ItemCategoryChipBinding
import com.calvolin.tedsuitemobile.domain.models.IsgCategory

class CreatorHomeCategoryAdapter(
    private val onSelectionChanged: (List<IsgCategory>) -> Unit
) : ListAdapter<IsgCategory, CreatorHomeCategoryAdapter.CreatorHomeCategoryViewHolder>(CategoryDiffCallback()) {

    // Seçili olan kategorilerin tutulacağı liste
    private val selectedItems = mutableListOf<IsgCategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatorHomeCategoryViewHolder {
        val binding = ItemCategoryChipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreatorHomeCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CreatorHomeCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class CreatorHomeCategoryViewHolder(
        private val binding: ItemCategoryChipBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: IsgCategory) {
            val context = binding.root.context

            // Ekran genişliğini al
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // Chip text is compared against the screen width minus 40dp. For example, a 1080px
            // screen at density 3 gives 1080 - 120 = 960px, so the threshold below is 0.55 * 960 =
            // 528px.
            val availableWidth = screenWidth - dpToPx(context, 40f)

            // Chip'in metin genişliğini hesapla
            val textWidth = measureTextWidth(binding.chipCategory, category.name)
            // Text wider than 55% of the usable width would not fit comfortably in a half-row
            // chip, so such a chip gets its own row.
            val shouldBeFullWidth = textWidth > (availableWidth * 0.55)


            // Layout parametrelerini ayarla
            val layoutParams = binding.root.layoutParams
            // Reuses the params the Flexbox layout manager already attached, and only builds
            // wrap_content params when none are of that type.
            val flexParams = (layoutParams as? FlexboxLayoutManager.LayoutParams) ?:
            FlexboxLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // A basis of 1.0 forces the chip onto its own line, while 0.46 leaves room for two
            // chips plus margins per row. Grow 1 then fills any leftover space, and shrink 0 stops
            // a chip from being squeezed below its basis.
            if (shouldBeFullWidth) {
                flexParams.flexBasisPercent = 1.0f
            } else {
                flexParams.flexBasisPercent = 0.46f
            }

            flexParams.flexGrow = 1.0f

            flexParams.flexShrink = 0.0f

            // Kenar boşluklarını ayarla
            val margin = dpToPx(context, 4f)
            flexParams.rightMargin = margin
            flexParams.bottomMargin = dpToPx(context, 6f)

            binding.root.layoutParams = flexParams
            // Chip'i bağla
            val isSelected = selectedItems.contains(category)
            with(binding.chipCategory) {
                text = category.name
                isChecked = isSelected
                updateChipVisuals(this, isSelected, context)
                textAlignment = View.TEXT_ALIGNMENT_CENTER

                // Tıklama olayını ayarla
                setOnClickListener {
                    // The click handler reads selectedItems at click time instead of reusing
                    // isSelected, so repeated taps toggle correctly without a rebind.
                    if (selectedItems.contains(category)) {
                        selectedItems.remove(category)
                        isChecked = false
                    } else {
                        selectedItems.add(category)
                        isChecked = true
                    }
                    updateChipVisuals(this, isChecked, context)

                    // Seçim değiştiğinde callback'i çağır
                    onSelectionChanged(selectedItems.toList())
                }
            }
        }

        /**
         * Copying the TextView's paint makes the measurement use the chip's actual text size and
         * typeface. Horizontal padding and a fixed 40 pixels, not dp, are then added on top.
         */
        private fun measureTextWidth(textView: TextView, text: String): Float {
            val paint = Paint()
            paint.set(textView.paint)
            return paint.measureText(text) +
                    textView.paddingStart + textView.paddingEnd +
                    40 // Güvenlik payı
        }

        private fun dpToPx(context: Context, dp: Float): Int {
            // Converts dp using the screen density; toInt truncates, so 4dp at density 2.625
            // becomes 10px.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            ).toInt()
        }

        private fun updateChipVisuals(chip: Chip, isSelected: Boolean, context: Context) {
            val surfaceColor = resolveThemeColor(context, R.attr.color_surface)
            val successColor = resolveThemeColor(context, R.attr.color_success)
            val backgroundColor = resolveThemeColor(context, R.attr.color_background)
            val textColor = resolveThemeColor(context, R.attr.color_text_primary)
            val onPrimaryTextColor = resolveThemeColor(context, R.attr.color_text_onPrimary)

            // A selected chip is filled and outlined in the success colour with on-primary text.
            // An unselected chip uses the surface fill, a background-coloured outline and primary
            // text.
            if (isSelected) {
                chip.chipBackgroundColor = ColorStateList.valueOf(successColor)
                chip.chipStrokeColor = ColorStateList.valueOf(successColor)
                chip.setTextColor(onPrimaryTextColor)
            } else {
                chip.chipBackgroundColor = ColorStateList.valueOf(surfaceColor)
                chip.chipStrokeColor = ColorStateList.valueOf(backgroundColor)
                chip.setTextColor(textColor)
            }
            chip.chipStrokeWidth = context.resources.getDimension(com.intuit.sdp.R.dimen._1sdp)
        }

        private fun resolveThemeColor(context: Context, attr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            // The resolved data is used directly as an ARGB int, which assumes each attribute
            // holds a colour value.
            return typedValue.data
        }
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<IsgCategory>() {
        /**
         * Matching ids let DiffUtil treat an edited category as the same row and animate a change
         * rather than a remove and an insert.
         */
        override fun areItemsTheSame(oldItem: IsgCategory, newItem: IsgCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: IsgCategory, newItem: IsgCategory): Boolean {
            return oldItem == newItem
        }
    }
}
