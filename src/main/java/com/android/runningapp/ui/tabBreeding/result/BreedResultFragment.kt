/*
 * Shows the outcome of a breed by reading the BreedResponse passed in the fragment arguments. It
 * logs a screen_view and a breed_result analytics event, writes the result id into the title, and
 * picks a subtitle and an animated box image from the rank id. initViews fills the screen from the
 * arguments, and setupViews wires the action button to go back.
 */
package com.android.runningapp.ui.tabBreeding.result

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.android.runningapp.shareData.ShareViewModel
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.databinding.ButtonBaseBinding as FragmentBreedResultBinding
import app.navigation.AppNavigation
import app.breeding.hilt.HiltBreedResultFragmentBase
import extensions.loadGif
import extensions.setGradientColors
import ui.base.BaseFragment
import io.go2e.android.R
import app.model.BreedResponse

class BreedResultFragment : HiltBreedResultFragmentBase(R.layout.fragment_breed_result) {

    lateinit var appNavigation: AppNavigation

    /**
     * Scoped to the activity, so this fragment gets the same ShareViewModel instance as the other
     * fragments of that activity, not a new one.
     */
    private val viewModel by activityViewModels<ShareViewModel>()

    private val viewBindings get() = binding

    /**
     * navigateUp returns to the previous destination in the navigation graph, and only the action
     * button calls it.
     */
    private fun onBackClick() {
        findNavController().navigateUp()
    }

    override fun initViews() {
        val screenClass = BreedResultFragment::class.java.name
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "BreedResultFragment")
            param("screen_class", screenClass)
        }
        (viewBindings as FragmentBreedResultBinding).topBreeding.tvTitle.setGradientColors(resources.getIntArray(R.array.arrMyGear))
        // Nothing is shown or logged unless arguments exist and contain a breed_result entry, and
        // that entry must be a BreedResponse or the cast throws.
        arguments?.let {
            if (it.containsKey("breed_result")) {
                val data = it.getSerializable("breed_result") as BreedResponse
                val typeResultBox = data.id
                // A missing type or rank falls back to DEFAULT_VALUE, so a response with no rank
                // logs breed_result_box_rank as "0" instead of "null".
                val typeResultsBox = data.type?.id ?: DEFAULT_VALUE
                val rank = data.rank?.id ?: DEFAULT_VALUE


                Firebase.analytics.logEvent("breed_result") {
                    param("breed_result_box", typeResultBox.toString())
                    param("breed_result_box_type", typeResultsBox.toString())
                    param("breed_result_box_rank", rank.toString())
                }


                (viewBindings as FragmentBreedResultBinding).tvTitle.text = data.id.toString()

                // Rank ids 1 to 5 map in ascending order to the D, C, B, A and S container strings
                // and gifs. A null rank skips this block, so the subtitle and image stay as the
                // layout defines them.
                data.rank?.id?.let { rankId ->
                    when (rankId) {
                        1 -> {
                            (viewBindings as FragmentBreedResultBinding).tvSubtitle.text = getString(R.string.d_rank_container)
                            (viewBindings as FragmentBreedResultBinding).ivShoeBox.loadGif(R.drawable.gif_box_rank_1) { }


                        }

                        2 -> {
                            (viewBindings as FragmentBreedResultBinding).tvSubtitle.text = getString(R.string.c_rank_container)
                            (viewBindings as FragmentBreedResultBinding).ivShoeBox.loadGif(R.drawable.gif_box_rank_2) { }
                        }

                        3 -> {
                            (viewBindings as FragmentBreedResultBinding).tvSubtitle.text = getString(R.string.b_rank_container)
                            (viewBindings as FragmentBreedResultBinding).ivShoeBox.loadGif(R.drawable.gif_box_rank_3) { }

                        }

                        4 -> {
                            (viewBindings as FragmentBreedResultBinding).tvSubtitle.text = getString(R.string.a_rank_container)
                            (viewBindings as FragmentBreedResultBinding).ivShoeBox.loadGif(R.drawable.gif_box_rank_4) { }

                        }

                        5 -> {
                            (viewBindings as FragmentBreedResultBinding).tvSubtitle.text = getString(R.string.s_rank_container)
                            (viewBindings as FragmentBreedResultBinding).ivShoeBox.loadGif(R.drawable.gif_box_rank_5) { }

                        }

                        else -> getString(R.string.empty)

                    }
                }


            }
        }
    }

    /**
     * The click listener is set here instead of in initViews, so it is attached even when no
     * breed_result argument arrived.
     */
    override fun setupViews() {
        (viewBindings as FragmentBreedResultBinding).btnAction.setOnClickListener {
            onBackClick()
        }
    }

    companion object {
        /**
         * Numeric default for analytics, so the type and rank parameters always hold a number
         * string.
         */
        const val DEFAULT_VALUE = 0
    }

    /** The activity-scoped share view model, as the result screen's click listener reads it. */
    val shareViewModel get() = viewModel
}
