/*
 * Turns step-sensor events into the service's step count and broadcasts that count locally after
 * every call, whatever the sensor type. Step counter events are measured from a baseline reading,
 * while step detector events add one each.
 */
package app.callbacks

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.runningapp.service.BackgroundTrackingService

internal fun BackgroundTrackingService.handleSensorChanged(event: SensorEvent?) {
    when (event?.sensor?.type) {
        Sensor.TYPE_STEP_COUNTER -> {
            val rawSteps = event!!.values.firstOrNull() ?: return

            // -1 means no baseline yet; a first raw reading of zero or less leaves it unset, so a
            // later reading becomes the baseline.
            if (stepCount == -1) {
                // Lần đầu tiên
                val rawStepsInt = rawSteps.toInt()
                if (rawStepsInt > 0) {
                    lastStepCount = rawStepsInt
                    stepCount = 0 + stepOffset // nếu có cài đặt offset ban đầu
                }
            } else {
                // Các lần sau
                val diff = rawSteps.toInt() - lastStepCount
                // For example, a baseline of 5000, a raw reading of 5030 and an offset of 10 give
                // 40.
                stepCount = diff + stepOffset
            }
        }

        Sensor.TYPE_STEP_DETECTOR -> {
            // Cảm biến báo từng bước
            if (stepCount == -1) {
                // The first detector event counts as one step on top of the offset.
                stepCount = stepOffset + 1
            } else {
                stepCount ++
            }
        }
    }

    val updatedSteps = stepCount

    // Gửi broadcast số bước hiện tại
    val intent = Intent("com.android.running.STEP_COUNT").apply {
        putExtra("current_step_count", updatedSteps)
    }
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}
