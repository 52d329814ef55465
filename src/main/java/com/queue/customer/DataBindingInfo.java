/*
 * Declares an empty public class with no fields or methods.
 */
package com.queue.customer;

public class DataBindingInfo {
}
