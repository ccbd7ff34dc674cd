package com.android.runningapp.ui.tabInventory.shoePage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.model.GearResponse
import data.prefs.PreferenceStore
import app.inventory.coroutines.InventoryRepository
import app.inventory.coroutines.UpdateFavoriteTask
import network.request.GearsRequest
import network.response.GearPage

const val TAB_ALL = 1
const val DEFAULT_NUMBER_OF_PAGES = 1

class InventoryViewModel(
    val repository: InventoryRepository,
    val preferences: PreferenceStore
) : BaseViewModel() {

    var busy = false
    /* these three variables store the tab currently active, current shown gears,
     * and a cached version of all the gears
     */
    @JvmField
    var selectedTab = MutableLiveData(TAB_ALL)
    @JvmField
    var shownGears = MutableLiveData<List<GearResponse>>(emptyList())

    var gearsPage = MutableLiveData<GearPage<GearResponse>>()
    var filteredGearsPage = MutableLiveData<GearPage<GearResponse>>()
    var loading = MutableLiveData(false)
    @set:JvmName("setIsLoading")
    var isLoading = MutableLiveData(false)
    var tabTwoPage = MutableLiveData<GearPage<GearResponse>>()
    var tabFourPage = MutableLiveData<GearPage<GearResponse>>()
    /** The gems list (fragment_gems binds to it): the items of tabTwoPage. */
    @JvmField
    val items: LiveData<List<GearResponse>> = tabTwoPage.map { it.items }
    var gearQuery: GearsRequest = GearsRequest()
    var defaultQuery: GearsRequest =
        GearsRequest(2)
    var filterQuery: GearsRequest = GearsRequest()

    /**
     * Returns every field to its initial state, including the queries and cached pages, so the
     * next load starts from a blank screen.
     */
    override fun clearErrorData() {
        super.clearErrorData()
        busy = false
        selectedTab.value = TAB_ALL
        shownGears.value = arrayListOf()
        gearsPage.value = GearPage()
        tabTwoPage.value = GearPage()
        filteredGearsPage.value = GearPage()
        tabFourPage.value = GearPage()
        gearQuery = GearsRequest()
        defaultQuery =
            GearsRequest(2)
        filterQuery = GearsRequest()
        loading.value = false
    }

    fun setTab(tab: Int) {
        // remember the selected tab and refresh the shown gears
        this.selectedTab.value = tab
        updateShownGears(tab)
    }

    fun updateShownGears(tab: Int){
        // Favorite flags are recomputed in place only for the list of the currently selected tab,
        // 3 or TAB_ALL, whatever tab is passed in. Only the gear whose id equals defaultGearId
        // gets 1.
        if(selectedTab.value == 3 || selectedTab.value == TAB_ALL) {

            val gearPage = if (selectedTab.value == 3) {
                filteredGearsPage.value
            } else {
                gearsPage.value
            }

            // mark only the default gear as favorite
            var gears = gearPage?.items ?: arrayListOf()
            gears.forEach { gear ->
                gear.isFavorite =
                    if (gear.id == preferences.getDefaultGearId()) 1 else 0
            }
            when {
                selectedTab.value==3 -> {
                    filteredGearsPage.value?.items = gears
                }
                selectedTab.value == TAB_ALL -> {
                    gearsPage.value?.items = gears
                }


            }
        }
        // tabs: 1 all gears, 2 second page, 3 filtered gears, 4 fourth page
        when (tab) {
            TAB_ALL -> {
                shownGears.value = gearsPage.value?.items ?: arrayListOf()
            }
            2 -> {
                shownGears.value = tabTwoPage.value?.items ?: arrayListOf()
            }
            3 -> {
                shownGears.value = filteredGearsPage.value?.items ?: arrayListOf()
            }
            4 -> {
                shownGears.value = tabFourPage.value?.items ?: arrayListOf()
            }
            else -> {
                // Any tab number outside 1 to 4 shows an empty list.
                shownGears.value = arrayListOf()
            }
        }
    }

    // this function loads the gears for 'filterQuery' and stores them in 'filteredGearsPage'
    // it updates the data in tab three automatically with updateShownGears
    fun getFilterGears(clearData: Boolean) = viewModelScope.launch {
        if (clearData) {
            // The list is emptied in place so appended results start from zero, and the offset
            // goes back to 1 so the first page is requested again.
            filteredGearsPage.value?.items?.clear()
            filterQuery.offset = DEFAULT_NUMBER_OF_PAGES
        }
        repository.getGears(filterQuery)
            .onStart {
                showLoading.value = true
            }
            .onCompletion {
                showLoading.value = false
            }
            .catch {
                handleError(it)
            }
            .collect {
                if (it.isSuccess) {
                    // When a page is already held, new gears are appended to its list and page and
                    // totalPages are replaced; e.g. 20 held plus 20 received gives 40. Otherwise
                    // the received page is stored as is.
                    it.data?.let { it ->
                        filteredGearsPage.value?.let {access->
                            access.items.addAll(it.items)
                            access.page = it.page
                            access.totalPages = it.totalPages
                            filteredGearsPage.postValue(access)
                        } ?: kotlin.run {
                            filteredGearsPage.value = it
                        }
                    }
                    // In the append case the held object is already updated, so the tab refresh
                    // sees the new gears before postValue is delivered.
                    updateShownGears(3)
                }
            }
    }
    // this function loads the gears for 'gearQuery' and stores them in 'gearsPage'
    // it updates the data in tab one automatically with updateShownGears
    fun getGears(clearData: Boolean) = viewModelScope.launch {
        if (clearData) {
            gearsPage.value?.items?.clear()
            // Unlike the filter load, the whole query is replaced with a fresh one.
            gearQuery = GearsRequest()
        }
        repository.getGears(gearQuery)
            .onStart {
                showLoading.value = true
            }
            .onCompletion {
                showLoading.value = false
            }
            .catch {
                handleError(it)
            }
            .collect {
                if (it.isSuccess) {
                    it.data?.let { it ->

                        gearsPage.value?.let {access->
                            access.items.addAll(it.items)
                            access.page = it.page
                            access.totalPages = it.totalPages
                            gearsPage.postValue(access)
                        } ?: kotlin.run {
                            gearsPage.value = it
                        }
                    }
                    updateShownGears(TAB_ALL)
                }
            }
    }

    // Marks the gear as the favourite (default) gear, or clears it when it already is.
    fun favoriteGear(gear: GearResponse) = viewModelScope.launch {
        UpdateFavoriteTask(this@InventoryViewModel, gear).run()
    }

    fun refreshAll() = viewModelScope.launch {
        // The gems page (tab 2) again (GET api/v1/user/gems): every page up to defaultQuery's, in one request.
        val size = defaultQuery.pageSize
        runCatching { repository.apiInterface.getGems(limit = defaultQuery.page * size, offset = 0) }
            .onFailure { handleError(it) }
            .getOrNull()?.data?.let {
                tabTwoPage.value = it.apply { page = defaultQuery.page; totalPages = (total + size - 1) / size }
                if (selectedTab.value == 2) updateShownGears(2)
            }
    }

    // Names the tab observer and the reload observers (app.callbacks.CallbackDispatcher) use.
    fun setType(tab: Int) = setTab(tab)
    fun reload(clearData: Boolean) = getGears(clearData)
    fun reloadFiltered(clearData: Boolean) = getFilterGears(clearData)
    /** The gems page reload (the same as the gems list's swipe refresh). */
    fun reload() = refreshAll()
    // DispatchListener's pull-to-refresh names: tab 1 reloads the full list, tab 3 the filtered list.
    fun reloadFirstTab(clearData: Boolean) = getGears(clearData)
    fun reloadThirdTab(clearData: Boolean) = getFilterGears(clearData)
    /** The tab pages by the names the count header reads: 1 shoes, 2 jewels, 3 filtered shoes, 4 second jewels. */
    @JvmField val shoesPage = gearsPage
    @JvmField val jewelsPage = tabTwoPage
    @JvmField val secondShoesPage = filteredGearsPage
    @JvmField val secondJewelsPage = tabFourPage
    /** The pull-to-refresh reload (app.data.UiCallbackAdapter, gems list), as refreshAll. */
    fun refresh() = refreshAll()
}
