/*
 * Each start command first puts the service in the foreground, then starts a run or, for
 * ACTION_STOP, ends it; repeated starts do nothing because the tracking flag is already set. While
 * a run is on, each location fix becomes a TrackingEntity row passed to handleLocationChanged,
 * while the timer job and the step sensor update elapsedSeconds and stepCount through the
 * app.callbacks helpers. SyncRunningLogUseCase answers through the SyncListener overrides: the
 * first progress report starts the periodic sync, figures are kept in preferences and broadcast,
 * and onLogCount or a failed stop ends the service through finish.
 */
package com.android.runningapp.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.ActorMessage
import app.callbacks.handleLocationChanged
import app.callbacks.handleSensorChanged
import app.callbacks.handlerActor
import app.callbacks.startRepeatingJob
import app.callbacks.stopTracking
import app.repository.ConfigHolder
import app.repository.TrackingRepository
import base.TrackingService
import com.android.runningapp.model.RunningData
import com.android.runningapp.repository.SyncRunningLogUseCase
import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.go2e.android.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import model.TrackingEntity
import running.StopRunningType

/**
 * Foreground service that tracks a run. Location fixes (fused location) become TrackingEntity rows,
 * the step sensor feeds the step count, a timer counts the run's seconds, and SyncRunningLogUseCase
 * starts, syncs and stops the run's session on the server. Screens start it with ACTION_START,
 * stop it with ACTION_STOP and hear from it through local broadcasts (TIMER_UPDATE, STEP_COUNT and
 * the ACTION_PROGRESS / ACTION_MESSAGE / ACTION_STOPPED actions below).
 */
class BackgroundTrackingService : TrackingService(), SensorEventListener, SyncRunningLogUseCase.SyncListener {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0

        const val ACTION_START = "com.android.running.ACTION_START_TRACKING"
        const val ACTION_STOP = "com.android.running.ACTION_STOP_TRACKING"
        /** StopRunningType name of an ACTION_STOP intent; Normal when absent. */
        const val EXTRA_STOP_TYPE = "stop_running_type"

        /** Server figures of the run: EXTRA_STAMINA_DECREASE, EXTRA_EARNED, EXTRA_DISTANCE (m). */
        const val ACTION_PROGRESS = "com.android.running.RUNNING_PROGRESS"
        /** A message for the runner (EXTRA_MESSAGE); EXTRA_FINISHED true when the run must stop. */
        const val ACTION_MESSAGE = "com.android.running.RUNNING_MESSAGE"
        /** The run is over; EXTRA_RUNNING_DATA holds its RunningData when the server took it. */
        const val ACTION_STOPPED = "com.android.running.RUNNING_STOPPED"

        const val EXTRA_STAMINA_DECREASE = "stamina_decrease"
        const val EXTRA_EARNED = "earned"
        const val EXTRA_DISTANCE = "distance"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_FINISHED = "finished"
        const val EXTRA_RUNNING_DATA = "running_data"

