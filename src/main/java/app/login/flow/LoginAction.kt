/*
 * Declares the login action type, whose only case is Idle.
 */
package app.login.flow

sealed class LoginAction {
    data object Idle : LoginAction()

}
