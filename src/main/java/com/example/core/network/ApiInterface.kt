/*
 * Declares the app's REST calls for Retrofit, which generates the implementation. Each suspend
 * method maps to one relative endpoint, and its annotations decide whether arguments travel as
 * path segments, query parameters, form fields, multipart parts or a converted body. Most results
 * come wrapped in ApiResult, while getListAvatar, getGears and getGems return their own response
 * types. Nullable query and form arguments that default to null are left out of the request when
 * they are null.
 */
package com.example.core.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import network.request.AddPointRequest
import network.request.RepairGearCalculatorRequest
import network.request.RepairGearRequest
import network.request.RunningLogRequest
import app.model.ApiListResponse
import app.model.BreedResponse
import app.model.GearResponse
import app.model.RepairGearCalculatorResponse
import app.model.RunningHistoryResponse
import app.model.RunningSessionResponse
import app.model.SystemConfigResponse
import app.model.UserInfoResponse
import app.network.ApiResult
import network.response.GearPageResult
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiInterface {

    /**
     * =============================== AUTH ===============================
     */

    @PUT("api/v1/user/credential")
    @FormUrlEncoded
    suspend fun updateCredential(
        @Field("email") email: String,
        @Field("new_email") newEmail: String?=null,
        @Field("verification_code") verificationCode: String,
        @Field("password") password: String?=null,
        @Field("new_password") newPassword: String?=null,
    ): ApiResult<*>

    /**
     * Sends no arguments. ApiResult<*> leaves the data type open, and the result itself may be
     * null.
     */
    @POST("api/v1/auth/logout")
    suspend fun logout(): ApiResult<*>?

    /**
     * =============================== USER INFO ===============================
     */
    @GET("api/v1/user/info")
    suspend fun getUserInfo(): ApiResult<UserInfoResponse?>

    /**
     * Each map entry becomes one form-encoded field, so callers choose which bio fields to send.
     */
    @PUT("api/v1/user/bio")
    @FormUrlEncoded
    suspend fun updateBio(
        @FieldMap fields: Map<String, String>,
    ): ApiResult<*>?

    @POST("api/v1/system-configs")
    suspend fun systemConfigs(): ApiResult<SystemConfigResponse?>

    /**
     * Returns ApiListResponse directly rather than inside ApiResult.
     */
    @GET("api/v1/list-avatar")
    suspend fun getListAvatar(): ApiListResponse

    /**
     * type_model and type_id are named text parts. The file part carries its own name inside the
     * headers of MultipartBody.Part, which is why its annotation has none.
     */
    @Multipart
    @POST("api/v1/upload-file")
    suspend fun uploadFile(
        @Part("type_model")
        type_model: RequestBody,
        @Part("type_id")
        type_id: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResult<*>?

    /**
     * =============================== RUNNING HISTORY ===============================
     */
    @GET("api/v1/user/running-history")
    suspend fun getRunningHistory(
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
    ): ApiResult<RunningHistoryResponse>

    /**
     * Same path as getRunningHistory, but posted as form fields built from the integer map.
     */
    @FormUrlEncoded
    @POST("api/v1/user/running-history")
    suspend fun startRunningLog(
        @FieldMap fields: Map<String, Int>
    ): ApiResult<RunningSessionResponse>

    /**
     * Identifies the session only by the id in the path and sends no body.
     */
    @PUT("api/v1/user/running-history/{id}")
    suspend fun stopRunningLog(
        @Path("id") id: Int
    ): ApiResult<RunningSessionResponse>

    /**
     * The whole RunningLogRequest goes as the request body through the configured converter.
     */
    @POST("api/v1/user/running-history/logs")
    suspend fun uploadRunningLog(
        @Body runningLogRequest: RunningLogRequest
    ): ApiResult<RunningSessionResponse>

    /**
     * Takes no id, unlike stopRunningLog, and may yield a null result.
     */
    @PUT("api/v1/user/latest-running-history")
    suspend fun finishLatestRunningHistory(): ApiResult<*>?

    @POST("api/v1/user/sync")
    suspend fun sync(): ApiResult<*>?

    /**
     * =============================== GEAR ===============================
     */
    @GET("api/v1/gear/{gearId}")
    suspend fun getDetailGear(
        @Path("gearId") gearId: Int?
    ): ApiResult<GearResponse?>

    /**
     * Each map entry becomes a query parameter whose value is the entry's toString(), so filters
     * and paging can vary per call.
     */
    @GET("api/v1/user/gears")
    @JvmSuppressWildcards // Retrofit takes no wildcard (Map<String, ? extends Object>) in a query map
    suspend fun getGears(
        @QueryMap options: Map<String, Any>
    ): GearPageResult<GearResponse>

    /**
     * Null filters are left off the URL, so with all four null the request carries no query.
     */
    @GET("api/v1/user/gems")
    suspend fun getGems(
        @Query("type_id") typeId: Int? = null,
        @Query("level_id") levelId: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
    ): GearPageResult<GearResponse>

    /**
     * The shoe id fills the {shoes_id} segment, while AddPointRequest forms the body.
     */
    @POST("api/v1/gear/{shoes_id}/add-point-shoes")
    suspend fun addPoint(
        @Path("shoes_id") shoes_id: Int?,
        @Body pointRequest: AddPointRequest
    ): ApiResult<*>?

    @PUT("api/v1/gear/{gearId}/repair")
    suspend fun repair(
        @Path("gearId") gearId: Int?,
        @Body repairRequest: RepairGearRequest
    ): ApiResult<*>?

    @POST("api/v1/gear/{gearId}/level-up")
    suspend fun levelUp(
        @Path("gearId") gearId: Int?,
        @Query("otm_cost") otm_cost: Double? = null,
        @Query("gte_cost") gte_cost: Double? = null,
        @Query("duration") duration: Int? = null,
    ): ApiResult<*>?

    @POST("api/v1/gear/{gearId}/boost")
    suspend fun boost(
        @Path("gearId") gearId: Int?,
        @Query("cost") cost: Double? = null,
    ): ApiResult<*>?

    @POST("api/v1/user/favorite-gear/{gearId}")
    suspend fun updateFavorite(
        @Path("gearId") gearId: Int?
    ): ApiResult<*>?

    @POST("api/v1/calculator-repair-gear")
    suspend fun repairGearCalculator(
        @Body repairRequest: RepairGearCalculatorRequest
    ): ApiResult<RepairGearCalculatorResponse?>

    /**
     * All four values are required and go in the query string of a POST that has no body.
     */
    @POST("api/v1/user/breed-shoes")
    suspend fun breedShoes(
        @Query("shoes_1") shoesId1: Int,
        @Query("shoes_2") shoesId2: Int,
        @Query("set") set: Double,
        @Query("spe") spe: Double
    ): ApiResult<BreedResponse?>
}
