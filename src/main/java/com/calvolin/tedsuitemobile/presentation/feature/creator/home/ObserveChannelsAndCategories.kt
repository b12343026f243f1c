/*
 * Launches two independent coroutines in the given scope that copy the channel and category flows
 * into fragment state and UI. With collectLatest, a newer value cancels an unfinished block.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun CreatorHomeFragment.observeChannelsAndCategories(scope: CoroutineScope) {
    scope.launch {
        channelViewModel.channels.collectLatest { channels ->
            channelList = channels
            updateChannelDropdown(channels)
        }
    }
    scope.launch {
        categoryViewModel.categories.collectLatest { categories ->
            Log.d("CreatorDebug", "Kategori Flow Tetiklendi. Boyut: " + categories.size)
            categoryList = categories
            // Until the adapter exists, categories are only stored and not displayed.
            if (creatorHomeCategoryAdapter != null) {
                val newList = ArrayList(categories)
                val rv = binding.rvCategories
                // The callback runs after the list is committed. The layout refresh is posted and
                // skipped if the view has been detached by then.
                creatorHomeCategoryAdapter?.submitList(newList) {
                    rv.post {
                        if (!rv.isAttachedToWindow) return@post
                        rv.requestLayout()
                        rv.invalidate()
                    }
                    if (newList.isNotEmpty()) {
                        rv.scrollToPosition(0)
                    }
                }
            }
        }
    }
}
