/*
 * BaseNavigator typed as NavigationTarget, adding no routes of its own.
 */
package app.navigation

import app.base.BaseNavigator

class EmptyNavigator: BaseNavigator() , NavigationTarget
