package com.evdarex.pro

import java.lang.reflect.Proxy

/** A [T] whose every method call goes to [answer] (the method's name and arguments), which gives the call's result. */
inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray())
    } as T
