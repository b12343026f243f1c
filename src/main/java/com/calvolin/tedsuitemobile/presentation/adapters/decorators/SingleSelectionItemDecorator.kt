package com.calvolin.tedsuitemobile.presentation.adapters.decorators

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * Thin divider (the theme's listDivider) between the rows of a vertical selection list.
 */
class SingleSelectionItemDecorator(context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
