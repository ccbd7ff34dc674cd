package app.dispatch

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.android.runningapp.container.MainActivity
import com.android.runningapp.ui.customView.ProgressView
import com.android.runningapp.ui.home.HomeFragment
import com.android.runningapp.ui.login.LoginFragment
import com.android.runningapp.ui.profile.ProfileViewModel
import com.android.runningapp.ui.tabBreeding.BreedingFragment
import com.android.runningapp.ui.tabInventory.shoeDetail.InventoryDetailFragment
import com.android.runningapp.ui.tabProfile.edit.EditUserInfoFragment
import com.android.runningapp.ui.tabRunning.map.RunningMapFragment
import com.android.runningapp.ui.tabRunning.top.RunningTopFragment
import com.android.runningapp.ui.tabZalneVik.share.ZalneVikShareFragment
import com.android.runningapp.ui.tabZalneVik.summary.LorreDexFragment
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.f_2
import io.go2e.android.R
import app.databinding.DialogEditPickerBinding
import app.databinding.FragmentBreedingBinding
import app.databinding.FragmentHomeBinding
import app.databinding.FragmentInventoryDetailBinding
import app.databinding.FragmentRunningTopBinding
import app.databinding.FragmentZalneVikShareBinding
import app.model.GearResponse
import app.model.RunningHistoryResponse
import app.model.UserInfoResponse
import app.profile.edit.PickerType
import app.profile.edit.ProfileAction
import app.profile.picker.EditPickerFragment
import app.login.flow.LoginAction
import app.measurement.MeasurementLog
import app.lorredex.RunningRecordAdapter
import app.ui.callbacks.Attribute
import app.media.CursorHandler
import app.logging.EventDrop
import app.events.EventQueue
import app.playback.Playback
import app.playback.PlaybackHost
import app.playback.StatsBinding
import app.levels.LevelState
import app.tasks.DataCallback
import app.tasks.ListingResult
import app.tasks.TaskContinuation
import app.gems.WalkActivity
import app.extras.TrackingEntity
import app.mapinternal.MapDelegate
import app.maperror.RemoteCallException
import app.firebase.AppInstance
import ui.base.BaseActivity
import ui.base.BaseViewModelDialogFragment
import db.FirebaseHolder

