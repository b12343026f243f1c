package com.calvolin.tedsuitemobile.presentation.adapters.auth

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.RowPasswordRuleBinding
import com.calvolin.tedsuitemobile.domain.models.PasswordRule

/**
 * Adapter for dynamic password rules list.
 * Displays each rule and updates its color based on satisfaction state.
 */
class PasswordRulesAdapter : RecyclerView.Adapter<PasswordRulesAdapter.RuleViewHolder>() {

    private val passwordRules = mutableListOf<PasswordRule>()
    private var isSubmitted: Boolean = false

    inner class RuleViewHolder(private val binding: RowPasswordRuleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rule: PasswordRule, isSubmitted: Boolean) {
            binding.tvRule.setText(rule.ruleDescription)
            // Determine color based on logic:
            // 1. If rule is satisfied -> success
            // 2. If form submitted AND rule not satisfied -> error
            // 3. Otherwise -> text_secondary
            val context = binding.root.context
            // Satisfied is checked first, so submission never turns a met rule red. Only unmet
            // rules flip from secondary to error after submit.
            val color = when {
                rule.isSatisfied -> context.getThemeColor(R.attr.color_success)
                isSubmitted -> context.getThemeColor(R.attr.color_error)
                else -> context.getThemeColor(R.attr.color_text_secondary)
            }
            binding.tvRule.setTextColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        val binding = RowPasswordRuleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RuleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
        holder.bind(passwordRules[position], isSubmitted)
    }

    override fun getItemCount(): Int = passwordRules.size

    /**
     * Submits a new list of password rules to the adapter.
     */
    fun submitList(rules: List<PasswordRule>) {
        // The list is copied element by element, so the adapter never sees later edits to the
        // caller's list.
        passwordRules.clear()
        passwordRules.addAll(rules)
        notifyDataSetChanged()
    }

    /**
     * Updates the rules list and submission state, triggering a refresh.
     */
    fun updateStates(rules: List<PasswordRule>, isSubmitted: Boolean) {
        passwordRules.clear()
        passwordRules.addAll(rules)
        // The flag must be set before notifyDataSetChanged so the rebinds read the new value.
        this.isSubmitted = isSubmitted
        notifyDataSetChanged()
    }

    private fun Context.getThemeColor(@AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        // A nonzero resourceId means the attribute referenced a color resource. A zero resourceId
        // means the color sits directly in data.
        return if (typedValue.resourceId != 0) {
            getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
    }
}
