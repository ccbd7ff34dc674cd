package com.android.runningapp.ui.tabRunning.start

import app.model.UserInfoResponse

/** The runner's name as the start screen shows it. */
internal val UserInfoResponse.fullName: String
    get() = getFullName()

/** The confirm dialog's shared confirm action, under the name the start screen sets it by. */
internal var app.ui.hilt.ConfirmDialogFragment.Companion.onConfirm: (() -> Unit)?
    get() = confirmCallback
    set(value) {
        confirmCallback = value
    }

/** The confirm dialog's shared cancel action, under the name the start screen sets it by. */
internal var app.ui.hilt.ConfirmDialogFragment.Companion.onCancel: (() -> Unit)?
    get() = cancelCallback
    set(value) {
        cancelCallback = value
    }