/**
 * One callback object shared by several observers and listeners.
 * [kind] selects the behaviour, [target] is the captured owner.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : Observer<Any?>,
    CursorHandler.CursorSource,
    EventQueue.CallbackHolder,
    PlaybackHost.ProgressHolder,
    TaskContinuation,
    f_2 {

    /**
     * The kind chosen at construction must match both the target type and the LiveData value type;
     * a mismatch fails here with a ClassCastException on the first update.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val f = target as HomeFragment
                val v = value as UserInfoResponse
                (f.binding() as FragmentHomeBinding).setUserInfo(v)
                (f.binding() as FragmentHomeBinding).g()
            }
            1 -> {
                val f = target as LoginFragment
                val v = value as LoginAction?
                if (v is LoginAction.Success) {
                    if (f.activity is MainActivity) {
                        val activity: FragmentActivity? = f.activity
                        val mainActivity = activity as MainActivity
                        if (!mainActivity.isFinishing) {
                            mainActivity.dismissLoading()
                        }
                    }
                    // Lazily create the shared analytics instance
                    if (FirebaseHolder.analytics == null) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each creating an instance; only the first to enter assigns it.
                        synchronized(FirebaseHolder.lock) {
                            if (FirebaseHolder.analytics == null) {
                                val app = AppInstance.getInstance()
                                app.checkNotDeleted()
                                FirebaseHolder.analytics = FirebaseAnalytics.getInstance(app.context)
                            }
                        }
                    }
                    // Safe to assert here because the block above assigns the field whenever it
                    // was null.
                    val analytics = FirebaseHolder.analytics!!
                    analytics.logEvent("login", Bundle())
                    // Only a Success action navigates; any other or null action leaves the screen
                    // as it is.
                    f.appNavigation.openMain(null)
                }
            }
            2 -> {
                val f = target as BreedingFragment
                val isEnoughGearToBreed = value as Boolean
                val tvCost: TextView = (f.binding() as FragmentBreedingBinding).tvBreedCost
                val context: Context = f.requireContext()
                // When there is not enough gear, both costs show as 0. Otherwise toInt truncates,
                // so 12.9 is displayed as 12.
                val firstCost = if (isEnoughGearToBreed) f.breedingViewModel().firstCost() else 0.0
                val secondCost = if (isEnoughGearToBreed) f.breedingViewModel().secondCost() else 0.0
                val format = context.getString(R.string.format_breed_cost2)
                tvCost.text = String.format(format, firstCost.toInt(), secondCost.toInt())
            }
            3 -> {
                val f = target as InventoryDetailFragment
                @Suppress("UNCHECKED_CAST")
                val attrList = value as List<Attribute>
                // Attribute types other than 1 to 4 are skipped, and an empty list leaves every
                // attribute view unchanged.
                for (attribute in attrList) {
                    when (attribute.type) {
                        1 -> {
                            val pvEfficiency: ProgressView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.pvEfficiency
                            val tvValueEfficiency: AppCompatTextView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.tvValueEfficiency
                            f.bindAttribute(pvEfficiency, attribute.levels, attribute.value, tvValueEfficiency, attribute.extraValue)
                        }
                        2 -> {
                            val pvLuck: ProgressView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.pvLuck
                            val tvValueLuck: AppCompatTextView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.tvValueLuck
                            f.bindAttribute(pvLuck, attribute.levels, attribute.value, tvValueLuck, attribute.extraValue)
                        }
                        3 -> {
                            val pvResilience: ProgressView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.pvResilience
                            val tvValueResilience: AppCompatTextView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.tvValueResilience
                            f.bindAttribute(pvResilience, attribute.levels, attribute.value, tvValueResilience, attribute.extraValue)
                        }
                        4 -> {
                            val pvComfort: ProgressView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.pvComfort
                            val tvValueComfort: AppCompatTextView =
                                (f.binding() as FragmentInventoryDetailBinding).detailGearInfo.layoutGearAttribute.tvValueComfort
                            f.bindAttribute(pvComfort, attribute.levels, attribute.value, tvValueComfort, attribute.extraValue)
                        }
                    }
                }
            }
            4 -> {
                val f = target as EditUserInfoFragment
                val v = value as ProfileAction?
                if (v == ProfileAction.Success) {
                    (f.profileViewModel.value as ProfileViewModel).refreshUserInfo()
                    val activity: ComponentActivity? = f.activity
                    activity?.onBackPressed()
                } else if (v is ProfileAction.Error) {
                    val message = v.message
                    if (message != null) {
                        f.showMessage(message)
                    }
                }
            }
            5 -> {
                val f = target as EditPickerFragment
                val v = value as PickerType?
                val picker: NumberPicker = (f.pickerBinding() as DialogEditPickerBinding).numberPicker
                if (v == PickerType.Gender) {
                    val stringArray = picker.resources.getStringArray(R.array.gender_list)
                    picker.minValue = 0
                    // With the range set to 0 to size - 1, each picker value indexes one entry of
                    // the gender array.
                    picker.maxValue = stringArray.size - 1
                    val userInfo = f.viewModel().userInfo.d()
                    picker.value = userInfo?.gender ?: 0
                    picker.displayedValues = stringArray
                } else if (v == PickerType.Weight) {
                    val context = picker.context
                    // The 201 labels cover values 0 to 200, so label index and picker value match;
                    // a stored weight of 72.6 selects 72.
                    val values = Array(201) { String.format(context.getString(R.string.format_weight), it) }
                    picker.minValue = 0
                    picker.maxValue = 200
                    val userInfo = f.viewModel().userInfo.d()
                    picker.value = userInfo?.weight?.toInt() ?: 0
                    picker.displayedValues = values
                } else if (v == PickerType.Height) {
                    val context = picker.context
                    val values = Array(201) { String.format(context.getString(R.string.format_height), it) }
                    picker.minValue = 0
                    picker.maxValue = 200
                    val userInfo = f.viewModel().userInfo.d()
                    picker.value = userInfo?.height?.toInt() ?: 0
                    picker.displayedValues = values
                }
            }
            6 -> {
                val f = target as RunningMapFragment
                val v = value as TrackingEntity?
                if (v != null) {
                    // A RemoteException from the map delegate is rethrown wrapped in
                    // RemoteCallException.
                    try {
                        (f.mMap.delegate as MapDelegate).clear()
                    } catch (e: RemoteException) {
                        throw RemoteCallException(e)
                    }
                    // Continue the last line unless this point starts a new segment
                    if (f.polylines.isNotEmpty() && v.segmentType != 1) {
                        f.polylines.last().a.add(v.toLatLng())
                    } else {
                        val options = PolylineOptions()
                        options.a.add(v.toLatLng())
                        f.polylines.add(options)
                    }
                    // The map was cleared above, so every polyline is redrawn on each point. The
                    // work grows with the total number of points tracked.
                    for (options in f.polylines) {
                        f.mMap.addPolyline(options)
                    }
                }
            }
            7 -> {
                val f = target as RunningTopFragment
                val v = value as GearResponse?
                if (v != null) {
                    (f.binding() as FragmentRunningTopBinding).setGear(v)
                    (f.binding() as FragmentRunningTopBinding).g()
                    (f.binding() as FragmentRunningTopBinding).emptyView.visibility = View.GONE
                } else {
                    (f.binding() as FragmentRunningTopBinding).emptyView.visibility = View.VISIBLE
                }
                // The location notice is checked on every update, whether or not gear was
                // received.
                if (!f.isLocationEnabled()) {
                    f.showNotice(R.string.location_of_notice)
                }
            }
            8 -> {
                val f = target as ZalneVikShareFragment
                val v = value as UserInfoResponse?
                (f.binding() as FragmentZalneVikShareBinding).setUserInfo(v)
                (f.binding() as FragmentZalneVikShareBinding).g()
            }
            9 -> {
                val f = target as LorreDexFragment
                val v = value as RunningHistoryResponse?
                val adapter = f.recordAdapter.value as RunningRecordAdapter
                // A null response or null item list is passed to the adapter as null.
                adapter.setItems(v?.items?.toMutableList())
            }
            else -> {
                // Every kind not listed above lands here. True shows loading and false hides it,
                // but only when the host activity is a BaseActivity.
                val f = target as BaseViewModelDialogFragment<*>
                val b = value as Boolean
                val act = f.activity
                if (act is BaseActivity) {
                    if (b) act.showLoading() else act.hideLoading()
                }
            }
        }
    }

    /**
     * Drains the cursor from its current position, reading the id from column 0 and the path from
     * column 1. Every row is recorded as dropped for being too old.
     */
    override fun apply(p1: Any?): Any? {
        val store = target as CursorHandler
        val cursor = p1 as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val path = cursor.getString(1)
            store.recordDroppedEvent(id, EventDrop.CallbackMapper.MESSAGE_TOO_OLD, path)
        }
        return null
    }

    /**
     * Forwards the task outcome to the callback. A failed result without an exception throws a
     * NullPointerException at the assertion.
     */
    override fun then(p1: ListingResult): Any? {
        val app = target as DataCallback
        if (p1.isSuccessful()) {
            app.setResult(p1.result())
        } else {
            app.setException(p1.exception()!!)
        }
        return null
    }

    /**
     * Kind 12 pushes the current stats info to the listener; every other kind treats the event as
     * a LevelState to refresh.
     */
    override fun onEvent(p1: Any?) {
        when (kind) {
            12 -> {
                val stats = target as StatsBinding
                val listener = p1 as Playback.TaskResult
                listener.onInfoChanged(stats.info)
            }
            else -> {
                (p1 as LevelState).refresh()
            }
        }
    }

    /**
     * Returns true when the file should be downloaded. With no stored version it always downloads.
     * Otherwise the server version must be strictly greater: stored 5 and server 5 gives false,
     * server 6 gives true.
     */
    override fun a(fileBean: DownLoadFileBean): Boolean {
        val callback = target as WalkActivity
        val versionNumFromServer = fileBean.fileAccessInfo.version // 从服务器获取的版本号

        var needsDownload = true

        if (callback.hasStoredVersion()) {
            val currentVersion = callback.storedVersion
            MeasurementLog.i(
                "VdrFileManager",
                "versionNumFromServer is: $versionNumFromServer, versionNumSp is: $currentVersion"
            )

            // 服务端返回的版本号 > 当前版本号时才下载
            needsDownload = versionNumFromServer > currentVersion
        }

        return needsDownload
    }
}
