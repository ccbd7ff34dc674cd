package ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.helpers.AppUtils
import com.google.gson.Gson
import io.go2e.android.R
import kotlinx.coroutines.launch
import livedata.EventLiveData
import model.ApiError2
import retrofit2.HttpException
import java.net.ConnectException

abstract class BaseViewModel : ViewModel() {
    var errorMessage = EventLiveData<Any>()
    var errorDetail = EventLiveData<Any>()
    var showError = MutableLiveData<Boolean>()

    fun handleError(throwable: Throwable, reActiveFunction: (() -> Unit)? = {
    }) {
        // Connectivity is checked first, so when offline the network message is used whatever the
        // throwable is.
        if (!App.isNetworkAvailable()) {
            errorMessage.j(R.string.network_unavailable)
            errorDetail.j("")
        } else {
            when (throwable) {
                is ConnectException -> {
                    errorMessage.j(throwable.message)
                    errorDetail.j("")
                }
                is HttpException -> {
                    val apiError = parseError(throwable)
                    if (apiError != null) {
                        // Falls back to the detail when there is no message. A null detail yields
                        // the text "null " with its trailing space.
                        errorMessage.j(apiError.error?.message ?: "${apiError.error?.detail} ")
                        errorDetail.j("${apiError.error?.detail} ")
                    } else {
                        // Reached when the error body is missing, unreadable or not valid JSON.
                        errorMessage.j("Cannot connect to Server")
                        errorDetail.j("")
                    }
                }
                else -> {
                    errorMessage.j(R.string.unknown_error)
                    errorDetail.j("")
                }
            }
        }
        // Every call schedules its own clear 500 ms later.
        AppUtils.getViewModelScope(this).launch {
            ClearErrorDataWithDelayCoroutine(this@BaseViewModel).clearErrorDataWithDelay()
        }
    }

    open fun clearErrorData() {
        errorMessage.j("")
        errorDetail.j("")
        showError.j(false)
    }

    /**
     * Returns null when there is no response or error body, or when the JSON does not parse. Gson
     * also returns null for a null string. An OkHttp body can be read only once.
     */
    private fun parseError(throwable: HttpException): ApiError2? {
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
