package com.android.runningapp.ui.howToPlay

import app.ui.base2.HiltBindingFragment
import ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HowToPlayBinding as FragmentHowToPlayBinding
import app.ui.base2.FragmentClickListener
import app.ui.hilt.FragmentActionClickListener
import app.ui.hilt.FragmentClickHandler
import app.ui.hilt.FragmentNavClickListener
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation

/**
 * Information screen that explains how to play the game.
 */
@AndroidEntryPoint
class HowToPlayFragment :
    HiltBindingFragment<FragmentHowToPlayBinding, BaseViewModel>(R.layout.fragment_how_to_play) {

    @Inject
    lateinit var appNavigation: AppNavigation

    /**
     * Each button makes one navigation call (bodies in the merged click listeners, kind 0/1): back
     * leaves this screen through navigateBack; the three links open the web view on the how-to-play
     * page, the white paper and the site.
     */
    override fun setOnClick() {
        binding.backButton.setOnClickListener(FragmentClickListener(this, 0))
        binding.guideButton.setOnClickListener(FragmentActionClickListener(this, 1))
        binding.tipsButton.setOnClickListener(FragmentClickHandler(this, 1))
        binding.rulesButton.setOnClickListener(FragmentNavClickListener(this, 1))
    }

}
