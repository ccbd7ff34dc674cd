package fragments

/**
 * Marks a BaseDialogFragment that the user may cancel (back key, tap outside).
 */
interface CancelableFragment
