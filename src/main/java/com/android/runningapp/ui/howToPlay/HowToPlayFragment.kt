package com.android.runningapp.ui.howToPlay

import app.ui.base2.HiltBindingFragment
import ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHowToPlayBinding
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
     * Each button makes one navigation call; back leaves this screen through popBack rather than
     * opening a new destination.
     */
    override fun setOnClick() {
        binding.backButton.setOnClickListener {
            appNavigation.popBack()
        }
        binding.guideButton.setOnClickListener {
            appNavigation.openGuide()
        }
        binding.tipsButton.setOnClickListener {
            appNavigation.openTips()
        }
        binding.rulesButton.setOnClickListener {
            appNavigation.openRules()
        }
    }

}
