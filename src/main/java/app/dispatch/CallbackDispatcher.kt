/*
 * Routes observed values to one of several screens: each instance is built with an owner object
 * and an integer selector, and onChanged casts both the owner and the incoming value to the types
 * that selector implies. It then updates a data binding, a view, a number picker, map polylines or
 * a loading overlay. Selectors 0 to 9 each expect a specific fragment, and any other selector
 * treats the owner as a dialog fragment and the value as a loading flag. The dispatcher keeps no
 * state of its own; everything it changes lives in the owner, so the selector and owner given at
 * construction must agree or the first update throws ClassCastException.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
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
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import io.go2e.android.R
import app.databinding.DialogEditPickerBinding
import app.databinding.BreedCardBinding as FragmentBreedingBinding
import app.databinding.MainActivityBinding as FragmentHomeBinding
import app.databinding.FragmentInventoryDetailBinding
import app.databinding.RunNowBinding as FragmentRunningTopBinding
import app.databinding.ToolbarDialogBinding as FragmentZalneVikShareBinding
import app.model.GearResponse
import app.model.RunningHistoryResponse
import app.model.UserInfoResponse
import app.profile.edit.ProfileAction as PickerType
import app.profile.edit.ProfileAction
import t3.GenderDialogFragment as EditPickerFragment
import app.profile.edit.UpdateState
import app.login.flow.LoginAction
import app.lorredex.RunningRecordAdapter
import app.ui.callbacks.Attribute
import model.TrackingEntity
import ui.base.BaseActivity
import ui.base.BaseViewModelDialogFragment

/**
 * One callback object shared by several observers and listeners.
 * [kind] selects the behaviour, [target] is the captured owner.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    // Library lambdas cut: datatransport SQLiteEventStore cursor function, gms Task continuation, ExoPlayer listener
    // events, Huawei location file-download version check (no served artifact; private members).

    override fun onChanged(value: Any?) {
        // kind never changes after construction, so one instance always runs the same branch, and
        // each cast below is only checked when that branch executes.
        when (kind) {
            0 -> {
                val f = target as HomeFragment
                // Non-null cast, so a null value here throws instead of clearing the view.
                val v = value as UserInfoResponse
                (f.binding() as FragmentHomeBinding).setUserInfo(v)
                (f.binding() as FragmentHomeBinding).executePendingBindings()
            }
            1 -> {
                val f = target as LoginFragment
                val v = value as LoginAction?
                if (v is LoginAction.Idle) {
                    // Only the Idle action does anything; the loading overlay is dismissed only
                    // when the host is a MainActivity that is not finishing.
                    if (f.activity is MainActivity) {
                        val activity: FragmentActivity? = f.activity
                        val mainActivity = activity as MainActivity
                        if (!mainActivity.isFinishing) {
                            mainActivity.dismissLoading()
                        }
                    }
                    // The shared analytics instance of the default Firebase app (Firebase.analytics).
                    val analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                    // The "login" event is logged with an empty Bundle, so it carries no
                    // parameters.
                    analytics.logEvent("login", Bundle())
                    // The analytics event and the navigation run even when the host is not a
                    // MainActivity.
                    f.appNavigation.openMain(null)
                }
            }
            2 -> {
                val f = target as BreedingFragment
                val isEnoughGearToBreed = value as Boolean
                val tvCost: TextView = (f.binding() as FragmentBreedingBinding).tvBreedCost
                val context: Context = f.requireContext()
                // When gear is insufficient, both costs are shown as 0 instead of being read from
                // the view model.
                val firstCost = if (isEnoughGearToBreed) f.breedingViewModel().firstCost() else 0.0
                val secondCost = if (isEnoughGearToBreed) f.breedingViewModel().secondCost() else 0.0
                val format = context.getString(R.string.format_breed_cost2)
                // toInt drops the fraction, so costs of 12.9 and 3.2 are passed to the
                // two-argument format string as 12 and 3.
                tvCost.text = String.format(format, firstCost.toInt(), secondCost.toInt())
            }
            3 -> {
                val f = target as InventoryDetailFragment
                @Suppress("UNCHECKED_CAST")
                val attrList = value as List<Attribute>
                // Attribute types 1 to 4 each select one progress view and value label pair, and
                // any other type is skipped; if two entries share a type, the later one overwrites
                // the earlier.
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
                val v = value as UpdateState?
                if (v == UpdateState.UpdateSuccess) {
                    f.profileViewModel.refreshUserInfo()
                    val activity: ComponentActivity? = f.activity
                    activity?.onBackPressed()
                } else if (v is UpdateState.UpdateFailed) {
                    val message = v.errorMessage
                    if (message != null) {
                        f.showMessage(message)
                    }
                }
            }
            5 -> {
                val f = target as EditPickerFragment
                val v = value as PickerType?
                val picker: NumberPicker = (f.pickerBinding() as DialogEditPickerBinding).numberPicker
                if (v == PickerType.GenderAction) {
                    val stringArray = picker.resources.getStringArray(R.array.gender_list)
                    // The range is set before the value and labels, so the value is fitted to the
                    // new range and the label array matches it, because NumberPicker requires at
                    // least maxValue - minValue + 1 displayed values.
                    picker.minValue = 0
                    picker.maxValue = stringArray.size - 1
                    val userInfo = f.viewModel().userInfo.value
                    // Missing user info or gender selects index 0.
                    picker.value = userInfo?.gender ?: 0
                    picker.displayedValues = stringArray
                } else if (v == PickerType.WeightAction) {
                    val context = picker.context
                    // 201 labels cover indices 0 to 200, each built by formatting its own index;
                    // index 70, for example, formats format_weight with 70.
                    val values = Array(201) { String.format(context.getString(R.string.format_weight), it) }
                    picker.minValue = 0
                    picker.maxValue = 200
                    val userInfo = f.viewModel().userInfo.value
                    // Any fractional weight is dropped before selection, for example 70.8 selects
                    // index 70, and missing user info or weight selects 0.
                    picker.value = userInfo?.weight?.toInt() ?: 0
                    picker.displayedValues = values
                } else if (v == PickerType.HeightAction) {
                    val context = picker.context
                    val values = Array(201) { String.format(context.getString(R.string.format_height), it) }
                    picker.minValue = 0
                    picker.maxValue = 200
                    val userInfo = f.viewModel().userInfo.value
                    // Height is handled the same way as weight: a missing value selects 0 and any
                    // fraction is dropped.
                    picker.value = userInfo?.height?.toInt() ?: 0
                    picker.displayedValues = values
                }
            }
            6 -> {
                val f = target as RunningMapFragment
                // Null points are ignored, leaving the drawn lines as they are.
                val v = value as TrackingEntity?
                if (v != null) {
                    // The map is cleared and every stored polyline is redrawn for each point, so
                    // the work done per update grows with the number of recorded segments.
                    f.mMap.clear()
                    // Continue the last line unless this point starts a new segment
                    if (f.polylines.isNotEmpty() && v.segmentType != 1) {
                        // PolylineOptions is a mutable builder, so adding the point extends the
                        // stored line in place and the redraw below picks it up.
                        f.polylines.last().add(v.toLatLng())
                    } else {
                        // The first point, or any point with segmentType 1, starts a new line; for
                        // example, segment types 0, 0, 1, 0 produce two lines of two points each.
                        val options = PolylineOptions()
                        options.add(v.toLatLng())
                        f.polylines.add(options)
                    }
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
                    (f.binding() as FragmentRunningTopBinding).executePendingBindings()
                    (f.binding() as FragmentRunningTopBinding).emptyView.visibility = View.GONE
                } else {
                    (f.binding() as FragmentRunningTopBinding).emptyView.visibility = View.VISIBLE
                }
                // The location notice is checked on every update, whether or not gear is present.
                if (!f.isLocationEnabled()) {
                    f.showNotice(R.string.location_of_notice)
                }
            }
            8 -> {
                val f = target as ZalneVikShareFragment
                // The nullable user info is passed straight into the binding.
                val v = value as UserInfoResponse?
                (f.binding() as FragmentZalneVikShareBinding).setUserInfo(v)
                (f.binding() as FragmentZalneVikShareBinding).executePendingBindings()
            }
            9 -> {
                val f = target as LorreDexFragment
                val v = value as RunningHistoryResponse?
                val adapter = f.recordAdapter.value as RunningRecordAdapter
                // toMutableList copies the history into a new list; a null response or null
                // history passes null to setItems.
                adapter.setItems(v?.history?.toMutableList())
            }
            else -> {
                // Covers every kind outside 0 to 9.
                val f = target as BaseViewModelDialogFragment<*, *>
                // Non-null Boolean: true shows the loading overlay and false hides it.
                val b = value as Boolean
                val act = f.activity
                // A null activity, or one that is not a BaseActivity, leaves the loading state
                // unchanged.
                if (act is BaseActivity<*>) {
                    if (b) act.showLoading() else act.hideLoading()
                }
            }
        }
    }

    // Cut: apply() datatransport SQLiteEventStore dropped-event cursor function, then() gms Task-to-TaskCompletionSource
    // continuation, onEvent() ExoPlayer ListenerSet events, a() Huawei location VdrFileManager download check.
}
