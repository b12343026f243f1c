/*
 * Binds a fixed list of ProfileButton rows through view binding and offers a spacing decoration
 * for the caller to attach; the list is never replaced, so changing it needs a new adapter.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.databinding.RowProfileComponentBinding
import com.calvolin.tedsuitemobile.domain.models.ProfileButton

/**
 * Buttons of the profile page: icon, label and arrow per row; a tap reports the whole button.
 */
class ProfilePageButtonAdapter(
    private val buttons: List<ProfileButton>,
    private val onButtonClick: (ProfileButton) -> Unit
) : RecyclerView.Adapter<ProfilePageButtonAdapter.ButtonViewHolder>() {

    class ButtonViewHolder(val binding: RowProfileComponentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding = RowProfileComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val button = buttons[position]
        holder.binding.tvButtonIcon.setImageResource(button.iconResId)
        holder.binding.tvButtonContext.text = button.context
        holder.binding.icbtnSelectButton.setImageResource(button.nextArrowResId)
        // The listener is reset on every bind and captures that row's button, so a recycled row
        // never reports the button it showed before.
        holder.binding.root.setOnClickListener { onButtonClick(button) }
    }

    override fun getItemCount(): Int = buttons.size

    /**
     * A decoration leaving spacePx pixels below every row but the last.
     */
    fun setInternalSpace(spacePx: Int): RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // itemCount is read from this adapter, not from parent.adapter: with 4 buttons, rows
            // 0–2 get spacePx below and row 3 gets none. The decoration is only returned, so the
            // caller must add it with addItemDecoration.
            if (parent.getChildAdapterPosition(view) < itemCount - 1) outRect.bottom = spacePx
        }
    }
}
