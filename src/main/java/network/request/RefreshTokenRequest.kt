/*
 * JSON body sending both a refresh token and an access token under snake_case keys.
 */
package network.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("access_token") val accessToken: String
)
