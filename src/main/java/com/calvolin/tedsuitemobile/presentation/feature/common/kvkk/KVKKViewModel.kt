/*
 * Backs the KVKK screen by tracking whether the text was scrolled to its end, downloading the PDF
 * through the repository and sending the approval log. Each repository call runs in viewModelScope
 * and posts either its result or a prefixed error message to LiveData.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.kvkk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class KVKKViewModel @Inject constructor(
    private val kvkkRepository: KVKKRepository
) : ViewModel() {
    /**
     * Starts false and changes only through setScrolledToBottom.
     */
    private val _isScrolledToBottom = MutableLiveData(false)
    val isScrolledToBottom: LiveData<Boolean> get() = _isScrolledToBottom

    private val _pdfFile = MutableLiveData<File?>()
    val pdfFile: LiveData<File?> get() = _pdfFile

    private val _kvkkApprovalResult = MutableLiveData<Boolean?>()
    val kvkkApprovalResult: LiveData<Boolean?> get() = _kvkkApprovalResult

    private val _errorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> get() = _errorMessage

    fun setScrolledToBottom(scrolled: Boolean) {
        _isScrolledToBottom.value = scrolled
    }

    fun downloadKvkkPdf() {
        viewModelScope.launch {
            try {
                val file = kvkkRepository.downloadKvkkPdf()
                // postValue delivers on the main thread later, so an observer can miss a value
                // that is overwritten before delivery.
                _pdfFile.postValue(file)
            } catch (e: Exception) {
                _errorMessage.postValue("Failed to download PDF: ${e.message}")
            }
        }
    }

    fun sendKvkkApproval() {
        viewModelScope.launch {
            try {
                // Success means only that sendKvkkLog did not throw, and any value it returns is
                // ignored.
                kvkkRepository.sendKvkkLog()
                _kvkkApprovalResult.postValue(true)
            } catch (e: Exception) {
                // A failure posts false here and also posts a message to errorMessage, as two
                // separate updates.
                _kvkkApprovalResult.postValue(false)
                _errorMessage.postValue("Failed to approve KVKK: ${e.message}")
            }
        }
    }
}
