package com.queue.customer.utils.delegates

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name. Reading a
 * missing argument throws.
 */
fun <T : Any> argument(): ReadWriteProperty<Fragment, T> = FragmentArgumentDelegate()

/**
 * Like [argument], but a missing argument reads as null.
 */
fun <T : Any> argumentNullable(): ReadWriteProperty<Fragment, T?> = FragmentNullableArgumentDelegate()

private class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return thisRef.readArgument(property.name) as? T
            ?: throw IllegalStateException("Fragment argument ${property.name} is not set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.writeArgument(property.name, value)
    }
}

private class FragmentNullableArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        @Suppress("UNCHECKED_CAST")
        return thisRef.readArgument(property.name) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        thisRef.writeArgument(property.name, value)
    }
}

@Suppress("DEPRECATION")
private fun Fragment.readArgument(key: String): Any? = arguments?.let {
    // Parcelable models are read with this app's classes.
    it.classLoader = javaClass.classLoader
    it.get(key)
}

/**
 * The arguments Bundle is created when the fragment has none. bundleOf picks the put method for
 * the value's type (Int, String, Boolean, Parcelable, Serializable, ...).
 */
private fun Fragment.writeArgument(key: String, value: Any?) {
    val args = arguments ?: Bundle().also { arguments = it }
    args.putAll(bundleOf(key to value))
}
