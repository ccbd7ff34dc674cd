/*
 * Parcelable run summary in which writeToParcel writes six fields and the Parcel constructor reads
 * them back in the same order; the two must stay aligned type by type, since a parcel carries no
 * field names.
 */
package com.android.runningapp.model

import android.os.Parcel
import android.os.Parcelable

data class RunningData(
    val historyId: Int,
    val distance: Float,
    val stepCount: Int,
    val runningTime: Double,
    val staminaDecrease: Float,
    val earned: Float,
    val isSubmitResult: Boolean
): Parcelable {

    // isSubmitResult is not part of the parcel and always comes back as false
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readFloat(),
        parcel.readFloat(),
        false
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(historyId)
        parcel.writeFloat(distance)
        parcel.writeInt(stepCount)
        parcel.writeDouble(runningTime)
        parcel.writeFloat(staminaDecrease)
        parcel.writeFloat(earned)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field when unparcelling, and a companion object named
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<RunningData> {
        override fun createFromParcel(parcel: Parcel): RunningData {
            return RunningData(parcel)
        }

        override fun newArray(size: Int): Array<RunningData?> {
            return arrayOfNulls(size)
        }
    }


}
