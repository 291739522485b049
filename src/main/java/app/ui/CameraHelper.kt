/*
 * Converts camera frames and bitmaps into NV21 byte arrays and queries camera capabilities.
 * imageToNv21 repacks a three-plane Image while honouring its row and pixel strides, and
 * bitmapToNv21 computes YUV from ARGB pixels itself. Both write a full-resolution luma plane
 * followed by interleaved V/U pairs at quarter resolution. findFocusMode tests runtime-built
 * candidate strings, in a fixed order, against the legacy camera's supported focus modes.
 * hasFrontCamera obtains a CameraManager through a reflectively resolved call on the context and
 * then scans each camera's characteristics.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import java.lang.reflect.InvocationTargetException

object CameraHelper {

    /**
     * Output size is width*height*1.5, so a 640x480 frame gives 307200 luma bytes plus 153600
     * chroma bytes, 460800 in total. Planes 0, 1 and 2 are read as Y, U and V. An image with no
     * planes yields an empty array, and one with fewer than three planes throws.
     */
    @JvmStatic
    fun imageToNv21(image: Image): ByteArray {
        val planes = image.planes
        if (planes.isEmpty()) return ByteArray(0)

        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]

        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        val nv21Size = (image.height * 1.5 * image.width).toInt()
        val nv21 = ByteArray(nv21Size)

        // Both chroma buffers are drained into arrays up front. The chroma loop later indexes both
        // arrays with the same offset, so it relies on the U and V planes sharing row and pixel
        // strides.
        val uBytes = ByteArray(uSize)
        val vBytes = ByteArray(vSize)
        uBuffer.get(uBytes, 0, uSize)
        vBuffer.get(vBytes, 0, vSize)

        val vRowStride = vPlane.rowStride
        val ySrcRowStride = yPlane.rowStride
        val uvWidth = image.width / 2
        val yWidth = image.width
        val vPixelStride = vPlane.pixelStride
        // uvPadding is the gap after the last chroma sample in a row. For example, width 640,
        // pixel stride 2 and row stride 704 give 320 samples, 640 used bytes and 64 padding bytes.
        val uvPadding = vRowStride - vPixelStride * uvWidth
        val uvRowBytes = uvWidth * vPixelStride

        var nv21Offset = 0

        // When luma rows carry no padding, the whole plane is copied in one bulk get.
        if (ySrcRowStride == yWidth) {
            yBuffer.get(nv21, 0, ySize)
            nv21Offset = ySize
        } else {
            val ySrcBytes = ByteArray(ySize)
            yBuffer.get(ySrcBytes, 0, ySize)
            val yDestSize = image.height * yWidth
            val ySrcPadding = ySrcRowStride - yWidth
            var srcOff = 0
            // Copy the luma rows, skipping the padding at the end of each source row
            while (srcOff < ySize && nv21Offset < yDestSize) {
                nv21[nv21Offset++] = ySrcBytes[srcOff]
                // Worked case: width 6 and row stride 8 give a padding of 2. At srcOff 5 the
                // offset jumps by 2 and then by 1, landing on 8, the start of the next source row.
                // The loop also stops once height*width bytes are written.
                if (srcOff % ySrcRowStride == yWidth - 1) {
                    srcOff += ySrcPadding
                }
                srcOff++
            }
            // Resetting to height*width places chroma directly after the luma plane, even if the
            // source ran short.
            nv21Offset = yDestSize
        }

        // Interleave chroma as V,U pairs after the luma plane
        var uvSrcOff = 0
        while (uvSrcOff < vSize && nv21Offset < nv21Size) {
            nv21[nv21Offset] = vBytes[uvSrcOff]
            nv21[nv21Offset + 1] = uBytes[uvSrcOff]
            nv21Offset += 2
            // When a sample's position within its row reaches the last used slot, the row padding
            // is skipped before the normal step. With pixel stride 2 and 640 used bytes, this
            // happens at position 638.
            if (uvSrcOff % vRowStride >= uvRowBytes - vPixelStride) {
                uvSrcOff += uvPadding
            }
            uvSrcOff += vPlane.pixelStride
        }

        return nv21
    }

    /**
     * Pixels are converted with integer BT.601 coefficients, so luma lands in 16..235. The given
     * width and height must fit within the bitmap, because getPixels reads exactly that region.
     */
    @JvmStatic
    fun bitmapToNv21(bitmap: Bitmap, width: Int, height: Int): ByteArray {
        val argb = IntArray(width * height)
        bitmap.getPixels(argb, 0, width, 0, 0, width, height)

        val yuv = ByteArray(width * height * 3 / 2)
        var yIndex = 0
        var uvIndex = width * height
        var pixelIndex = 0

        for (j in 0 until height) {
            for (i in 0 until width) {
                val r = Color.red(argb[pixelIndex])
                val g = Color.green(argb[pixelIndex])
                val b = Color.blue(argb[pixelIndex])

                // Worked example: white (255,255,255) gives ((220*255+128) shr 8)+16 = 219+16 =
                // 235, and both chroma values come out at 128.
                val y = ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16

                val u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128

                val v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128

                yuv[yIndex++] = y.coerceIn(0, 255).toByte()

                // pixelIndex counts across the whole image rather than within a row, so a V/U pair
                // is written for each even pixel index on even rows. For even widths, this yields
                // one pair per 2x2 block.
                if (j % 2 == 0 && pixelIndex % 2 == 0) {
                    yuv[uvIndex++] = v.coerceIn(0, 255).toByte()
                    yuv[uvIndex++] = u.coerceIn(0, 255).toByte()
                }
                pixelIndex++
            }
        }

        // The bitmap is recycled here, so callers must not draw or read it after this call.
        bitmap.recycle()
        return yuv
    }

    /**
     * Candidates are tried in order, and the first one present in the camera's supported focus
     * modes is returned. If none matches, the first supported mode is returned, which throws when
     * the list is empty.
     */
    @JvmStatic
    fun findFocusMode(camera: Camera): String {
        val params = camera.parameters
        val supported = params.supportedFocusModes

        // Each candidate is rebuilt one code point at a time. CodePointCodec maps the code point
        // to a value, a position-dependent key derived from a seed object is added, and the sum is
        // mapped back. Here the key and offset come from RuntimeSeed.
        val preferredKey = RuntimeSeed.value() xor 0x411657d8
        val preferredShift = (RuntimeSeed.value() xor preferredKey).toShort().toInt()
        val preferredOffset = (RuntimeSeed.value() xor 0xA08).toShort().toInt()
        val preferredChars = IntArray("".length)
        val preferredCursor = CodePointCursor("")
        var preferredLength = 0
        while (preferredCursor.hasNext()) {
            val codePoint = preferredCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            preferredChars[preferredLength] =
                codec.fromValue(preferredShift + preferredLength + codec.toValue(codePoint) - preferredOffset)
            preferredLength++
        }
        val preferred = String(preferredChars, 0, preferredLength)
        if (supported.contains(preferred)) return preferred

        // In this candidate, the per-position key is the LoaderSeed-derived key xored with the
        // index.
        val fallbackKey = (LoaderSeed.value() xor 0xFFFC6B69.toInt()).toShort().toInt()
        val fallbackChars = IntArray("".length)
        val fallbackCursor = CodePointCursor("")
        var fallbackLength = 0
        while (fallbackCursor.hasNext()) {
            val codePoint = fallbackCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            fallbackChars[fallbackLength] =
                codec.fromValue((fallbackKey xor fallbackLength) + codec.toValue(codePoint))
            fallbackLength++
        }
        val fallback = String(fallbackChars, 0, fallbackLength)
        if (supported.contains(fallback)) return fallback

        // In this candidate, the ModuleSeed-derived key is tripled and the position is added.
        val secondFallbackKey = (ModuleSeed.value() xor 0xFFFF9869.toInt()).toShort().toInt()
        val secondFallbackChars = IntArray("".length)
        val secondFallbackCursor = CodePointCursor("")
        var secondFallbackLength = 0
        while (secondFallbackCursor.hasNext()) {
            val codePoint = secondFallbackCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            secondFallbackChars[secondFallbackLength] = codec.fromValue(
                secondFallbackKey * 3 + secondFallbackLength + codec.toValue(codePoint)
            )
            secondFallbackLength++
        }
        val secondFallback = String(secondFallbackChars, 0, secondFallbackLength)
        if (supported.contains(secondFallback)) return secondFallback

        val thirdFallbackMask = ClassSeed.value() xor 0xBD04683C.toInt()
        val thirdFallbackBase = (ClassSeed.value() xor thirdFallbackMask).toShort().toInt()
        val thirdFallbackStep = (ClassSeed.value() xor 0xFFFFA41C.toInt()).toShort().toInt()
        val thirdFallbackChars = IntArray("".length)
        val thirdFallbackCursor = CodePointCursor("")
        var thirdFallbackLength = 0
        while (thirdFallbackCursor.hasNext()) {
            val codePoint = thirdFallbackCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // This candidate also mixes in a KeyTable shift, chosen cyclically by position modulo
            // the table size.
            val shift = KeyTable.shifts[thirdFallbackLength % KeyTable.shifts.size].toInt()
            val key = (thirdFallbackBase + thirdFallbackBase + thirdFallbackLength * thirdFallbackStep) xor shift
            thirdFallbackChars[thirdFallbackLength] = codec.fromValue(key + codec.toValue(codePoint))
            thirdFallbackLength++
        }
        val thirdFallback = String(thirdFallbackChars, 0, thirdFallbackLength)
        if (supported.contains(thirdFallback)) return thirdFallback

        return supported[0]
    }

    /**
     * Returns true when a back-facing camera reports FULL or LEVEL_3 hardware support.
     */
    @JvmStatic
    fun hasFrontCamera(context: Context): Boolean {
        // Four runtime-built values drive a reflective call, each derived from seed values: a
        // service-name argument, an owner class, a single parameter type and a method name.
        val serviceKey = LoaderSeed.value() xor 0x70854016
        val serviceName = KeyDecoder.decodeString("", (serviceKey xor ClassSeed.value()).toShort())

        val ownerKey = (FieldSeed.value() xor 0xFFFFDE7B.toInt()).toShort().toInt()
        val ownerChars = IntArray("".length)
        val ownerCursor = CodePointCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val codePoint = ownerCursor.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val shift = KeyTable.shifts[ownerLength % KeyTable.shifts.size].toInt()
            // Unlike the focus-mode candidates, this loop subtracts the position-dependent key
            // instead of adding it.
            ownerChars[ownerLength] = codec.fromValue(codec.toValue(codePoint) - ((ownerKey + ownerLength) xor shift))
            ownerLength++
        }
        val ownerClass = Class.forName(String(ownerChars, 0, ownerLength))

        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val parameterKey = RuntimeSeed.value() xor 0xBEE9E17D.toInt()
        parameterTypes[0] = Class.forName(TypeNameDecoder.decode("", (parameterKey xor FieldSeed.value()).toShort()))
        val arguments = arrayOf<Any?>(serviceName)

        val methodKey = ModuleSeed.value() xor 0xDA69F44C.toInt()
        val fieldSeed = FieldSeed.value()
        val packageSeed = PackageSeed.value()
        val method = ownerClass.getMethod(
            FunctionAdapter9.decodeString(
                "",
                (methodKey xor packageSeed).toShort(),
                (PackageSeed.value() xor (fieldSeed xor 0xFAF796E2.toInt())).toShort()
            ),
            *parameterTypes
        )
        // Accessibility is set before invoking. An InvocationTargetException is unwrapped so the
        // caller sees the target method's own exception. The result is then cast to CameraManager,
        // so any other return type raises ClassCastException.
        val service = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val cameraManager = service as CameraManager

        // The scan returns on the first matching camera and skips cameras reporting any other
        // level or none. A CameraAccessException while listing cameras or reading characteristics
        // is reported as false.
        return try {
            for (id in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(id)
                val level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

                if (facing == CameraCharacteristics.LENS_FACING_BACK &&
                    (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL ||
                        level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3)
                ) {
                    return true
                }
            }
            false
        } catch (e: CameraAccessException) {
            false
        }
    }
}
