/*
 * Collects parameter key names as compile-time constants so callers share one spelling of each
 * key. The values mix snake_case and camelCase, and some names differ from their values, as
 * UPI_TRANSACTION_ID holds transaction_id.
 */
package com.queue.customer.network

object ApiParams {
    const val CLIENT_SECRET = "client_secret"
    const val USER_ID = "user_id"
    const val NOTIFICATION_ID = "notification_id"
    const val STUDENT_ID = "student_id"
    const val UPI_TRANSACTION_ID = "transaction_id"
    const val DISTRICT_ID = "district_id"
    const val LIBRARY_ID = "library_id"
    const val EXAM_ID = "exam_id"
    const val QUESTION_DATA = "question_data"

    // Authentication params
    const val AUTH_EMAIL = "email"
    const val AUTH_FATHER_NAME = "fatherName"
    const val AUTH_MOBILE = "mobile"
    const val AUTH_FULL_NAME = "name"
    const val AUTH_DOB = "dob"
    const val AUTH_PASSWORD = "password"
    const val CONFIRM_PASSWORD = "confirm_password"
    const val ANSWER = "answer"
    const val QUESTION = "question"
    const val AUTH_DEVICE_ID = "deviceId"
}
