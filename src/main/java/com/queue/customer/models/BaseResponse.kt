/*
 * Pairs a status code (success, error or loading) with a payload and an optional message, and also
 * passes the payload to the Event superclass. The companion factories set the status.
 */
package com.queue.customer.models

data class BaseResponse<T>(val status: Int, val data: T, val message: String?) : Event<T>(data) {

    companion object {
        const val SUCCESS = 1
        const val ERROR = 2
        const val LOADING = 3

        fun <T> success(data: T, msg: String?): BaseResponse<T> {
            return BaseResponse(SUCCESS, data, msg)
        }

        /**
         * The default message applies only when none is passed, so an explicit null stays null.
         */
        fun <T> error(data: T, msg: String? = "Something went wrong....") : BaseResponse<T> {
            return BaseResponse(ERROR, data, msg)
        }

        fun <T> loading(data: T, msg: String?) : BaseResponse<T> {
            return BaseResponse(LOADING, data, msg)
        }
    }
}
