package com.google.gson.internal

import android.view.View
import click.DebouncedClickListener

/** Sets a click listener that ignores taps within [interval] ms of the last handled one. */
fun View.setDebouncedClickListener(interval: Long = 500L, action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(interval, action))
}

/** Short name of [setDebouncedClickListener] that the screens call. */
fun View.n(interval: Long = 500L, action: () -> Unit) = setDebouncedClickListener(interval, action)
