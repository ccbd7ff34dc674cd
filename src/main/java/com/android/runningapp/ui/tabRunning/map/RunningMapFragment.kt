/*
 * Shows the running route on a Google map. initAnalyticsAndMap logs a screen-view event, copies an
 * optional history id from the arguments into the view model, and then requests the map
 * asynchronously. onMapReady then does all map setup: the location layer, terrain type, a camera
 * move to the view model's last location, loading of tracking entities, and observers for the
 * current route and route points. The back button opens settings only while this fragment is the
 * current navigation destination.
 */
package com.android.runningapp.ui.tabRunning.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.runningapp.ui.tabRunning.RunningViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CloseButtonBinding as FragmentRunningMapBinding
import app.dispatch.CallbackDispatcher
import app.input.DispatchListener
import io.go2e.android.R
import javax.inject.Inject
import app.running.inject.HiltRunningMapFragmentBase as BaseMapFragment
import app.navigation.RunningNavigation
import ui.base.BaseViewModel

@AndroidEntryPoint
@Suppress("DEPRECATION")
class RunningMapFragment :
    BaseMapFragment<FragmentRunningMapBinding>(R.layout.fragment_running_map),
    OnMapReadyCallback {

    /**
     * Filled by Hilt when the fragment attaches, so it is ready before any click handler can run.
     */
    @Inject
    lateinit var runningNavigation: RunningNavigation

    /** The name the screen's own code calls runningNavigation by. */
    private val navigation: RunningNavigation get() = runningNavigation
    /**
     * Assigned only in onMapReady; reading it before the map callback arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMap: GoogleMap
    @JvmField
    val polylineOptions = arrayListOf<PolylineOptions>()

    /** The route drawn so far, one polyline per segment (the current-point observer extends it). */
    val polylines: ArrayList<PolylineOptions> get() = polylineOptions

    private val runningViewModel by viewModels<RunningViewModel>()

    private val defaultLocation: LatLng =
        LatLng(-33.8523341, 151.2106085)

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        this.mMap = map
        // Both permissions must be granted; if either is missing, the my-location layer stays off
        // but the rest of the setup still runs.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.mMap.isMyLocationEnabled = true
        }

        this.mMap.mapType = GoogleMap.MAP_TYPE_TERRAIN

        // Move the map's camera to the last known location.
        this.mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    runningViewModel.trackingData.lastLocation.latitude,
                    runningViewModel.trackingData.lastLocation.longitude
                ), DEFAULT_ZOOM
            )
        )
        // Starts the load that feeds the observers registered below.
        runningViewModel.getAllTrackingEntitiesCoroutine()

        // Observers use the fragment itself as lifecycle owner, so they stay active for the
        // fragment's lifetime rather than its view's.
        runningViewModel.currentRoute.observe(this, CallbackDispatcher(this, 6))

        // The whole route: the map cleared, one polyline per segment (split at startPointState 1).
        runningViewModel.routePoints.observe(this, DispatchListener(this, 12))
    }

    override fun initAnalyticsAndMap(savedInstanceState: Bundle?) {
        // The base setup runs before any of this fragment's own steps.
        super.initAnalyticsAndMap(savedInstanceState)

        // Log screen view events
        val screenName = RunningMapFragment::class.java.name
        val analytics = Firebase.analytics
        val params =
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "RunningMapFragment")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)
            }
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)

        // Safely extract arguments if they exist
        arguments?.let {
            // Without this check, getInt would return 0 for a missing key and overwrite
            // selectedIndex; now a missing key leaves it unchanged.
            if (it.containsKey("current_history_id")) {
                runningViewModel.selectedIndex = it.getInt("current_history_id")
            }
        }

        // Initialize the map (this assumes the map will be ready later)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The callback arrives later, so map-dependent work waits for onMapReady; the cast above
        // throws if R.id.map is not a SupportMapFragment.
        mapFragment.getMapAsync(this)
    }

    /**
     * Hands the base class the same RunningViewModel instance this fragment uses.
     */
    override val viewModel: BaseViewModel
        get() = runningViewModel

    override fun bindViews() {
        // go to Settings
        binding.backButton.setOnClickListener {
            gotoSetting()
        }
    }

    private fun gotoSetting() {
        // Check if there's an active destination in the Navigation component
        val currentDestination: Int? = navigation.currentDestinationId()

        // Navigate only while the running map is the current destination
        if (currentDestination != null && currentDestination == R.id.runningMapFragment) {
            // After navigating away, the destination check fails, so further taps do nothing.
            navigation.navigateToSetting()
        }
    }

    companion object {
        private const val DEFAULT_ZOOM = 15f

        const val DEFAULT_FLAGS = 0

        private const val POLYLINE_WIDTH = 15f
    }
}
