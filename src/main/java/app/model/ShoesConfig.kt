/*
 * Nullable maximum level and breed limits for shoes, Serializable for Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShoesConfig(
    @SerializedName("max_level")
    val maxLevel: Int? = null,
    @SerializedName("max_breed")
    val maxBreed: Int? = null
): Serializable
