/*
 * Exposes Firestore data from FirestoreRepository to the UI as LiveData and turns user actions
 * into writes. The user, one business, a business query and notifications come from snapshot
 * listeners whose registrations are kept in fields, removed before each re-registration and again
 * in onCleared. Categories, cities and saved addresses come from one-time reads that set a
 * LiveData when their task completes. Writes only log failures, except registration, which reports
 * loading, success or error through registerLiveData. Some LiveData fields are shared by two
 * methods, so observers see whichever result arrived last.
 */
package com.queue.customer.network

import android.util.Log
import androidx.annotation.NonNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.queue.customer.models.BaseResponse
import com.queue.customer.models.CategoryList
import com.queue.customer.models.ModelBussinessData
import com.queue.customer.models.ModelNotificationList
import com.queue.customer.models.ModelUserData
import com.queue.customer.network.repo.FirestoreRepository

class FirestoreViewModel : ViewModel() {

    val TAG = "FIRESTORE_VIEW_MODEL"
    /**
     * Source of every Firestore reference, query and task used below; it is a var, so replacing it
     * affects only later calls, while listeners already added stay attached to the old references.
     */
    var firebaseRepository = FirestoreRepository()
    var savedAddresses: MutableLiveData<List<ModelBussinessData>> = MutableLiveData()
    /**
     * Written by both getQuickServiceNew and getQueueService, so if both run, observers of either
     * receive the ids from whichever read completed last.
     */
    var savedQuickCategory: MutableLiveData<List<String>> = MutableLiveData()
    var currentUser: MutableLiveData<ModelUserData> = MutableLiveData()
    var bussinessData: MutableLiveData<ModelBussinessData> = MutableLiveData()
    var notificationList: MutableLiveData<List<ModelNotificationList>> = MutableLiveData()


    /**
     * Each registration is null until its getter first runs; it is kept so the next call can
     * remove the old listener before adding one and so onCleared can stop it.
     */
    var userListener: ListenerRegistration? = null
    var bussinessListListener: ListenerRegistration? = null
    var notificationListener: ListenerRegistration? = null

    fun getUserFromFirebase(): LiveData<ModelUserData> {
        // A new call replaces the previous snapshot listener. A deleted or missing document leaves
        // the last user in place.
        userListener?.remove()
        // A snapshot listener fires once with the current document and again on every change, so
        // currentUser is updated repeatedly until the listener is removed.
        userListener = firebaseRepository.userDocument.addSnapshotListener(object : EventListener<DocumentSnapshot?> {

            override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {

                // On a listen error the method returns without touching currentUser, so observers
                // keep the last user they received.
                if (error != null) {
                    Log.w(TAG, "Listen failed.", error)
                    return
                }

                if (snapshot != null && snapshot.exists()) {
                    Log.d(TAG, "Current data: " + snapshot.data)
                    // Firestore runs listener callbacks on the main thread by default, which is
                    // why value is assigned directly instead of using postValue.
                    currentUser.value = snapshot.toObject(ModelUserData::class.java)
                } else {
                    Log.d(TAG, "Current data: null")
                }
            }

        })
        return currentUser
    }

    /**
     * Separate from bussinessListListener, which tracks the category query; this one tracks a
     * single business document.
     */
    var bussinessListener: ListenerRegistration? = null

    // Follows one business at a time: the listener of the previous business stops first.
    fun getBussinessFromFirebase(bid: String): LiveData<ModelBussinessData> {
        bussinessListener?.remove()
        bussinessListener = firebaseRepository.getBussinessDetails(bid)
            .addSnapshotListener(object : EventListener<DocumentSnapshot?> {

                override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {

                    if (error != null) {
                        Log.w(TAG, "Listen failed.", error)
                        return
                    }

                    if (snapshot != null && snapshot.exists()) {
                        Log.d(TAG, "Current data: " + snapshot.data)
                        bussinessData.value = snapshot.toObject(ModelBussinessData::class.java)
                    } else {
                        Log.d(TAG, "Current data: null")
                        // Unlike the user listener, a missing or deleted business clears
                        // bussinessData, so observers must handle a null value.
                        bussinessData.value = null
                    }
                }

            })
        return bussinessData
    }


