/*
 * A rank's id, name and description, decoded by Gson. All are nullable, and the class is
 * Serializable for Java serialization.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Rank(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Serializable
