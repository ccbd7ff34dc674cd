package app.splash

import com.example.core.network.ApiInterface
import kotlinx.coroutines.flow.flow

class SplashRepository(
    val apiInterface: ApiInterface,
) {
    /**
     * Cold flow: every collection calls the API and emits its single response.
     */
    fun getSystemConfig() = flow { emit(apiInterface.systemConfigs()) }

}
