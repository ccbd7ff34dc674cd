package com.android.runningapp.repository

import timber.log.Timber

/** Logs this text at error level. */
internal fun String?.e() = Timber.e(this)
