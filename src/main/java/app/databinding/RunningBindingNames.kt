package app.databinding

/** The name the Kotlin observers give the run tab's top screen binding (fragment_running_top). */
typealias FragmentRunningTopBinding = RunNowBinding
