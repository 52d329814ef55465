/*
 * Builds document references, queries and read tasks over Firestore's users, bussiness, category,
 * city and notification collections; callers attach listeners to the returned Task or run the
 * Query. The Firebase user is captured once in init, so a sign-in or sign-out after construction
 * is not seen by this instance. Saved addresses live under users/<email>/saved_addresses, keyed by
 * business id.
 */
package com.queue.customer.network.repo

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.queue.customer.models.ModelBussinessData

class FirestoreRepository {
    val TAG = "FIREBASE_REPOSITORY"
    var firestoreDB: FirebaseFirestore
    var user: FirebaseUser? = null

    init {
        firestoreDB = FirebaseFirestore.getInstance()

        user = FirebaseAuth.getInstance().currentUser

        val settings = FirebaseFirestoreSettings.Builder()
            .build()
        firestoreDB.setFirestoreSettings(settings)

    }

    // The signed-in user's document, or the category list when nobody is signed in
    val userDocument: DocumentReference
        get() {
            return (
                    if (user != null) {
                        val uid = user!!.uid
                        uid?.let { firestoreDB.collection("users").document(it) }
                    } else {
                        null
                    }
                    ) ?: firestoreDB.collection("category").document("categoryList")
        }


    fun getBussinessDetails(bid: String): DocumentReference {

        return firestoreDB.collection("bussiness").document(bid)
    }

    fun getBussinessByCategory(categoryName: String, isQueue: Boolean, cityName:String): Query {

        // With isQueue true, cityName is ignored and matches come from every city; otherwise only
        // addressCity equal to cityName is kept. Both branches keep only paymentStatus "y".
        return if (isQueue) {
            firestoreDB.collection("bussiness").whereEqualTo("type", categoryName).whereEqualTo("paymentStatus", "y")
        }else {
            firestoreDB.collection("bussiness").whereEqualTo("type", categoryName).whereEqualTo("paymentStatus", "y").whereEqualTo("addressCity", cityName)
        }
    }

    fun saveAddressItem(addressItem: ModelBussinessData): Task<Void?> {
        // Keyed by email rather than uid; user!! and bId!! throw when nobody is signed in or the
        // item has no id, and saving the same bId again overwrites the earlier document.
        return firestoreDB.collection("users").document(user!!.email.toString())
            .collection("saved_addresses").document(addressItem.bId!!).set(addressItem)
    }

    /**
     * Reads category/categoryList, the same document userDocument falls back to, not the
     * saved_addresses subcollection.
     */
    val savedAddress: Task<DocumentSnapshot>
        get() = firestoreDB.collection("category").document("categoryList").get()

    val quickCategory: Task<QuerySnapshot>
        get() = firestoreDB.collection("quickCategory").get()

    val city: Task<QuerySnapshot>
        get() = firestoreDB.collection("city").get()


    val queueCategory: Task<QuerySnapshot>
        get() = firestoreDB.collection("queueCategory").get()

    /**
     * Results are newest startDate first; equality plus
     * orderBy on another field needs a composite index.
     */
    fun getNotification(uid: String): Query {
        return firestoreDB.collection("notification").whereEqualTo("uid", uid)
            .orderBy("startDate", Query.Direction.DESCENDING)
    }

    fun deleteAddress(addressItem: ModelBussinessData): Task<Void?> {
        // Same users/<email>/saved_addresses path as saveAddressItem, built as a slash-separated
        // string; a null email renders as "null" in both.
        return firestoreDB.collection("users" + "/" + user!!.email + "/saved_addresses")
            .document(addressItem.bId!!).delete()
    }
}
