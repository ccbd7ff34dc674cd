package generic

import androidx.fragment.app.DialogFragment

/** A dialog of the fragment component (AppComponent.injectGenericDialog); it has no injected fields. */
open class GenericDialogFragment : DialogFragment()
