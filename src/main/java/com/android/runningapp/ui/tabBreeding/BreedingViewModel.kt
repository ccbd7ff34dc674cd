package com.android.runningapp.ui.tabBreeding

import androidx.lifecycle.MutableLiveData
import ui.base.BaseViewModel
import app.breeding.hilt.BreedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.model.BreedResponse
import app.model.GearResponse

@HiltViewModel
class BreedingViewModel @Inject constructor(
    val repository: BreedRepository,
) : BaseViewModel() {
    @JvmField
    var canBreed = MutableLiveData(false)
    var isLoading = MutableLiveData(false)

    @JvmField
    var firstGear = MutableLiveData<GearResponse?>()
    @JvmField
    var secondGear = MutableLiveData<GearResponse?>()
    @JvmField
    var hasBothGears = MutableLiveData(false)

    var currentValueA = 0.0
    var currentValueB = 0.0

    @JvmField
    var message = MutableLiveData<BreedResponse?>()

    /**
     * The stored system config (breed costs set/spe) is read on every access, so a changed
     * minimum applies at the next selection.
     */
    val requiredValueA get() = repository.rxPreferences.getSystemConfig()
        .breedCost.set
    val requiredValueB get() = repository.rxPreferences.getSystemConfig()
        .breedCost.spe

    fun selectGear(
        gear: GearResponse?,
        isFirst: Boolean
    ) {
        // Passing null clears only this slot.
        if (isFirst) firstGear.value = gear else secondGear.value = gear

        // Breeding is allowed only when both requirements are met and both gears are picked
        val meetsRequirements = (currentValueA >= requiredValueA) && (currentValueB >= requiredValueB)
        val bothGearsSelected = (firstGear.value != null) && (secondGear.value != null)

        // Thresholds are inclusive: valueA 5.0 against a minimum of 5.0 passes. Both flags come
        // from the same check.
        canBreed.value = meetsRequirements && bothGearsSelected
        hasBothGears.value = bothGearsSelected
    }

    /** The breed's OTM cost (the first requirement), as the cost label reads it. */
    fun firstCost(): Double = requiredValueA

    /** The breed's GTE cost (the second requirement). */
    fun secondCost(): Double = requiredValueB

    /** The breed costs (set, spe) as the breed event logs them. */
    fun getBreedCostSet(): Double = requiredValueA
    fun getBreedCostSpe(): Double = requiredValueB
}
