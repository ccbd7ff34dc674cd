/*
 * JSON body with an e-mail and its verification_code, the same shape as ConfirmAccountRequest.
 */
package network.request

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("email") val email: String,
    @SerializedName("verification_code") val verificationCode: String
)
