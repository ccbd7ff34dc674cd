/*
 * Empty view model for the main container; it adds nothing to BaseViewModel.
 */
package com.android.runningapp.container

import ui.base.BaseViewModel

class MainViewModel : BaseViewModel()