    /**
     * This shares savedAddresses with getSavedAddresses, so the query result and the saved
     * address list overwrite each other.
     */
    fun getAllBussiness(categoryName: String,isQueue:Boolean,cityName: String): LiveData<List<ModelBussinessData>> {
        bussinessListListener?.remove()
        bussinessListListener = firebaseRepository.getBussinessByCategory(categoryName,isQueue,cityName)
            .addSnapshotListener(object : EventListener<QuerySnapshot> {

                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    error: FirebaseFirestoreException?
                ) {

                    if (error != null) {
                        Log.w(TAG, "Listen failed.", error)
                        return
                    }
                    // A fresh list is built on every event, so observers receive the whole current
                    // result set rather than only the changed documents.
                    val tempBussiness = ArrayList<ModelBussinessData>()
                    // When error is null Firestore supplies a snapshot, which the !! relies on; a
                    // query with no matches yields an empty list that still replaces the previous
                    // value.
                    for (doc in snapshot!!) {
                        tempBussiness.add(doc.toObject(ModelBussinessData::class.java))
                    }
                    savedAddresses.value = tempBussiness
                }
            })
        return savedAddresses
    }

    fun getQuickServiceNew(): LiveData<List<String>> {
        // A one-time read: the listener fires once, and each call adds another read whose result
        // lands in the same field.
        firebaseRepository.quickCategory.addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
            override fun onComplete(@NonNull task: Task<QuerySnapshot?>) {
                if (task.isSuccessful) {
                    val temp = ArrayList<String>()
                    for (document in task.result!!) {
                        // Only the document id is kept, so each category is named by its id and
                        // the document's fields are ignored.
                        temp.add(document.id)
                    }
                    savedQuickCategory.value = temp
                    Log.d(TAG, temp.toString())
                } else {
                    Log.d(TAG, "Error getting documents: ", task.exception)
                }
            }
        })
        return savedQuickCategory
    }

    fun getQueueService(): LiveData<List<String>> {
        firebaseRepository.queueCategory.addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
            override fun onComplete(@NonNull task: Task<QuerySnapshot?>) {
                if (task.isSuccessful) {
                    val temp = ArrayList<String>()
                    for (document in task.result!!) {
                        temp.add(document.id)
                    }
                    // Same field as getQuickServiceNew, so the queue and quick category lists
                    // overwrite each other.
                    savedQuickCategory.value = temp
                    Log.d(TAG, temp.toString())
                } else {
                    Log.d(TAG, "Error getting documents: ", task.exception)
                }
            }
        })
        return savedQuickCategory
    }

    /**
     * Booking is two writes in order: the business counter first, then the user document. An item
     * with a null bId does nothing at all.
     */
    fun bookNowBussinessFirebase(bussinessItem: ModelBussinessData) {
        val bId = bussinessItem.bId
        if (bId != null) {
            firebaseRepository
                .getBussinessDetails(bId)
                .update("totalBooking", FieldValue.increment(1))
                .addOnSuccessListener(object : OnSuccessListener<Void?> {
                    override fun onSuccess(aVoid: Void?) {
                        Log.d(TAG, "DocumentSnapshot successfully updated!")
                        // The user is only updated after the counter write succeeded; if the
                        // increment fails, the user document is left unchanged.
                        updateUserToFirebase(bussinessItem)
                    }
                })
                .addOnFailureListener(object : OnFailureListener {
                    override fun onFailure(@NonNull e: Exception) {
                        Log.w(TAG, "Error updating document", e)
                    }
                })
        }
    }

    fun updateUserToFirebase(bussinessItem: ModelBussinessData) {
        // bId and totalBooking must be non-null here, as the casts throw otherwise. currentNumber
        // comes from the totalBooking the caller passed plus one: an item with totalBooking 4
        // gives currentNumber 5, regardless of the counter value now on the server.
        val user = hashMapOf(
            "activeBussinessId" to bussinessItem.bId as String,
            "currentNumber" to bussinessItem.totalBooking?.plus(1) as Int
        )

        // update changes only the listed fields and fails, reaching the failure listener, if the
        // user document does not exist.
        firebaseRepository.userDocument.update(user as Map<String, Any>)
            .addOnSuccessListener(object : OnSuccessListener<Void?> {
                override fun onSuccess(aVoid: Void?) {
                    Log.d(TAG, "DocumentSnapshot successfully updated!")
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(@NonNull e: Exception) {
                    Log.w(TAG, "Error updating document", e)
                }
            })
    }

    /**
     * Only failure is reported; nothing here refreshes savedAddresses, so getSavedAddresses must
     * be called again to show the new entry.
     */
    fun saveAddressToFirebase(addressItem: ModelBussinessData) {
        firebaseRepository.saveAddressItem(addressItem)
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(@NonNull e: Exception) {
                    Log.e(TAG, "Failed to save Address!")
                }
            })
    }

    fun getSavedAddresses(): LiveData<List<ModelBussinessData>> {
        firebaseRepository.savedAddress
            .addOnSuccessListener(object : OnSuccessListener<DocumentSnapshot?> {
                override fun onSuccess(documentSnapshot: DocumentSnapshot?) {
                    if (documentSnapshot != null) {
                        try {
                            // A document that does not exist maps to null, which becomes an empty
                            // CategoryList, so savedAddresses is set to an empty list instead of
                            // staying unchanged.
                            val categoryList = documentSnapshot.toObject(
                                CategoryList::class.java
                            )
                                ?: CategoryList()

                            val addresses = ArrayList<ModelBussinessData>()

                            for (data in categoryList.list) {
                                addresses.add(data)
                            }
                            savedAddresses.value = addresses
                        } catch (e: Exception) {
                            e.message?.let { Log.e(TAG, it) }
                        }

                    }
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(@NonNull e: Exception) {
                    Log.e(TAG, "Error writing document", e)
                }
            })
        return savedAddresses
    }


    fun deleteAddress(addressItem: ModelBussinessData) {
        firebaseRepository.deleteAddress(addressItem)
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(@NonNull e: Exception) {
                    Log.e(TAG, "Failed to delete Address")
                }
            })
    }

    /**
     * Only this class sets values; observers read the same object through the read-only
     * registerLiveData.
     */
    private val _registerLiveData = MutableLiveData<BaseResponse<String>>()
    val registerLiveData: LiveData<BaseResponse<String>>
        get() = _registerLiveData


    fun setRegisterParams(params: HashMap<String, Any>) {
        val myUid = FirebaseAuth.getInstance().currentUser?.uid
        // Loading is emitted before the uid check, so with no signed-in user no request is made
        // and loading stays the last emitted state.
        _registerLiveData.value = BaseResponse.loading("n", "Loading....")

        if(myUid != null) {
            // The uid only gates the call; the document written is whatever userDocument refers
            // to, not one built from myUid here.
            firebaseRepository.userDocument.update(params)
                .addOnCompleteListener(object :
                    OnCompleteListener<Void?> {
                    override fun onComplete(@NonNull task: Task<Void?>) {
                        if (task.isSuccessful) {
                            _registerLiveData.value = BaseResponse.success("n", "Success")
                        } else {
                            // Falls back to the text Error when the exception is null or has no
                            // message.
                            _registerLiveData.value = BaseResponse.error("n", task.exception?.message ?: "Error")
                        }
                    }
                })
        }
    }

    fun getNotificationNew(): LiveData<List<ModelNotificationList>> {
        val myUid = FirebaseAuth.getInstance().currentUser?.uid
        // When no user is signed in, no listener is added and any earlier notification listener
        // stays active.
        if(myUid != null) {
            notificationListener?.remove()
            notificationListener = firebaseRepository.getNotification(myUid)
                .addSnapshotListener(object : EventListener<QuerySnapshot> {

                    override fun onEvent(
                        snapshot: QuerySnapshot?,
                        error: FirebaseFirestoreException?
                    ) {

                        if (error != null) {
                            Log.w(TAG, "Listen failed.", error)
                            return
                        }
                        // Each event rebuilds the whole list, and the !! below relies on Firestore
                        // supplying a snapshot whenever error is null.
                        val templist = ArrayList<ModelNotificationList>()
                        for (doc in snapshot!!) {
                            templist.add(doc.toObject(ModelNotificationList::class.java))
                        }
                        notificationList.value = templist
                    }
                })
        }
        return notificationList
    }

    // Each call returns its own LiveData holding the city ids
    fun getCity(): LiveData<List<String>> {
        // Nothing else holds this LiveData, so results from different calls never overwrite each
        // other and the list is set once, only on success.
        val categories = MutableLiveData<List<String>>()
        firebaseRepository.city.addOnCompleteListener(object : OnCompleteListener<QuerySnapshot?> {
            override fun onComplete(@NonNull task: Task<QuerySnapshot?>) {
                if (task.isSuccessful) {
                    val temp = ArrayList<String>()
                    for (document in task.result!!) {
                        temp.add(document.id)
                    }
                    categories.value = temp
                    Log.d("", temp.toString())
                } else {
                    Log.d("TAG", "Error getting documents: ", task.exception)

                }
            }
        })
        return categories
    }

    // The snapshot listeners stop with the ViewModel.
    override fun onCleared() {
        // Only the snapshot listeners are removed; completion listeners on one-time reads still
        // run after clearing and may set values nobody observes.
        userListener?.remove()
        bussinessListener?.remove()
        bussinessListListener?.remove()
        notificationListener?.remove()
    }
}
