/*
 * The two sign-out steps that every BaseProjectActivity must provide.
 */
package com.zentania.dt11.defaultClasses.activityBase

/** What an activity clears when its user signs out. */
interface ActivityCallbacks {
    fun clearSession()
    fun clearUserData()
}
