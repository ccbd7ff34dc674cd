package dialog

import androidx.fragment.app.DialogFragment

/** A dialog of the fragment component (AppComponent.injectHiltDialog); it has no injected fields. */
open class HiltDialogFragment : DialogFragment()
