/*
 * MainActivity tags each navigation fragment with its constant's name, such as FragmentAskMe.
 */
package com.zentania.dt11.defaultClasses.fragmentsBase

/** The screens of the navigation list; the name tags the fragment shown for each. */
enum class FragmentType {
    FragmentHome, FragmentAskMe, FragmentFeedback, FragmentSettings, FragmentShare, FragmentPrivacy
}
