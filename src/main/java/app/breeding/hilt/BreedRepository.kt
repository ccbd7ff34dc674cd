/*
 * Exposes the breed-shoes API call as a flow, sending the two gear ids plus breed cost values read
 * from the stored system config.
 */
package app.breeding.hilt

import com.example.core.network.ApiInterface
import data.prefs.PreferenceStore
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class BreedRepository @Inject constructor(
    private val apiInterface: ApiInterface, val rxPreferences: PreferenceStore
) {

    /**
     * The flow is cold, so the config is read and the request sent only when it is collected.
     */
    fun breedShoes(firstGearId: Int, secondGearId: Int) = flow {
        emit(
            apiInterface.breedShoes(
                firstGearId,
                secondGearId,
                rxPreferences.getSystemConfig().breedCost.set,
                rxPreferences.getSystemConfig().breedCost.spe
            )
        )
    }
}
