/*
 * Navigator subtype that declares no members of its own.
 */
package app.navigation

import app.core.Navigator

interface NavigationTarget: Navigator
