/*
 * Holds one business's profile, location and booking counts; every field is nullable with a
 * default, so the class can be built with no arguments.
 */
package com.queue.customer.models

/**
 * phoneNumber is typed Any?, so callers must check its runtime type before treating it as text.
 */
data class ModelBussinessData(
  val bId: String? = "",
  val bussinessName: String? = "",
  val currentBooking: Int? = 0,
  val open: Boolean? = false,
  val phoneNumber: Any? = "",
  val totalBooking: Int? = 0,
  val lat: String? = "",
  val long: String? = "",
  val address: String? = "",
  val ownerName: String? = "",
  val type: String? = "",
  val paymentStatus: String? = "",
  val email: String? = "",
  val notes: String? = "",
  val addressCity:String? = "",
  val addressLink:String? = "",
  val image: String? = ""
)
