/*
 * Runs one breed request for the two gears selected in the view model, toggling its loading flag
 * and storing either the returned message or an error. It must be called from a coroutine, and it
 * returns without requesting when either gear is unset.
 */
package app.breeding.hilt

import com.android.runningapp.ui.tabBreeding.BreedingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BreedShoesViewModelCoroutine(private val viewModel: BreedingViewModel) {

    suspend operator fun invoke() {
        val id = viewModel.firstGear.value?.id ?: return
        val secondGear = viewModel.secondGear.value?.id ?: return
        val apiResponse =
            viewModel.repository.breedShoes(
                id,
                secondGear
            )
        // flowOn moves only the upstream repository call to IO, while onStart, catch and collect
        // run in the caller's context.
        apiResponse
            .flowOn(Dispatchers.IO) // We running backend task in background thread
            .onStart {
                viewModel.isLoading.value = true
            }
            .onCompletion {
                viewModel.isLoading.value = false
            }
            .catch { e ->
                viewModel.handleError(e)
                // A thrown error clears the message after handleError, and onCompletion has
                // already reset loading.
                viewModel.message.value = null

            }
            .collect {
                // A success flag without data counts as failure, so errorMessage may end up null.
                if (it.isSuccess && it.data != null) {
                    viewModel.message.value = it.data
                } else {
                    viewModel.message.value = null
                    viewModel.errorMessage.value = it.error?.message

                }
            }
    }

}
