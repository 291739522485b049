/*
 * Moves a stored file from one Context-provided directory into another after checking its content.
 * Each directory is found by loading a class, looking up a no-argument method by name, invoking it
 * on the given Context, and joining the returned File's absolute path with the name from
 * StorageFiles. Only non-blank content that starts with one of four known prefixes qualifies, and
 * one of those prefixes also needs an accepted fifth character. When the destination file already
 * exists, the source instead goes into a third directory under a name carrying the current
 * formatted date; in both cases it is copied first and deleted after.
 */
package app.ui

import android.content.Context
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

object FileBackupHelper {

    /**
     * Reflective lookups propagate their own exceptions, and a failing invoked method surfaces its
     * underlying cause. copyTo uses the default overwrite of false, so it throws if its
     * destination already exists.
     */
    @JvmStatic
    @Throws(Throwable::class)
    fun backupFile(path: String, context: Context) {
        val fileName = StorageFiles.fileName(path)
        val originalPathBuilder = StringBuilder()

        // Decode the class that provides the source directory
        val classOffset = (KeySalt.value() xor (0x872fad9 xor 0xf78d68da.toInt())).toShort().toInt()
        val classStep = (KeySalt.value() xor (0x441bba05 xor 0x14ed9ed3 xor 0xaf09c0dd.toInt())).toShort().toInt()
        // The array is sized by the encoded string's char count; code points never outnumber
        // chars, so classNameLength stays in bounds.
        val classNameCodes = IntArray("".length)
        val classNameReader = CodePointReader("")
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.next()
            val codec = CharCodec.forChar(codePoint)
            // Each code point is shifted back by classOffset plus its position, then classStep is
            // added; with classOffset 5 and classStep 2, the value at index 2 becomes v - 7 + 2,
            // that is v - 5.
            classNameCodes[classNameLength] =
                codec.fromValue(codec.toValue(codePoint) - (classOffset + classNameLength) + classStep)
            classNameLength++
        }
        // Throws ClassNotFoundException if the decoded name does not resolve.
        val sourceDirClass = Class.forName(String(classNameCodes, 0, classNameLength))
        // Empty arrays mean the method is looked up with no parameters and invoked with no
        // arguments.
        val sourceDirParameterTypes = arrayOf<Class<*>>()
        val sourceDirArguments = arrayOf<Any?>()

