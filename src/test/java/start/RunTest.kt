package start

import android.Manifest
import android.content.ComponentName
import android.location.Location
import android.location.LocationManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import java.io.File
import android.os.Looper
import app.repository.syncRunningLog
import com.android.runningapp.service.BackgroundTrackingService
import com.android.runningapp.service.TrackingIntentService
import com.google.android.gms.location.ActivityRecognitionClient
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor
import java.time.Duration
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import com.android.runningapp.ui.tabRunning.countdown.CountDownFragment
import com.android.runningapp.ui.tabRunning.map.RunningMapFragment
import com.android.runningapp.ui.tabRunning.result.RunningResultFragment
import com.android.runningapp.ui.tabRunning.tracker.RunningTrackerFragment
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.android.mediaservice.MediaPlayerService
import com.android.runningapp.ui.home.HomeFragment
import com.android.runningapp.ui.tabRunning.RunningFragment
import com.android.runningapp.ui.tabRunning.start.RunningStartFragment
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment
import io.go2e.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn

/** A run's jobs, driven on the screens after signing in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RunTest {
    private val app = AppHarness(BackendStandIn.start())
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = app.close()

    /** The permissions Run now asks for, granted; the music service (not part of a run) stays unbound. */
    private fun grantAll() {
        shadowOf(application).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(application).declareComponentUnbindable(ComponentName(application, MediaPlayerService::class.java))
    }

    /** Signs in and waits on the run tab until the profile and the favourite shoe have come. */
    private fun signInToRunTab(): RunningTopFragment {
        assertTrue(app.signIn())
        return app.runTabReady()
    }

    private fun runNow() = app.activity.findViewById<View>(R.id.btnRunNow)!!.tap()

    /** The screen the run container's nav host shows. */
    private fun runScreen(): Fragment? {
        val run = app.currentFragment() as? RunningFragment ?: return null
        val host = run.childFragmentManager.findFragmentById(R.id.running_nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
    }

    @Test
    fun runNowOpensTheRunsStartScreen() {
        grantAll()
        signInToRunTab()
        runNow()
        assertTrue(app.waitUntil(10) { runScreen() is RunningStartFragment })
    }

    /** Signed in, Run now tapped: the start screen, once its profile shows. */
    private fun toStartScreen(): RunningStartFragment {
        grantAll()
        signInToRunTab()
        runNow()
        assertTrue(app.waitUntil(10) { runScreen() is RunningStartFragment })
        return runScreen() as RunningStartFragment
    }

    private fun fix(lat: Double, lng: Double, accuracy: Float = 10f, speed: Float = 3f) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat; longitude = lng; this.accuracy = accuracy; this.speed = speed; time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    private val locationManager get() = application.getSystemService(LocationManager::class.java)!!

    @Test
    fun theStartScreenShowsTheRunnerAndTheGpsSignalAndCountsDownToTheTracker() {
        val start = toStartScreen()
        assertTrue(app.waitUntil { "10.00/10.00" in app.visibleText() })
        assertTrue("Runner" in app.visibleText())
        shadowOf(locationManager).simulateLocation(fix(48.85, 2.35, accuracy = 25f))
        app.waitUntil(1) { false }
        val gps = start.binding.ivGps.background
        assertEquals(R.drawable.ic_gps_good, shadowOf(gps).createdFromResId)

        // The countdown's numbers, as they come (the screen is made and counts down while the looper runs).
        val seen = mutableListOf<String>()
        start.parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f !is CountDownFragment) return
                seen += f.binding.tvCountDownNumber.text.toString()
                f.binding.tvCountDownNumber.doAfterTextChanged { seen += it.toString() }
            }
        }, false)
        start.binding.btnStart.tap()
        assertTrue(app.waitUntil(10) { runScreen() is RunningTrackerFragment })
        assertEquals(listOf("3", "2", "1"), seen)
    }

    @Test
    fun gpsOffShowsTheLocationNoticeAndSkipGoesStraightToTheTracker() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val start = toStartScreen()
        assertTrue(app.waitUntil(5) { app.activity.getString(R.string.location_of_notice) in app.visibleText() })
        start.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
        startAndSkipTheCountDown(start)
        assertTrue(app.waitUntil(2) { runScreen() is RunningTrackerFragment })
    }

    /** Start on the start screen, then the countdown's skip once its screen shows. */
    private fun startAndSkipTheCountDown(start: RunningStartFragment) {
        var countDown: CountDownFragment? = null
        start.parentFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f is CountDownFragment) countDown = f
            }
        }, false)
        // Frames that don't move the clock, as on a phone: the countdown's animations take their seconds, so skip can be tapped.
        ShadowChoreographer.setPaused(true)
        try {
            start.binding.btnStart.tap()
            assertTrue(app.waitUntil(2) { countDown?.view?.isLaidOut == true })
            countDown!!.binding.backButton.tap()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    private val sensorManager get() = application.getSystemService(SensorManager::class.java)!!

    /** On the tracker (countdown skipped), with a step counter on the phone: the service the tracker started, run as the phone runs it. */
    private fun startRun(stepSensor: Int = Sensor.TYPE_STEP_COUNTER): BackgroundTrackingService {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(stepSensor))
        val start = toStartScreen()
        startAndSkipTheCountDown(start)
        assertTrue(app.waitUntil(5) { runScreen() is RunningTrackerFragment })
        val intent = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == BackgroundTrackingService::class.java.name }
        val service = Robolectric.buildService(BackgroundTrackingService::class.java, intent).create().startCommand(0, 1).get()
        assertTrue(app.waitUntil(10) { service.removeLogUseCase.currentId != 0 })
        return service
    }

    /** A reading of the phone's [type] sensor, sent to its listeners. */
    private fun sense(type: Int, value: Float) {
        val sensor = sensorManager.getDefaultSensor(type)!!
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(value)).setTimestamp(System.nanoTime()).build())
    }

    /** Five seconds of running: the clock moves on, then a fix and the step counter's reading come. */
    private fun run(lat: Double, lng: Double, stepCounter: Float, speed: Float = 3f) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        shadowOf(locationManager).simulateLocation(fix(lat, lng, speed = speed))
        sense(Sensor.TYPE_STEP_COUNTER, stepCounter)
        app.waitUntil(1) { false }
    }

    @Test
    fun theServiceTracksTheRunAndTheTrackerShowsIt() {
        val service = startRun()
        val id = service.removeLogUseCase.currentId
        assertTrue(app.backend!!.runningSession(id) != null)
        run(48.8500, 2.3500, 1000f)
        run(48.8501, 2.3500, 1010f)
        run(48.8502, 2.3500, 1020f)
        run(48.8503, 2.3500, 1030f)
        val rows = runBlocking { service.trackingRepository.trackingDao.loadItems(id) }
        assertEquals(4, rows.size)
        assertEquals(30, service.stepCount)
        val info = (runScreen() as RunningTrackerFragment).binding.layoutRunningInfo
        assertEquals("30", info.stepCount.text.toString())
        // The fixes' 3 m/s, in the label's km/h.
        assertTrue(app.waitUntil(5) { info.runningSpeed.text.toString() == "10.8 km/h" })
        assertEquals(service.elapsedSeconds, info.runningTime.text.split(":").let { it[0].toInt() * 60 + it[1].toInt() })
        assertTrue(service.elapsedSeconds >= 20)
        // One tick of the periodic upload (it comes every 60 s of real time, on the IO dispatcher).
        runBlocking { service.removeLogUseCase.syncRunningLog() }
        assertTrue(app.waitUntil(5) { (app.backend.runningSession(id)!!["distance_m"] as Double) > 20 })
        assertTrue(app.waitUntil(5) { (runScreen() as RunningTrackerFragment).runningViewModel.distance.value!! > 20f })
        val earned = app.backend.runningSession(id)!!["earned"] as Double
        assertTrue(earned > 0)
        assertEquals(String.format("%.2f", earned), info.tvEarnedToken.text.toString())
    }

    @Test
    fun aStepDetectorCountsEveryStepFromTheFirst() {
        val service = startRun(Sensor.TYPE_STEP_DETECTOR)
        repeat(3) { sense(Sensor.TYPE_STEP_DETECTOR, 1f) }
        assertEquals(3, service.stepCount)
    }

    @Test
    fun aStopForAServiceThatRunsNoRunEndsIt() {
        app.launch()
        val stop = Intent(application, BackgroundTrackingService::class.java).setAction(BackgroundTrackingService.ACTION_STOP)
        val service = Robolectric.buildService(BackgroundTrackingService::class.java, stop).create().startCommand(0, 1).get()
        app.waitUntil(1) { false }
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    /** The service's controller: the tracker's stop reaches it as the next started intent. */
    private fun deliverStop(service: BackgroundTrackingService) {
        val intent = generateSequence { shadowOf(application).nextStartedService }
            .first { it.action == BackgroundTrackingService.ACTION_STOP }
        service.onStartCommand(intent, 0, 2)
    }

    /** Activity recognition sends its result through the PendingIntent the run registered, as Play services would; the service it starts runs (the caller ends it). */
    private fun detect(type: Int): ServiceController<TrackingIntentService> {
        val result = ActivityRecognitionResult(DetectedActivity(type, 100), System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime())
        ActivityRecognitionClient.getUpdatesIntent(application)!!.send(application, 0, result.putInto(Intent()))
        val intent = generateSequence { shadowOf(application).nextStartedService }
            .first { it.component?.className == TrackingIntentService::class.java.name }
        return Robolectric.buildService(TrackingIntentService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aLongPressOnStopEndsTheRunAndShowsTheResult() {
        val service = startRun()
        val id = service.removeLogUseCase.currentId
        run(48.8500, 2.3500, 500f)
        run(48.8504, 2.3500, 510f)
        run(48.8508, 2.3500, 520f)
        // The route's picture where the stop looks for it (nothing in the app draws it yet).
        val image = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "RunTrack/RunningLog/running_log_$id.jpg")
        image.parentFile!!.mkdirs()
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        val tracker = runScreen() as RunningTrackerFragment
        val stop = tracker.binding.layoutActions.btnStop
        assertEquals(View.GONE, stop.visibility)
        // The runner stands still: the stop button shows.
        val recognition = detect(DetectedActivity.STILL)
        assertTrue(app.waitUntil(5) { stop.visibility == View.VISIBLE })
        recognition.destroy()
        app.viewWithText("Hold to stop")!!.longPress()                    // the word over stop: the hold reaches the button
        app.waitUntil(1) { false }
        deliverStop(service)
        assertTrue(app.waitUntil(10) { runScreen() is RunningResultFragment })
        assertEquals(null, ActivityRecognitionClient.getUpdatesIntent(application))
        val session = app.backend!!.runningSession(id)!!
        assertEquals(true, session["finished"])
        assertTrue((session["distance_m"] as Double) > 10)
        assertTrue(app.waitUntil(5) { runBlocking { service.trackingRepository.trackingDao.loadItems(id) }.isEmpty() })
        assertTrue(app.waitUntil(5) { (app.backend.runningSession(id)!!["road_map_image"] as String).isNotEmpty() })
        // The run's figures and the shoe's state from the server.
        assertTrue(app.waitUntil(5) { (runScreen() as RunningResultFragment).runningViewModel.status.value?.id == session["gear_id"] })
        val shown = app.visibleText()
        assertTrue(shown.toString(), "20" in shown && "Steps" in shown && "Scan the QR code" in shown)
        // 89 m earned 0.10 coins, shown to one decimal (the result screen drops ".0" from its text).
        assertEquals(0.1, session["earned"] as Double, 1e-9)
        assertTrue(shown.toString(), "+0.1" in shown)
        // Share: the screen's picture goes to the share chooser.
        app.tap("Share")
        app.waitUntil(1) { false }
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertNotNull(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun aSyncFasterThanTheConfigsSpeedRangeMarksItsRowsAndEndsTheRun() {
        val service = startRun()
        val id = service.removeLogUseCase.currentId
        for (i in 0..3) run(48.85 + i * 0.001, 2.35, 500f + i * 10, speed = 30f)
        runBlocking { service.removeLogUseCase.syncRunningLog() }
        assertTrue(app.waitUntil(5) { runBlocking { service.trackingRepository.trackingDao.loadItems(id) }.drop(1).all { it.status == 3 } })
        // The tracker hears that the run must end and asks the service to stop it.
        deliverStop(service)
        assertTrue(app.waitUntil(10) { runScreen() is RunningResultFragment })
        assertEquals(true, app.backend!!.runningSession(id)!!["finished"])
    }

    @Test
    fun aFirstSyncWithOneNewRowAtARunnersSpeedKeepsTheRunGoing() {
        val service = startRun()
        val id = service.removeLogUseCase.currentId
        run(48.8500, 2.3500, 500f)
        run(48.8501, 2.3500, 510f)       // the first sync leaves out the first row: one row, none before it
        runBlocking { service.removeLogUseCase.syncRunningLog() }
        assertTrue(app.waitUntil(5) { !service.removeLogUseCase.firstSync })
        assertTrue(runBlocking { service.trackingRepository.trackingDao.loadItems(id) }.none { it.status == 3 })
        assertTrue(generateSequence { shadowOf(application).nextStartedService }.none { it.action == BackgroundTrackingService.ACTION_STOP })
    }

    @Test
    fun theMapShowsTheRouteSoFarFromTheTracker() {
        val service = startRun()
        run(48.8500, 2.3500, 500f)
        run(48.8501, 2.3500, 510f)
        run(48.8502, 2.3500, 520f)
        val tracker = runScreen() as RunningTrackerFragment
        assertEquals("GPS", tracker.binding.layoutStats.labelEnd.text.toString())
        // The third fix stored (its row is written off the main thread), so the map loads it with the others.
        assertTrue(app.waitUntil(5) { tracker.runningViewModel.currentRoute.value?.latitude == 48.8502 })
        tracker.binding.layoutStats.labelEnd.tap()
        assertTrue(app.waitUntil(5) { runScreen() is RunningMapFragment })
        val mapScreen = runScreen() as RunningMapFragment
        assertTrue(app.waitUntil(5) { mapScreen.mMap.polylines.isNotEmpty() })
        val camera = mapScreen.mMap.camera
        assertEquals(48.8502, camera.target.latitude, 1e-5)
        assertEquals(2.35, camera.target.longitude, 1e-5)
        assertEquals(15f, camera.zoom)
        // A new fix extends the route's one segment (the newest point may come twice: once with the
        // route, once as the current point).
        run(48.8503, 2.3500, 530f)
        assertEquals(listOf(listOf(48.85, 48.8501, 48.8502, 48.8503)),
            mapScreen.mMap.polylines.map { line -> line.points.map { it.latitude }.zipWithNext().filter { (a, b) -> a != b }.map { it.first } + line.points.last().latitude })
        assertTrue(service.elapsedSeconds > 0)
        // The back key leaves the map for the tracker, not the run.
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitUntil(5) { runScreen() is RunningTrackerFragment })
    }

    @Test
    fun aRunLeftUnfinishedIsStoppedAndSyncedAtTheNextStart() {
        val service = startRun()
        val id = service.removeLogUseCase.currentId
        run(48.8500, 2.3500, 500f)
        run(48.8501, 2.3500, 510f)
        run(48.8502, 2.3500, 520f)
        // The phone ends the app mid-run: the screens and the service go, the run's rows stay.
        app.controller.pause().stop().destroy()
        service.onDestroy()
        assertEquals(3, runBlocking { service.trackingRepository.trackingDao.loadItems(id) }.size)
        assertEquals(false, app.backend!!.runningSession(id)!!["finished"])

        app.launch()
        assertTrue(app.waitUntil(20) { app.currentDestination() == R.id.homeFragment })
        val session = app.backend.runningSession(id)!!
        assertEquals(true, session["finished"])
        assertTrue((session["distance_m"] as Double) > 10)
        assertTrue(app.waitUntil(5) { runBlocking { service.trackingRepository.trackingDao.loadItems(id) }.isEmpty() })
    }

    @Test
    fun runNowAsksForPermissionsAndRefusesOfflineOrWithoutStamina() {
        app.backend!!.setStamina("runner@mail.example", 0.0)
        assertTrue(app.signIn())
        assertTrue(app.waitUntil { app.currentTab() is RunningTopFragment })
        runNow()
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertEquals(100, asked.requestCode)
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)

        grantAll()
        app.runTabReady()
        val cm = application.getSystemService(android.net.ConnectivityManager::class.java)!!
        val wifi = cm.getNetworkCapabilities(cm.activeNetwork)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        app.waitUntil(1) { false } // past the button's debounce
        runNow()
        app.waitUntil(2) { false }
        assertEquals(app.activity.getString(R.string.network_disconnect_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(app.currentFragment() !is RunningFragment)

        // Online again, without stamina: the shoe's notice (confirming it runs anyway).
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        app.waitUntil(1) { false }
        runNow()
        assertTrue(app.waitUntil(5) { app.activity.getString(R.string.notice_run_to_earn) in app.visibleText() })
        assertTrue(app.currentFragment() !is RunningFragment)
    }

    @Test
    fun aCancelledPermissionRequestStartsNoRunAndAGrantAfterVisitingTheProfileDoes() {
        grantAll()
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(app.signIn())
        app.runTabReady()
        // The profile and back: the run tab's view is made again.
        (app.currentFragment() as HomeFragment).binding.layoutCoin.ivAvatar.tap()
        assertTrue(app.waitUntil(5) { app.currentDestination() == R.id.profileFragment })
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.runTabReady()
        runNow()
        val asked = shadowOf(app.activity).lastRequestedPermission
        app.activity.onRequestPermissionsResult(100, asked.requestedPermissions, IntArray(0))   // cancelled
        app.waitUntil(2) { false }
        assertTrue(app.currentFragment() !is RunningFragment)
        grantAll()
        app.activity.onRequestPermissionsResult(100, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        assertTrue(app.waitUntil(10) { runScreen() is RunningStartFragment })
    }
}
