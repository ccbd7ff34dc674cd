/*
 * A text span that applies the normal typeface style, neither bold nor italic.
 */
package com.android.runningapp.ui.extensions

import android.graphics.Typeface
import android.text.style.StyleSpan

/**
 * Its own class lets these spans be found apart from other StyleSpans.
 */
class MakeLinksStyleSpan : StyleSpan(Typeface.NORMAL)
