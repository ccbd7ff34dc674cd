/*
 * Waits 500 ms, then resets the view model's error message, detail and loading flag by posting
 * empty values.
 */
package ui.base

import kotlinx.coroutines.delay

class ClearErrorDataWithDelayCoroutine(private val viewModel: BaseViewModel) {
    suspend fun clearErrorDataWithDelay() {
        delay(500L)
        viewModel.errorMessage.postValue("")
        viewModel.errorDetail.postValue("")
        viewModel.showLoading.postValue(false)
    }
}
