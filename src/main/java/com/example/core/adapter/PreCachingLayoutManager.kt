/*
 * Horizontal linear layout that lays out 600 extra pixels beyond the visible area, so off-screen
 * items are prepared early.
 */
package com.example.core.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager constructor() :
    LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false) {
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return 600
    }
}
