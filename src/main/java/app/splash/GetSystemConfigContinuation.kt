/*
 * Fetches the system config on the IO dispatcher and turns the outcome into splash state. Any
 * error becomes LoadState.Close, marked as a timeout only for SocketTimeoutException, with an
 * HttpException adding its parsed API error. A non-null response is saved to preferences before
 * its Android version is checked.
 */
package app.splash

import app.model.SystemConfigResponse
import com.android.runningapp.ui.splash.SplashViewModel
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class GetSystemConfigContinuation(
    private val viewModel: SplashViewModel,
) {
    suspend fun run() {
        viewModel.splashRepository.getSystemConfig()
            .flowOn(Dispatchers.IO)
            .onStart { }
            .catch { error ->

                viewModel.loadState.value = when (error) {
                    is HttpException -> LoadState.Close(viewModel.parseError(error)?.error, false)
                    is SocketTimeoutException -> LoadState.Close(null, true)
                    else -> LoadState.Close(null, false)
                }
            }
            .collect {

                val response: SystemConfigResponse? = it.data

                if (response == null) {
                    viewModel.loadState.value = LoadState.Close(null, false)
                    return@collect
                }

                viewModel.rxPreferences.saveSystemConfig(response)

                val url = response?.ANDROID?.GOOGLEPLAY ?: ""
                val updateVersion = response?.ANDROID?.VERSION

                // Without a version, the state is left unchanged.
                if (updateVersion == null) return@collect


                // Dots are stripped and the digits compared as integers: "1.0.3" gives 103, so a
                // server "1.1.0" (110) posts Pair(true, url) to errorData, while "1.0.3" sets
                // Idle.
                val versionCurrent = "1.0.3".replace(".", "").toInt()

                if (updateVersion.replace(".", "").toInt() > versionCurrent) {
                    viewModel.errorData.value = Pair(true, url)
                } else {
                    viewModel.loadState.value = LoadState.Idle
                }
            }
    }
}
