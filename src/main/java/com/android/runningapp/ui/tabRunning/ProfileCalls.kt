package com.android.runningapp.ui.tabRunning

import com.android.runningapp.ui.profile.ProfileViewModel

// The run tab's screens name ProfileViewModel's two loads differently.

/** Loads the runner's profile into profileState. */
fun ProfileViewModel.fetchProfile() = getUserInfo()

/** Same as [fetchProfile] (the top screen's name). */
fun ProfileViewModel.loadProfile() = getUserInfo()

/** Loads the favourite sneaker into favoriteSneaker. */
fun ProfileViewModel.fetchFavoriteSneaker() = getFavoriteSneaker()
