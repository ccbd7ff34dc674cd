package app.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both values default to null, so the class can be built with no arguments.
 */
data class ANDROID(
    @b_2("GOOGLEPLAY")
    var GOOGLEPLAY: String? = null,

    @b_2("VERSION")
    var VERSION: String? = null
)
