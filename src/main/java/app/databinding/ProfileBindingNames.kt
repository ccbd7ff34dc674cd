package app.databinding

/** The name the picker's observer (app.dispatch.CallbackDispatcher kind 5) gives the binding of
 * layout_gender_weight_height_dialog. */
typealias DialogEditPickerBinding = EditUserInfoBinding6
