/*
 * Wraps auth and general API calls as cold flows: each function returns a flow that makes one
 * suspend call when collected and emits its result. Nothing runs until collection, each collection
 * repeats the request, and an error thrown by the call reaches the collector.
 */
package app.login.flow

import com.example.core.network.ApiInterface
import com.example.core.network.AuthApiInterface
import kotlinx.coroutines.flow.flow
import network.request.LoginRequest
import network.request.RegisterRequest
import network.request.VerificationCodeRequest

class LoginRepository(
    private val authApiInterface: AuthApiInterface,
    private val apiInterface: ApiInterface
) {
    fun register(email: String, verificationCode: String) = flow {
        emit(authApiInterface.register(RegisterRequest(email, verificationCode)))
    }

    /**
     * Unlike login, this call passes an explicit endpoint along with the request body.
     */
    fun loginStage(email: String, password: String) = flow {
        emit(authApiInterface.loginStage(
            LoginRequest(email, password),
            "https://api.app.example/api/v1/auth/login"
        ))
    }

    fun login(email: String, password: String) = flow {
        emit(authApiInterface.login(LoginRequest(email, password)))
    }

    fun sendVerificationCode(email: String) = flow {
        emit(authApiInterface.sendVerificationCode(VerificationCodeRequest(email)))
    }
    
    /**
     * Uses the general API client rather than the auth client.
     */
    fun finishLatestRunningHistory() = flow {
        emit(
            apiInterface.finishLatestRunningHistory()
        )
    }
}
