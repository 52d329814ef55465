/*
 * Defines a closed set of three singleton kinds: text, icon and animation.
 */
package com.queue.customer.models.sealedModels

sealed class ErrorEmptyInfoResType {
    object TextType : ErrorEmptyInfoResType()
    object IconType : ErrorEmptyInfoResType()
    object AnimType : ErrorEmptyInfoResType()
}
