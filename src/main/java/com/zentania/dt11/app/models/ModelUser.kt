package com.zentania.dt11.app.models

/** The signed-in user, as PrefSetup keeps it. */
class ModelUser(val email: String?)
