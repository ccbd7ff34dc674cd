package com.google.gson.internal

import android.content.Context

/** Whether a network is available (b_2.h), as the run tab's top screen calls it. */
fun Context.h(): Boolean = b_2.h(this)
