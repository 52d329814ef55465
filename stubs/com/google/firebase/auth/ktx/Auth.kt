// Stand-in for the Firebase Auth client, written for this project: the Kotlin accessor.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/** The FirebaseAuth instance of the default FirebaseApp. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
