/*
 * Relays each incoming intent's extras in-process as a local broadcast with a fixed action;
 * IntentService runs this on a worker thread, one intent at a time, and a null intent still sends
 * an empty broadcast.
 */
package com.android.runningapp.service

import android.app.IntentService
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class TrackingIntentService: IntentService("TrackingIntentService") {
    override fun onHandleIntent(intent: Intent?) {
        val intentToSend = Intent("com.android.running.DETECTED_ACTIVITY")
        intent?.extras?.let { intentToSend.putExtras(it) }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intentToSend)
    }
}
