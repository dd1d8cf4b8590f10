package com.zentania.dt11.defaultClasses.models

import com.zentania.dt11.defaultClasses.fragmentsBase.FragmentType

/** One row of the navigation list. */
class NavigationItem(val icon: Int, val title: String, val fragmentType: FragmentType)
