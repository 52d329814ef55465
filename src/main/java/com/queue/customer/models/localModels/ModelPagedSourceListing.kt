package com.queue.customer.models.localModels

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.queue.customer.models.sealedModels.SealedPageSourceNetState

/**
 * Bundles the paged data with its separate page-load and refresh states, plus the callbacks that
 * refresh or retry loading.
 */
data class ModelPagedSourceListing<T>(
    /**
     * Paged list of data
     */
    val dataPagedList: LiveData<PagedList<T>>,

    /**
     * Network state of page loading
     */
    val networkState: LiveData<SealedPageSourceNetState>,

    /**
     * Network state of a refresh
     */
    val refreshState: LiveData<SealedPageSourceNetState>,

    /**
     * Refreshes the paged data
     */
    val refresh: () -> Unit,

    /**
     * Retries the failed load
     */
    val retry: () -> Unit
)
