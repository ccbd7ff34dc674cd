package profile

import com.example.core.network.ApiInterface
import com.example.core.network.AuthApiInterface
import kotlinx.coroutines.flow.flow
import network.request.VerificationCodeRequest

/**
 * Profile calls of the profile, logout and edit screens. The flows are cold: each collection makes
 * one call. changePassword and updateUserInfo are plain suspend calls; their callers wrap them.
 */
class ProfileRepository(
    val apiInterface: ApiInterface,
    val authApiInterface: AuthApiInterface
) {
    fun getUserInfo() = flow { emit(apiInterface.getUserInfo()) }

    /** The favourite gears of the user (GET api/v1/user/gears?kind=1&is_favorite=1); the first one is used. */
    fun getFavoriteSneaker() = flow { emit(apiInterface.getGears(mapOf("kind" to 1, "is_favorite" to 1))) }

    fun logout() = flow { emit(apiInterface.logout()) }

    fun getListAvatar() = flow { emit(apiInterface.getListAvatar()) }

    fun requestVerificationCode(email: String) =
        flow { emit(authApiInterface.sendVerificationCode(VerificationCodeRequest(email))) }

    fun updateEmail(email: String, newEmail: String, verificationCode: String, password: String) =
        flow {
            emit(
                apiInterface.updateCredential(
                    email = email, newEmail = newEmail, verificationCode = verificationCode, password = password
                )
            )
        }

    /** newPassword and the code the user typed into the other field (see UpdatePasswordFlow). */
    suspend fun changePassword(email: String, newPassword: String, verificationCode: String) =
        apiInterface.updateCredential(email = email, verificationCode = verificationCode, newPassword = newPassword)

    suspend fun updateUserInfo(fields: Map<String, String>) = apiInterface.updateBio(fields)
}
