/*
 * Saves one profile field chosen by formState: gender, weight or height, taken from birthYear,
 * birthMonth and birthDay in that order and sent as a string. Any other action, or a null source
 * value, saves nothing.
 */
package app.profile.edit

import com.android.runningapp.ui.tabProfile.edit.EditUserInfoViewModel

class UpdateGenderWidthHeightJob(private val viewModel: EditUserInfoViewModel) {

    suspend fun run() {
        val data = when(viewModel.formState.value){
            ProfileAction.GenderAction -> {
                viewModel.birthYear ?: return
                mapOf("gender" to viewModel.birthYear!!.toString())
            }
            // e.g. with birthMonth 70 this sends mapOf("weight" to "70").
            ProfileAction.WeightAction -> {
                viewModel.birthMonth ?: return
                mapOf("weight" to viewModel.birthMonth!!.toString())
            }
            ProfileAction.HeightAction ->  {
                viewModel.birthDay ?: return
                mapOf("height" to viewModel.birthDay!!.toString())
            }
            else -> null
        }
        if(data!=null)
            viewModel.saveUserInfo(data)
    }
}
