/*
 * Builds a cold flow: each collection calls getRunningHistory once with null arguments and emits
 * its result.
 */
package zalnevik

import com.example.core.network.ApiInterface
import kotlinx.coroutines.flow.flow

class ZalneVikRepository(val apiInterface: ApiInterface) {

    fun getZalneVik() = flow {
        emit(apiInterface.getRunningHistory(null, null))
    }
}
