/*
 * Describes an archive by its source banner, guide items, name, optional classifier and priority,
 * and filters a zip file's entries, fetched through a reflective call, down to those that pass a
 * matching test.
 */
package app.ui

import java.lang.reflect.InvocationTargetException
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

data class ArchiveDescriptor(
    val source: NoticeBanner?,
    val items: List<ActivationGuideItem>,
    val name: String,
    val classifier: String? = null,
    val priority: Int = 0,
) {
    companion object {
        /** Lists the entries of [file] accepted by [isMatchingEntry], obtained through reflection. */
        @JvmStatic
        fun listEntries(file: ZipFile): List<ZipEntry> = buildList {
            val owner = Class.forName("")
            val method = owner.getMethod("")
            val result = try {
                method.isAccessible = true
                method.invoke(file)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception rather than the reflection wrapper.
                throw e.cause!!
            }
            // A non-Enumeration result throws ClassCastException here.
            val element = result as Enumeration<*>
            while (element.hasMoreElements()) {
                val entry = element.nextElement() as ZipEntry
                // Entries keep their enumeration order.
                if (ActionConsumer4.isMatchingEntry(entry)) {
                    this += entry
                }
            }
        }
    }
}
