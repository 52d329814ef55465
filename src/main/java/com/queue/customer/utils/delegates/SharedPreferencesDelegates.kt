package com.queue.customer.utils.delegates

import android.content.SharedPreferences
import android.util.Base64
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
* Properties stored in SharedPreferences under the property's name. Writes use apply(), so the
* file on disk may lag briefly behind the value read back.
* */

fun SharedPreferences.boolean(default: Boolean): ReadWriteProperty<Any, Boolean> =
    delegate(
        default,
        getter = { key, defValue -> getBoolean(key, defValue) },
        setter = { key, value -> putBoolean(key, value) }
    )

fun SharedPreferences.int(default: Int): ReadWriteProperty<Any, Int> =
    delegate(
        default,
        getter = { key, defValue -> getInt(key, defValue) },
        setter = { key, value -> putInt(key, value) }
    )

fun SharedPreferences.string(default: String): ReadWriteProperty<Any, String> =
    delegate(
        default,
        getter = { key, defValue -> getString(key, defValue) ?: defValue },
        setter = { key, value -> putString(key, value) }
    )

/**
 * Absent keys read as null, and writing null stores null.
 */
fun SharedPreferences.stringNullable(): ReadWriteProperty<Any, String?> =
    delegate(
        null,
        getter = { key, defValue -> getString(key, defValue) },
        setter = { key, value -> putString(key, value) }
    )

/**
 * The value is kept Base64 encoded (UTF-8 bytes, no line wraps) in the preferences file and
 * decoded on read. An absent or undecodable value reads as [default].
 */
fun SharedPreferences.stringEnc(default: String): ReadWriteProperty<Any, String> =
    delegate(
        default,
        getter = { key, defValue -> getString(key, null)?.let(::decode) ?: defValue },
        setter = { key, value -> putString(key, encode(value)) }
    )

private fun encode(value: String): String =
    Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

private fun decode(value: String): String? = runCatching {
    String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
}.getOrNull()

private inline fun <T> SharedPreferences.delegate(
    defaultValue: T,
    crossinline getter: SharedPreferences.(String, T) -> T,
    crossinline setter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        getter(property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
        edit().setter(property.name, value).apply()
}
