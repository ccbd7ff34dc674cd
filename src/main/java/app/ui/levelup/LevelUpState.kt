/*
 * States of the level-up dialog: LevelUpConfirm carries two costs as Long and Double pairs,
 * Leveling a remaining-time pair and a boost cost.
 */
package app.ui.levelup

sealed class LevelUpState {
    object Idle : LevelUpState()
    data class LevelUpConfirm(
        val levelUpOTMCost: Pair<Long, Double>,
        val levelUpGTECost: Pair<Long, Double>
    ) : LevelUpState()

    object Cancelled : LevelUpState()
    object Closed : LevelUpState()
    object Dismissed : LevelUpState()
    data class Leveling(
        val levelingLeftTime: Pair<Long, Double>,
        val boostCost: Double
    ) : LevelUpState()
}
