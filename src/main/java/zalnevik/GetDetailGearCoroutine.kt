/*
 * Fetches one gear's detail into view-model state. flowOn moves only the data source onto IO, so
 * onStart, onCompletion, catch and collect all run on Main.
 */
package zalnevik

import app.model.GearResponse
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun ZalneVikViewModel.getDetailGear(gearId: Int) = CoroutineScope(Dispatchers.Main).launch {
    dataSource.getDetailGear(gearId)
        .flowOn(Dispatchers.IO)
        .onStart { showLoading.value = true }
        .onCompletion { showLoading.value = false }
        .catch { e ->
            handleError(e)
        }.collect { result ->
            val gear: GearResponse? = result.data
            // A success flag with null data still takes the else branch, which may set
            // errorMessage to null.
            if (result.isSuccess && gear != null) {
                shareEvent.value = gear
            } else {
                errorMessage.value = result.error?.message
            }
        }
}
