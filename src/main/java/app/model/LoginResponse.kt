/*
 * Gson target for a login reply with token type, expiry, access and refresh tokens. Every field is
 * nullable, and expires_in stays a String.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("token_type")
    val tokenType: String? = null,
    @SerializedName("expires_in")
    val expiresIn: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
) : BaseEntity()
