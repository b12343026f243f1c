package com.calvolin.tedsuitemobile.presentation.adapters.component.dialog.environmentDialog

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.CustomEnvironment
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.databinding.ItemEnvironmentBinding

/**
 * RecyclerView Adapter for displaying the environment list
 * in the environment selection dialog.
 *
 * This adapter is responsible for rendering each environment card
 * and handling "delete button" actions.
 *
 * @param items List of environments (CustomEnvironment)
 * @param onDeleteClick Callback triggered when the delete button is clicked
 */
class EnvironmentAdapter(
    private val items: List<CustomEnvironment>,
    private val onDeleteClick: (CustomEnvironment) -> Unit
) : RecyclerView.Adapter<EnvironmentAdapter.EnvViewHolder>() {

    /**
     * ViewHolder for each environment item.
     * Uses binding for easy access to UI components.
     *
     * @param binding The binding class for item_environment.xml
     */
    inner class EnvViewHolder(val binding: ItemEnvironmentBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Creates a new ViewHolder instance by inflating the item layout.
     *
     * @param parent The parent view group (RecyclerView)
     * @param viewType Type of the view (ignored since single layout)
     * @return A new EnvViewHolder instance
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvViewHolder {
        val binding = ItemEnvironmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EnvViewHolder(binding)
    }

    /**
     * Binds environment data to the UI elements of each item.
     * Also disables the delete button for environments that come from assets
     * or are currently selected.
     *
     * @param holder The ViewHolder for a specific item
     * @param position Index of the current item
     */
    override fun onBindViewHolder(holder: EnvViewHolder, position: Int) {
        // The list is held by reference, and its size drives getItemCount.
        val item = items[position]

        // Set environment name
        holder.binding.tvEnvName.text = item.name

        // Delete button click listener
        holder.binding.btnDelete.setOnClickListener {
            onDeleteClick(item)
        }

        // Check if this environment is currently selected (either an asset or by baseUrl)
        val isSelected = item.fromAssets || CustomEnvironmentManager
            .getSelectedEnvironment(holder.itemView.context)
            ?.baseUrl == item.baseUrl

        // Dynamically set delete button color depending on selection state
        val context = holder.binding.root.context
        val deleteButtonColor = if (isSelected)
            getColorFromAttr(context, R.attr.color_button_primary_disabled)
        else
            getColorFromAttr(context, R.attr.color_error)

        holder.binding.btnDelete.backgroundTintList = ColorStateList.valueOf(deleteButtonColor)
        // Disabling blocks the click, and the alpha of 0.5 marks the row as not deletable.
        holder.binding.btnDelete.isEnabled = !isSelected
        holder.binding.btnDelete.alpha = if (isSelected) 0.5f else 1.0f
    }

    /**
     * Helper: Get color from a theme attribute
     */
    private fun getColorFromAttr(context: Context, attrColor: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrColor, typedValue, true)
        // Unlike the rules adapters, resourceId is not consulted. The resolved data is used
        // directly as the color.
        return typedValue.data
    }

    /**
     * Returns the total number of environment items.
     *
     * @return Size of the environment list
     */
    override fun getItemCount(): Int = items.size
}
