/*
 * Requests the next page of gear when the grid is scrolled to its final item. Requests depend on
 * the view model's loading flag, nextPage and numberOfPages, so repeated scroll events do not
 * start a second request while one is flagged.
 */
package ui.breeding.pickgear

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

class GearScrollListener(
    private val host: PickGearDialog
): RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        val totalItemCount = host.gearAdapter.itemCount

        if(totalItemCount > 0 )
        {
            val lastVisibleItemPosition =
                (host.binding.recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()

            if(!host.viewModel.loading)
            {
                // Fires only when the last visible position is the final adapter index, for
                // example position 19 of 20 items.
                if(lastVisibleItemPosition == totalItemCount-1)
                {
                    val vm = host.viewModel
                    // Pages are requested only while nextPage is below the number of pages. For
                    // example, nextPage 1 of 3 pages requests page 2.
                    if(vm.nextPage < vm.numberOfPages){

                        // Set before launching, so later scroll events skip this block while it
                        // stays true.
                        vm.loading = true

                        // The pre-increment stores the new page in the view model and passes that
                        // same number to getGears.
                        val page = ++vm.nextPage
                        if(page <= vm.numberOfPages){
                            vm.viewModelScope.launch{

                                vm.getGears(page)

                            }
                        }
                    }
                }
            }
        }
    }
}
