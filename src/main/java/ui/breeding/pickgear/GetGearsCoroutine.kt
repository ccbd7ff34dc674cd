/*
 * Loads one page of gears from the repository and merges it into the view model's gearList. While
 * the flow runs, loadingLive is true; exceptions go to handleError. A successful response with
 * data replaces the list for page 1 or appends to it for later pages, and records currentPage and
 * numberOfPages. A response without data puts its error message into errorMessage instead.
 */
package ui.breeding.pickgear

import com.android.runningapp.ui.tabBreeding.pickGear.PickGearViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import network.request.GearsRequest
import app.model.GearResponse

internal suspend fun PickGearViewModel.getGears(page: Int) {
    repository.getGears(GearsRequest(pageSize = pageSize, page = page))
        .onStart { loadingLive.value= true }
        .onCompletion {
            loadingLive.value = false; loading = false
            // A page that failed is asked for again on the next scroll instead of being skipped.
            if (currentPage != page) nextPage = maxOf(currentPage, 1)
        }
        .catch { handleError(it) }
        .collect {
            val itemsPage = it.data
            if (it.isSuccess && itemsPage != null) {
                val (itemsList, totalResults) = itemsPage
                numberOfPages = itemsPage.totalPages
                // Page 1 starts an empty list; for example, page 3 with 20 items added to 40
                // already shown gives 60.
                val allItems = if(page == 1) mutableListOf<GearResponse>()
                else gearList.value?.toMutableList() ?: mutableListOf()
                allItems.addAll(itemsList ?: listOf())
                currentPage = page
                gearList.value = allItems
                // loading is reset after every page, successful or not.
                if(loading)
                    loading = false
            } else {
                errorMessage.value = it.error?.message
            }
        }
}
