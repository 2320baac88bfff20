// A small working replacement of Shelf's FileStorage for this build; Shelf (com.toddway.shelf) is not served here.
package com.toddway.shelf

import java.io.File
import java.net.URLEncoder

/** Keeps each item in its own file under [dir]: the time it was written, a newline, then its text. */
class FileStorage(private val dir: File) {

    private fun file(key: String) = File(dir, URLEncoder.encode(key, "UTF-8"))

    @Synchronized
    internal fun put(key: String, text: String) {
        dir.mkdirs()
        file(key).writeText("${System.currentTimeMillis()}\n$text")
    }

    /** The stored text and the time it was written, or null when nothing is stored under [key]. */
    @Synchronized
    internal fun get(key: String): Pair<Long, String>? {
        val file = file(key)
        if (!file.isFile) return null
        val content = file.readText()
        val newline = content.indexOf('\n')
        return content.substring(0, newline).toLong() to content.substring(newline + 1)
    }

    @Synchronized
    internal fun remove(key: String) {
        file(key).delete()
    }

    /** The keys of every stored item. */
    @Synchronized
    internal fun keys(): List<String> =
        dir.listFiles()?.map { java.net.URLDecoder.decode(it.name, "UTF-8") } ?: emptyList()

    @Synchronized
    internal fun clear() {
        dir.listFiles()?.forEach { it.delete() }
    }
}
