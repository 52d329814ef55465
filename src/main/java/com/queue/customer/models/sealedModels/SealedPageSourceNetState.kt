/*
 * Describes paging load states as sealed data classes, each passing its message and code up to
 * mainMsg and mainCode so callers can read both without checking the subtype.
 */
package com.queue.customer.models.sealedModels

sealed class SealedPageSourceNetState(val mainMsg:String?,val mainCode:Int) {
    /**
     * Data class equality compares msg and code, so two InitialLoading values with equal fields
     * are equal.
     */
    data class InitialLoading(val msg:String?,val code : Int) : SealedPageSourceNetState(msg,code)
    data class Loaded(val msg:String?,val code :Int) : SealedPageSourceNetState(msg,code)
    data class Loading(val msg:String?,val code :Int) : SealedPageSourceNetState(msg,code)
    data class NoResult(val msg: String?,val code :Int) : SealedPageSourceNetState(msg,code)
    data class Failed(val msg: String?,val code :Int) : SealedPageSourceNetState(msg,code)

}
