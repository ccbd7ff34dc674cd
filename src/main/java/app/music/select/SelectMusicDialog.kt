package app.music.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.CallbackDispatcher
import app.databinding.ListHeaderBinding
import app.dialogs.setSizePercent
import app.ui.callbacks.ActionClickListener
import com.android.runningapp.ui.tabRunning.RunningViewModel
import io.go2e.android.R

class SelectMusicDialog(
    private val runningViewModel: RunningViewModel?,
    private val onSelect: (MediaItemUI) -> Unit
) : BaseDialogFragment() {

    // The system re-creates a shown dialog through this (after a configuration change or a process
    // restore); that copy has no start screen to hand a song to, so it closes at once.
    constructor() : this(null, {})

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: ListHeaderBinding
    lateinit var musicAdapter: MusicAdapter

    fun getBinding(): ListHeaderBinding = binding

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val inflated = DataBindingUtil.inflate<ListHeaderBinding>(
            inflater,
            R.layout.dialog_select_music,
            null,
            false
        )
        binding = inflated
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds before super so bindings stop updating a view that is being torn down.
        getBinding().unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (runningViewModel == null) return dismiss()
        // Back press and outside taps do not dismiss this dialog.
        setCancelable(false)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_select_avatar_dialog)
        setSizePercent(90, 80)
        val ctx = requireContext()
        // onSelect runs before dismiss(), while the dialog is still attached.
        musicAdapter = MusicAdapter(ctx) { item ->
            onSelect(item)
            dismiss()
        }
        getBinding().recyclerView.adapter = musicAdapter
        // Tied to the view lifecycle, so the observer is removed in onDestroyView and not
        // duplicated when the view is recreated.
        // The songs come from MediaPlayerService through the media browser; each opening loads
        // them again.
        runningViewModel.subscribeMediaChildren()
        runningViewModel.mediaItemsLive.observe(
            this.viewLifecycleOwner,
            CallbackDispatcher(this, 12)
        )
        getBinding().iconView.setOnClickListener(ActionClickListener(this, 2))
    }
}
