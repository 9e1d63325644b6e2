/*
 * Renders argument lists as text: strings get single quotes, other values their toString, and a
 * top-level List becomes a bracketed list, all joined by commas; ("x", 1, ["y", null]) gives
 * 'x',1,['y',null].
 */
package com.ironsource.mediationsdk.testSuite.d

object a_2 {
    private fun a(value: Any?): String {
        return if (value is String) {
            "'$value'"
        } else {
            "${value}"
        }
    }

    fun a(methodArgs: List<Any?>): String {
        var res = ""
        methodArgs.forEach {
            res += if (it is List<*>){
                b(it)
            }
            else {
                a(it)
            }
            res += ","
        }
        return res.removeSuffix(",")
    }
    fun a(vararg items: Any?) = items.toList()

    private fun b(list: List<*>): String {
        var res = "["
        list.forEach {
            res += a(it)
            res += ","
        }
        // An empty list yields [] and an empty argument list yields an empty string.
        return res.removeSuffix(",") + "]"
    }
}
