// Stand-in for the Cloud Firestore client, written for this project: the Kotlin accessor.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

/** The FirebaseFirestore instance of the default FirebaseApp. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