        // Decode the name of the method returning the source directory
        val methodKey = (KeyTweak.value() xor 0x70854c58 xor KeySalt.value()).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val codePoint = methodNameReader.next()
            val codec = CharCodec.forChar(codePoint)
            methodNameCodes[methodNameLength] =
                codec.fromValue(codec.toValue(codePoint) - (methodKey + methodKey + methodNameLength))
            methodNameLength++
        }
        // getMethod finds only public methods, inherited ones included, and throws
        // NoSuchMethodException otherwise.
        val sourceDirMethod = sourceDirClass.getMethod(
            String(methodNameCodes, 0, methodNameLength),
            *sourceDirParameterTypes
        )
        val sourceDir = try {
            sourceDirMethod.isAccessible = true
            // The Context is the receiver, so the method must be declared on a type the Context is
            // an instance of, or invoke throws IllegalArgumentException.
            sourceDirMethod.invoke(context, *sourceDirArguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the method's own exception rather than the reflective wrapper; !! throws
            // NullPointerException if no cause is set.
            throw e.cause!!
        }
        val separator = '/'
        // The cast fails unless the method returned a File; the result is the directory path, '/'
        // and the file name.
        val originalPath = originalPathBuilder.append((sourceDir as File).absolutePath)
            .append(separator)
            .append(fileName)
            .toString()
        val originalFile = File(originalPath)

        // Resolve the target directory the same way
        val backupPathBuilder = StringBuilder()
        val targetDirClass = Class.forName(
            NameDecoder.decode("", (KeyNonce.value() xor (0x236fecbb xor 0x236fc1e9)).toShort())
        )
        val targetDirParameterTypes = arrayOf<Class<*>>()
        val targetDirArguments = arrayOf<Any?>()
        val targetDirMethod = targetDirClass.getMethod(
            SymbolDecoder.decode("", (0x56743380 xor 0xa98b834f.toInt() xor KeySeed.value()).toShort()),
            *targetDirParameterTypes
        )
        val targetDir = try {
            targetDirMethod.isAccessible = true
            targetDirMethod.invoke(context, *targetDirArguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val backupPath = backupPathBuilder.append((targetDir as File).absolutePath)
            .append(separator)
            .append(fileName)
            .toString()
        val backupFile = File(backupPath)

        // A missing source means nothing is copied or deleted, though the reflective lookups above
        // have already run.
        if (originalFile.exists()) {
            val jsonContent = StorageFiles.readText(originalFile)

            // Empty or whitespace-only content is left where it is.
            if (jsonContent.isNotEmpty() && !jsonContent.isBlank()) {
                var isMatchingFile = false
                val prefixLength = 4
                // take returns the whole string when it is shorter than four chars, so short
                // content cannot equal a longer prefix.
                val prefix = jsonContent.take(prefixLength)
                val checkedPrefix = FilePrefixes.PREFIX_CHECKED
                val knownPrefixes = mutableListOf(
                    FilePrefixes.PREFIX_FIRST,
                    FilePrefixes.PREFIX_SECOND,
                    FilePrefixes.PREFIX_THIRD,
                    checkedPrefix
                )
                // checkedPrefix is one of the four accepted prefixes, so it also has to pass this
                // membership test.
                val isKnownPrefix = prefix.isNotEmpty() && !prefix.isBlank() && knownPrefixes.contains(prefix)

                // One prefix additionally requires an accepted marker character after it
                if (jsonContent.take(prefixLength) == checkedPrefix) {
                    // take(5).drop(4) leaves only the fifth character, or an empty string when the
                    // content is exactly four chars long; "ABCDx" gives "x".
                    val marker = jsonContent.take(5).drop(prefixLength)
                    // An empty or blank marker leaves isMatchingFile false, so the file is
                    // rejected.
                    if (!marker.isBlank() && marker.isNotEmpty()) {
                        val markerOffset = (KeySalt.value() xor (0x3b5eedb2 xor 0xc4a11e48.toInt())).toShort().toInt()
                        val markerStep = ((0x7a26038c xor 0x6a7b539a xor 0xefa2ce8e.toInt()) xor KeySalt.value())
                            .toShort().toInt()
                        val markerCodes = IntArray("".length)
                        val markerReader = CodePointReader("")
                        var markerLength = 0
                        while (markerReader.hasNext()) {
                            val codePoint = markerReader.next()
                            val codec = CharCodec.forChar(codePoint)
                            markerCodes[markerLength] =
                                codec.fromValue(codec.toValue(codePoint) - (markerOffset xor (markerLength * markerStep)))
                            markerLength++
                        }
                        // The marker is accepted if it equals any one of three decoded candidates.
                        if (marker == String(markerCodes, 0, markerLength) ||
                            marker == DualKeyDecoder.decode(
                                "",
                                (KeySalt.value() xor (0x1a3b8635 xor 0x27d4e5ad xor 0xc210d0a0.toInt())).toShort(),
                                (KeySalt.value() xor (0x16e77979 xor 0xe918a062.toInt())).toShort()
                            ) ||
                            marker == TextDecoder.decode(
                                "",
                                (KeyPepper.value() xor (0x6ea19c82 xor 0x915e4530.toInt())).toShort()
                            )
                        ) {
                            isMatchingFile = true
                        }
                    }
                } else {
                    // Other content needs no marker; an unknown prefix also lands here but is
                    // still rejected by isKnownPrefix below.
                    isMatchingFile = true
                }

                if (isKnownPrefix && isMatchingFile) {
                    // An existing backup is left alone, and the source goes to a separate
                    // directory under a dated name instead.
                    if (backupFile.exists()) {
                        val now = Date()

                        // Decode the date pattern for the backup name
                        val patternOffset = (KeySeed.value() xor (0x79cc2b91 xor 0x0e519ac3 xor 0x88627637.toInt()))
                            .toShort().toInt()
                        val patternStep = (KeySeed.value() xor (0x6d765630 xor 0x60119415 xor 0xf29845be.toInt()))
                            .toShort().toInt()
                        val patternCodes = IntArray("".length)
                        val patternReader = CodePointReader("")
                        var patternLength = 0
                        while (patternReader.hasNext()) {
                            val codePoint = patternReader.next()
                            val codec = CharCodec.forChar(codePoint)
                            patternCodes[patternLength] =
                                codec.fromValue(codec.toValue(codePoint) - (patternOffset + patternLength) - patternStep)
                            patternLength++
                        }
                        // SimpleDateFormat built this way uses the default locale and time zone,
                        // so the dated name depends on device settings.
                        val format: DateFormat = SimpleDateFormat(String(patternCodes, 0, patternLength))

                        val backupDirKey = (0x292c2e8a xor 0xd6d3c908.toInt()) xor KeyTweak.value()
                        val backupDirClass = Class.forName(
                            TypeNameDecoder.decode(
                                "",
                                backupDirKey.toShort(),
                                (KeyTweak.value() xor (0x73820b75 xor 0x7b9cd5cc xor 0xf7e10e08.toInt())).toShort()
                            )
                        )
                        val backupDirParameterTypes = arrayOf<Class<*>>()
                        val backupDirArguments = arrayOf<Any?>()
                        val backupMethodKey = ((0x37b1b5f2 xor 0x150d0018 xor 0xdd435e2e.toInt()) xor KeyTweak.value())
                            .toShort().toInt()
                        val backupMethodCodes = IntArray("".length)
                        val backupMethodReader = CodePointReader("")
                        var backupMethodLength = 0
                        while (backupMethodReader.hasNext()) {
                            val codePoint = backupMethodReader.next()
                            val codec = CharCodec.forChar(codePoint)
                            backupMethodCodes[backupMethodLength] =
                                codec.fromValue(backupMethodKey + backupMethodKey + backupMethodLength + codec.toValue(codePoint))
                            backupMethodLength++
                        }
                        val backupDirMethod = backupDirClass.getMethod(
                            String(backupMethodCodes, 0, backupMethodLength),
                            *backupDirParameterTypes
                        )
                        val backupOldFolder = try {
                            backupDirMethod.isAccessible = true
                            backupDirMethod.invoke(context, *backupDirArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        // The name is the original file name, a decoded suffix, and the current
                        // time formatted by the pattern above.
                        val backupName = fileName +
                                SuffixDecoder.decode(
                                    "",
                                    (0x401a4510 xor 0x4bd2aa86 xor 0xbc8e62d xor KeyMix.value()).toShort()
                                ) +
                                format.format(now)

                        // File(parent, child) places the dated name inside the returned directory;
                        // the cast fails unless a File was returned.
                        val newBackupFile = File(backupOldFolder as File, backupName)

                        // Copying before deleting keeps the source if the copy throws; delete's
                        // result is ignored, so a failed delete leaves both files.
                        originalFile.copyTo(newBackupFile)
                        originalFile.delete()
                    } else {
                        // Same copy-then-delete order into the plain backup path, which is known
                        // to be absent at this point.
                        originalFile.copyTo(backupFile)
                        originalFile.delete()
                    }
                }
            }
        }
    }
}
