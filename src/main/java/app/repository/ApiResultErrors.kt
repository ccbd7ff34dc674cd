package app.repository

import app.network.ApiResult

/** The text of a failed answer: its error's message or detail, else its message. */
internal fun ApiResult<*>?.errorMessage(): String? = this?.error?.errorMessage ?: this?.message
