/*
 * Covers the Components registry. get<T> with a factory builds at most once and keeps the result,
 * getComponent<T> finds that same object, and getOrNull<T> gives null when nothing matches but
 * throws on two matches. Components.all is shared global state, so clear() empties it after every
 * test.
 */
package com.evdarex.pro.di

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ComponentsTest {

    interface Graph
    class AppGraph : Graph

    @After
    fun clear() = Components.all.clear()

    @Test
    fun `lazy fallback builds the component once and keeps it`() {
        var built = 0
        val first = Components.get<Graph> { built++; AppGraph() }
        val second = Components.get<Graph> { built++; AppGraph() }
        assertSame(first, second)
        assertEquals(1, built)
        assertSame(first, getComponent<Graph>())
    }

    @Test
    fun `absence gives null but two matches still throw`() {
        assertNull(Components.getOrNull<Graph>())
        Components.all += AppGraph()
        Components.all += AppGraph()
        // runCatching captures the throw so its exact class can be compared.
        val failure = runCatching { Components.getOrNull<Graph>() }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, failure?.javaClass)
    }
}
