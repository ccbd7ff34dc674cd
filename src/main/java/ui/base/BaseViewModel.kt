/*
 * Base ViewModel that turns a failure into an error message and detail posted on event LiveData.
 * Both are reset about 500 ms later, along with the loading flag. Messages are posted either as a
 * string resource id or as text, so observers must accept both types.
 */
package ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import io.go2e.android.R
import kotlinx.coroutines.launch
import livedata.EventLiveData
import network.response.ApiError2
import retrofit2.HttpException
import java.net.ConnectException

abstract class BaseViewModel : ViewModel() {
    var errorMessage = EventLiveData<Any>()
    var errorDetail = EventLiveData<Any>()
    var showLoading = MutableLiveData<Boolean>()

    fun handleError(throwable: Throwable, reActiveFunction: (() -> Unit)? = {
    }) {
        // Being offline takes precedence over the exception type: any failure while offline
        // reports the network-unavailable resource.
        if (!App.isNetworkAvailable()) {
            errorMessage.postValue(R.string.network_unavailable)
            errorDetail.postValue("")
        } else {
            when (throwable) {
                is ConnectException -> {
                    errorMessage.postValue(throwable.message)
                    errorDetail.postValue("")
                }
                is HttpException -> {
                    val apiError = parseError(throwable)
                    if (apiError != null) {
                        // When the parsed body has no message, the detail followed by a trailing
                        // space is shown instead.
                        errorMessage.postValue(apiError.error?.message ?: "${apiError.error?.detail} ")
                        errorDetail.postValue("${apiError.error?.detail}")
                    } else {
                        errorMessage.postValue("Cannot connect to Server")
                        errorDetail.postValue("")
                    }
                }
                else -> {
                    errorMessage.postValue(R.string.unknown_error)
                    errorDetail.postValue("")
                }
            }
        }
        // Each call launches its own reset in viewModelScope, so the reset is dropped if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            ClearErrorDataWithDelayCoroutine(this@BaseViewModel).clearErrorDataWithDelay()
        }
    }

    open fun clearErrorData() {
        errorMessage.postValue("")
        errorDetail.postValue("")
        showLoading.postValue(false)
    }

    /**
     * Returns null when the response or error body is missing, unreadable, or not valid JSON for
     * ApiError2; failures are only printed.
     */
    fun parseError(throwable: HttpException): ApiError2? {
        var bodyResponse: String? = null
        try {
            bodyResponse = throwable.response()!!.errorBody()!!.string()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var errorResult: ApiError2? = null
        try {
            errorResult = Gson().fromJson(bodyResponse, ApiError2::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return errorResult
    }
}
