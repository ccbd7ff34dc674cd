/*
 * Shows the running history of the log that the activity-scoped ZalneVikViewModel holds as
 * selectedLog. onCreate asks the model for the history once, while its initialized flag is set.
 * initViews then feeds each new selectedLog history into the adapter, and observeLiveData wires up
 * the list, divider and data binding. A row click reads the entry at that position and stores it
 * in loadState. It then either fetches that entry's gear detail or resets shareEvent, and in every
 * case opens the detail screen.
 */
package com.android.runningapp.ui.tabZalneVik.summary

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import ui.base.BaseViewModel
import com.android.runningapp.ui.tabZalneVik.ZalneVikViewModel
import app.databinding.ZalneVikBinding3 as FragmentSportLogSummaryBinding
import io.go2e.android.R
import javax.inject.Inject
import app.navigation.AppNavigation
import app.lorredex.RunningRecordAdapter
import app.lorredex.LorreDexBaseFragment
import zalnevik.getDetailGear
import zalnevik.getRunningHistory

/**
 * Lists the history of the log selected in the shared ZalneVikViewModel; tapping a row opens its
 * detail screen.
 */
class LorreDexFragment : LorreDexBaseFragment(R.layout.fragment_sport_log_summary) {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
     * this same instance and its state.
     */
    val model by activityViewModels<ZalneVikViewModel>()
    @Inject
    lateinit var appNavigation: AppNavigation
    override fun initViews() {
        model.selectedLog.observe(viewLifecycleOwner) {
            adapter.submitList(it?.history)
        }
    }

    override fun observeLiveData(savedInstanceState: Bundle?) {
        super.observeLiveData(savedInstanceState)
        with(binding as FragmentSportLogSummaryBinding) {
            list.addItemDecoration(
                DividerItemDecoration(
                    list.context,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    // The divider drawable must resolve, because the !! throws if getDrawable
                    // returns null.
                    this.setDrawable(
                        ContextCompat.getDrawable(list.context, R.drawable.divider_sport_log_item)!!
                    )
                })
            list.adapter = adapter
            viewModel = model
            // Applies the viewModel binding at once instead of on the next frame.
            executePendingBindings()
        }
    }

    val recordAdapter = lazy {
        RunningRecordAdapter(requireContext()) { position, _ ->
            with(DEFAULT_POSITION) {
                // With no selected log or no history, return@with leaves only this block, so the
                // navigation below still runs.
                val currentLog = model.selectedLog.value?.history ?: return@with
                currentLog[position]?.let { log ->
                    model.loadState.value = log
                    log.gearId?.let { id ->
                        model.getDetailGear(id.toInt())
                    }
                    // Without a gear id, shareEvent gets a new MutableLiveData holding no value
                    // instead of a gear lookup.
                    if (log.gearId == null) model.shareEvent = MutableLiveData()
                }
            }
            appNavigation.openZalneVikDetail(null)
        }
    }

    private val adapter by recordAdapter

    override fun createViewModel(): BaseViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The history is loaded only while the flag is still set
        if (model.initialized) {
            // Clearing the flag right after the request keeps a re-created fragment that shares
            // the same model from loading the history again.
            model.getRunningHistory()
            model.initialized = false
        }
    }
}