        /**
         * One fixed id, so each startForeground call updates the same notification instead of
         * adding another.
         */
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "running_tracking"
        /**
         * All in milliseconds: a location fix every 5 s, activity recognition every 3 s, a server
         * sync every 60 s.
         */
        private const val LOCATION_INTERVAL = 5000L
        private const val ACTIVITY_INTERVAL = 3000L
        private const val SYNC_INTERVAL = 60_000L
    }

    /**
     * Must be set before onCreate, which hands this service to removeLogUseCase as its listener.
     */
    lateinit var trackingRepository: TrackingRepository
    lateinit var removeLogUseCase: SyncRunningLogUseCase
    lateinit var configHolder: ConfigHolder

    /** -1 until the step sensor gives its first reading. */
    var stepCount = -1
    var lastStepCount = 0
    var stepOffset = 0
    /**
     * Seconds of the run, copied into each row as runningTime and into the final RunningData.
     */
    var elapsedSeconds = 0

    /**
     * SupervisorJob so one failing child does not cancel the others; onDestroy cancels the whole
     * scope.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Location updates, deletion and stop, handled one at a time in send order. */
    @OptIn(ObsoleteCoroutinesApi::class)
    val handlerActor: SendChannel<ActorMessage> by lazy {
        // Made on first use; UNLIMITED capacity means a send never suspends the sender, and the
        // actor body runs on the IO dispatcher.
        serviceScope.actor(Dispatchers.IO, Channel.UNLIMITED) { handlerActor(this) }
    }

    private var timerJob: Job? = null
    private var syncJob: Job? = null
    /**
     * Guards both startRun and stopRun, and onLocationChanged drops fixes once it is cleared.
     */
    private var tracking = false
    /**
     * Null until this instance's first fix, which is how that fix gets marked as the start point.
     */
    private var lastLocation: Location? = null
    private var stepCounterType: Int? = null
    private var distance = 0.0
    /**
     * The latest figures from the server; the service does not compute them itself.
     */
    private var staminaDecrease = 0.0
    private var earned = 0.0

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val sensorManager by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    private val activityRecognitionClient by lazy { ActivityRecognition.getClient(this) }

    /** Where activity recognition sends its results: TrackingIntentService hands them to the tracker (still shows stop). */
    private val activityUpdatesIntent by lazy {
        // From Android 12 a PendingIntent must state its mutability, and this one must be mutable
        // so the results can be filled in; FLAG_UPDATE_CURRENT reuses the same intent for request
        // code 0.
        PendingIntent.getService(this, 0, Intent(this, TrackingIntentService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // One result can hold several fixes; they are handled in the order given.
            result.locations.forEach { onLocationChanged(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Routes the use case's progress, message and failure callbacks to the overrides below.
        removeLogUseCase.listener = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every command, the stop included, so the service is in the foreground before it
        // does anything else.
        startForegroundNotification()
        if (intent?.action == ACTION_STOP) {
            // A missing extra means Normal; a name that is not a StopRunningType constant makes
            // valueOf throw IllegalArgumentException.
            stopRun(StopRunningType.valueOf(intent.getStringExtra(EXTRA_STOP_TYPE) ?: StopRunningType.Normal.name))
        } else {
            startRun()
        }
        // Not recreated by the system after being killed; a new run needs a new ACTION_START.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Releases the updates, sensor and scope even when stopRun already did.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        activityRecognitionClient.removeActivityUpdates(activityUpdatesIntent)
        sensorManager.unregisterListener(this)
        // Cancels every coroutine in serviceScope, the actor and any pending stop among them.
        serviceScope.cancel()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun startRun() {
        if (tracking) return
        tracking = true
        registerStepSensor()
        requestLocationUpdates()
        activityRecognitionClient.requestActivityUpdates(ACTIVITY_INTERVAL, activityUpdatesIntent)
        // The Job is kept so that stopRun can cancel the timer.
        timerJob = serviceScope.launch { startRepeatingJob(this) }
        // Starts the server session; until currentId is set, onLocationChanged drops fixes.
        removeLogUseCase.startRunningSync()
    }

    /**
     * Ends the run: updates, sensor and timer stop, then the stop goes through the actor after the
     * fixes already queued. Without a server session there is nothing to submit.
     */
    private fun stopRun(stopRunningType: StopRunningType) {
        if (!tracking) {
            // This instance never started a run: nothing to submit, so it ends here.
            if (timerJob == null) finish(null)
            return
        }
        // Cleared first so that fixes still arriving in callbacks are dropped.
        tracking = false
        fusedLocationClient.removeLocationUpdates(locationCallback)
        activityRecognitionClient.removeActivityUpdates(activityUpdatesIntent)
        sensorManager.unregisterListener(this)
        timerJob?.cancel()
        syncJob?.cancel()
        val id = removeLogUseCase.currentId
        // Id 0 means the server session never started, so there is nothing to stop remotely and
        // the run ends without data.
        if (id == 0) {
            finish(null)
            return
        }
        serviceScope.launch { stopTracking(id.toString(), stopRunningType, this@BackgroundTrackingService) }
    }

    private fun finish(runningData: RunningData?) {
        // With null data the extra is null, which receivers read as no submitted result.
        broadcast(Intent(ACTION_STOPPED).putExtra(EXTRA_RUNNING_DATA, runningData))
        // true also removes the ongoing notification.
        stopForeground(true)
        // Posted so stopSelf runs only after the current call has returned.
        Handler(Looper.getMainLooper()).post { stopSelf() }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The one-shot last location: null when it can't be had.
        val last = try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        onLocationInitialed(last)
        // High accuracy every 5 s; callbacks come on the main looper, the same thread as the timer
        // and the sensor state they read.
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(LOCATION_INTERVAL)
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /** The start point, kept for the map's camera. */
    private fun onLocationInitialed(location: Location?) {
        if (location != null) {
            // Stored on the first position and again on every later fix, so the last place is kept
            // in preferences.
            configHolder.rxPreferences.setLastLocationLat(location.latitude)
            configHolder.rxPreferences.setLastLocationLong(location.longitude)
        }
    }

    /** A fix becomes a row of the run; fixes before the server session exists have no run. */
    private fun onLocationChanged(location: Location) {
        val runningHistoryId = removeLogUseCase.currentId
        if (!tracking || runningHistoryId == 0) return
        val previous = lastLocation
        val entity = TrackingEntity(
            System.currentTimeMillis(), location.latitude, location.longitude, location.accuracy,
            runningHistoryId, 0, null, stepCounterType
        )
        // km/h (the fix's speed is in m/s), the unit the screens show and the speed check reads.
        entity.speedAverage = location.speed * 3.6f
        // Metres from the previous fix to this one, not a running total; 0 for the first fix.
        entity.distanceTravelled = previous?.distanceTo(location) ?: 0f
        // -1 (no sensor reading yet) is stored as 0.
        entity.stepCount = stepCount.coerceAtLeast(0)
        entity.runningTime = elapsedSeconds
        // 1 starts the route's first segment.
        entity.startPointState = if (previous == null) 1 else 0
        // Set after the start-point check, so only this instance's first fix gets 1.
        lastLocation = location
        onLocationInitialed(location)
        serviceScope.launch { handleLocationChanged(entity) }
    }

    suspend fun handleLocationUpdate(entity: TrackingEntity) {
        trackingRepository.trackingDao.saveItem(entity)
    }

    suspend fun handleDeletedAllTracking() {
        trackingRepository.trackingDao.clearAll()
    }

    fun handleRunningStop(trackingId: String, stopRunningType: StopRunningType) {
        // The run's id appears in the file name, e.g. id 57 gives running_log_57.jpg; an empty
        // path is passed when no such file exists.
        val image = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "RunTrack/RunningLog/running_log_$trackingId.jpg")
        // trackingId came from an Int in stopRun, so toInt reads it straight back.
        removeLogUseCase.stopRunningSync(if (image.exists()) image.absolutePath else "", trackingId.toInt(), stopRunningType)
    }

    private fun registerStepSensor() {
        // Prefers the step counter and falls back to the step detector; with neither,
        // stepCounterType stays null and stepCount stays -1, stored as 0.
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            ?: sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (sensor != null) {
            stepCounterType = sensor.type
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        handleSensorChanged(event)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun startForegroundNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O; low importance shows the notification
        // without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.tracking_notification_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_tracking_notification)
            .setContentTitle(getString(R.string.tracking_notification_title))
            .setContentText(getString(R.string.tracking_notification_text))
            .setOngoing(true)
            .build()
        // From Android Q the location type is passed, matching location access from a foreground
        // service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun sendProgress() {
        // Saved to preferences as well as broadcast, so the figures outlast the broadcast.
        configHolder.rxPreferences.setStaminaDecrease(staminaDecrease.toFloat())
        configHolder.rxPreferences.setEarned(earned.toFloat())
        configHolder.rxPreferences.setRunningDistance(distance.toFloat())
        broadcast(
            Intent(ACTION_PROGRESS)
                .putExtra(EXTRA_STAMINA_DECREASE, staminaDecrease.toFloat())
                .putExtra(EXTRA_EARNED, earned.toFloat())
                .putExtra(EXTRA_DISTANCE, distance.toFloat())
        )
    }

    private fun sendMessage(message: String, finished: Boolean) {
        broadcast(Intent(ACTION_MESSAGE).putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_FINISHED, finished))
    }

    override fun onStartFailed(errorMessage: String) {
        // finished true tells screens the run must stop; the service itself keeps going until an
        // ACTION_STOP arrives.
        sendMessage(errorMessage, true)
    }

    override fun onStopFailed(errorMessage: String) {
        sendMessage(errorMessage, false)
        // A failed stop still ends the service, with no RunningData.
        finish(null)
    }

    override fun onProgress(logId: Int, staminaDecrease: Double, earned: Double, distanceMeter: Double) {
        this.staminaDecrease = staminaDecrease
        this.earned = earned
        this.distance = distanceMeter
        sendProgress()
        // The Job of the repeating sync is kept so that stopRun can cancel it.
        syncJob = removeLogUseCase.startRepeatingJob(SYNC_INTERVAL)
    }

    override fun onSummaryReady(staminaDecrease: Double, earned: Double, distanceMeter: Double, currentStamina: Double, speedOutOfRange: Boolean) {
        this.staminaDecrease = staminaDecrease
        this.earned = earned
        this.distance = distanceMeter
        // Refreshes the figures without starting another sync.
        sendProgress()
    }

    /** The server took the stop of run logCount (its id). */
    override fun onLogCount(logCount: Int) {
        // Built from the service's last state: the server's distance, stamina and earnings, the
        // local steps and seconds.
        finish(
            RunningData(
                historyId = logCount,
                distance = distance.toFloat(),
                stepCount = stepCount.coerceAtLeast(0),
                runningTime = elapsedSeconds.toDouble(),
                staminaDecrease = staminaDecrease.toFloat(),
                earned = earned.toFloat(),
                isSubmitResult = true
            )
        )
    }

    /** The speed check failed: the run must stop. */
    override fun onFinished() {
        // An empty message with finished true, so screens end the run.
        sendMessage("", true)
    }

    override fun onMessage(message: String) {
        sendMessage(message, false)
    }
}
