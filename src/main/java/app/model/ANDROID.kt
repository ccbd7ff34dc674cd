/*
 * Gson-mapped holder for the nullable GOOGLEPLAY and VERSION strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ANDROID(
    @SerializedName("GOOGLEPLAY")
    var GOOGLEPLAY: String? = null,

    @SerializedName("VERSION")
    var VERSION: String? = null
)
