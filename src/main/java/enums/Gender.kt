package enums

/**
 * A user's gender as the server and the profile picker code it: the index into gender_list.
 */
enum class Gender(val label: String) {
    Male("Male"),
    Female("Female"),
    Other("Other");

    /** The label of the given code; an unknown code reads as this entry's label. */
    fun labelOf(code: Int?): String = entries.getOrNull(code ?: -1)?.label ?: label

    companion object {
        fun getDisplayName(code: Int?): String = Male.labelOf(code)
    }
}
