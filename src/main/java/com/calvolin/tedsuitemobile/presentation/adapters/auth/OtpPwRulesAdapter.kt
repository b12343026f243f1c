package com.calvolin.tedsuitemobile.presentation.adapters.auth

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.RowAuthOtpPwrulesBinding
import com.calvolin.tedsuitemobile.domain.models.PasswordRule

/**
 * Otp Page Dynamic Password Rules Adapter
 *
 */
class OtpPwRulesAdapter : RecyclerView.Adapter<OtpPwRulesAdapter.RuleViewHolder>() {
    private val passwordRules = mutableListOf<PasswordRule>()
    private var isSubmitted = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
        val binding = RowAuthOtpPwrulesBinding.inflate(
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

    inner class RuleViewHolder(private val binding: RowAuthOtpPwrulesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rule: PasswordRule, isSubmitted: Boolean) {
            binding.tvRule.setText(rule.ruleDescription)

            // Determine color based on logic:
            // 1. If rule is satisfied -> success
            // 2. If form submitted AND rule not satisfied -> error
            // 3. Otherwise -> text_secondary
            val context = binding.root.context
            // Order matters: a satisfied rule stays success even after submission. Error is shown
            // only for rules still unmet once submitted.
            val color = when {
                rule.isSatisfied ->
                    context.getThemeColor(R.attr.color_success)
                isSubmitted ->
                    context.getThemeColor(R.attr.color_error)
                else ->
                    context.getThemeColor(R.attr.color_text_secondary)
            }
            binding.tvRule.setTextColor(color)
        }
    }

    /**
     * Keeps the current isSubmitted flag. Use updateStates to change it.
     */
    fun submitList(rules: List<PasswordRule>) {
        // The rules are copied into the adapter's own list, so later changes to the caller's list
        // appear only on the next submit.
        passwordRules.clear()
        passwordRules.addAll(rules)
        // The whole list is replaced, so every row is rebound without diffing.
        notifyDataSetChanged()
    }

    /**
     * Updates the rules list and submission state, triggering a refresh.
     * @param rules The updated list of password rules
     * @param isSubmitted Whether the form has been submitted
     */
    fun updateStates(rules: List<PasswordRule>, isSubmitted: Boolean) {
        passwordRules.clear()
        passwordRules.addAll(rules)
        this.isSubmitted = isSubmitted
        notifyDataSetChanged()
    }

    /**
     * Helper to get theme color from attribute
     */
    fun Context.getThemeColor(@AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        // With resolveRefs true, a nonzero resourceId means the attribute points at a color
        // resource, which getColor loads. Otherwise the attribute holds a literal color in data.
        return if (typedValue.resourceId != 0) {
            getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
    }
}
