/*
 * JSON body holding only the e-mail a verification code is asked for.
 */
package network.request

import com.google.gson.annotations.SerializedName

data class VerificationCodeRequest(
    @SerializedName("email") val email: String
)
