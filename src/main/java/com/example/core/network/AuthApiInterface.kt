/*
 * Declares the Retrofit calls for login, verification, account confirmation, registration and
 * token refresh.
 */
package com.example.core.network

import network.request.ConfirmAccountRequest
import network.request.LoginRequest
import network.request.RefreshTokenRequest
import network.request.RegisterRequest
import network.request.VerificationCodeRequest
import app.model.LoginResponse
import app.model.RefreshTokenResponse
import app.model.RegisterResponse
import app.network.ApiResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApiInterface {
    @POST("api/v1/auth/login")
    suspend fun login(
        @Body request: LoginRequest
    ): ApiResult<LoginResponse>?

    @POST
    suspend fun loginStage(
        @Body request: LoginRequest,
        @Url fileUrl: String
    ): ApiResult<LoginResponse>?

    @POST("api/v1/auth/send-verification-code")
    suspend fun sendVerificationCode(
        @Body request: VerificationCodeRequest,
    ): ApiResult<*>

    @POST("api/v1/auth/confirm-account")
    suspend fun confirmAccount(
        @Body request: ConfirmAccountRequest,
    ): ApiResult<Any>

    @POST("api/v1/auth/register")
    suspend fun register(
        @Body request: RegisterRequest,
    ): ApiResult<RegisterResponse>

    /**
     * Not suspend: it returns a Call, which the caller must run itself, with execute() on the
     * current thread or enqueue() for a callback.
     */
    @POST("api/v1/auth/refresh-token")
    fun refreshToken(
        @Body request: RefreshTokenRequest,
    ): Call<ApiResult<RefreshTokenResponse>>

}
