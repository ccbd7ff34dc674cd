/*
 * Hosts the favorite tab layout and gives the base fragment a fragment-scoped FavoriteViewModel
 * through createViewModel, created lazily on first access.
 */
package com.android.runningapp.ui.tabFavorite

import androidx.fragment.app.viewModels
import io.go2e.android.R
import androidx.databinding.ViewDataBinding
import ui.base.BaseViewModelFragment
import ui.base.BaseViewModel

class FavoriteFragment : HiltFavoriteFragmentBase(R.layout.fragment_favorite){

    private val favoriteViewModel: FavoriteViewModel by viewModels()

    override fun createViewModel(): BaseViewModel {
        return favoriteViewModel
    }
}
