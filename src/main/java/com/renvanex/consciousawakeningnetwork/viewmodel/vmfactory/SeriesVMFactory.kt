/*
 * Builds a SeriesVM around the given Repository for ViewModelProvider, whatever modelClass is
 * requested, and casts it to T unchecked.
 */
package com.renvanex.consciousawakeningnetwork.viewmodel.vmfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvanex.consciousawakeningnetwork.repository.Repository.Repository
import com.renvanex.consciousawakeningnetwork.viewmodel.SeriesVM

class SeriesVMFactory(private val repository: Repository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SeriesVM(repository) as T
}
