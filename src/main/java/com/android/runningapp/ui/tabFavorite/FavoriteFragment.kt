package com.android.runningapp.ui.tabFavorite

import androidx.fragment.app.viewModels
import io.go2e.android.R
import screen.BaseLayoutFragment
import ui.base.BaseViewModel

class FavoriteFragment : BaseLayoutFragment (R.layout.fragment_favorite){

    private val viewModel: FavoriteViewModel by viewModels()

    /**
     * Hands the base class this fragment's own view model, scoped to the fragment rather than the
     * activity.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
