/*
 * Favorite tab view model that only writes a debug log on creation.
 */
package com.android.runningapp.ui.tabFavorite

import android.util.Log
import ui.base.BaseViewModel

class FavoriteViewModel : BaseViewModel()  {
    init {
        Log.d("TAG", ": ")
    }
}
