/*
 * Builds an Intent from the camera-permission fragment's context and passes it to a method found
 * by reflection; the Unit argument is ignored. The action, URI scheme, class names and method
 * names come from decoders fed with seed values at run time. The data URI takes its
 * scheme-specific part from the String returned by a no-argument method called reflectively on the
 * context. When a reflective call fails, the target's own exception is thrown instead of the
 * reflection wrapper.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import de.garmerex.phototan.camerapermission.ui.CameraPermissionFragment
import java.lang.reflect.InvocationTargetException

internal class PermissionIntentLauncher(fragment:CameraPermissionFragment):(Unit)->Unit{
private var fragment: CameraPermissionFragment=fragment
override fun invoke(p1:Unit){
val host:Context=fragment.requireContext()
val intent=Intent()
val actionMask=OffsetSeed.value() xor 0x8748a5c7.toInt()
intent.setAction(TextDecoder.decode("",(MaskSeed.value() xor actionMask).toShort()))
val cls=Class.forName(ClassNameDecoder.decode("",(0x43a2 xor ShiftSeed.value()).toShort()))
val method=cls.getMethod(MethodNameDecoder.decode("",(OffsetSeed.value() xor 0x65f3).toShort()))
val invokeResult=try{
method.setAccessible(true)
method.invoke(host)
}catch(e:InvocationTargetException){
// Rethrows the target method's own exception; the non-null assertion throws instead if no cause is
// set.
throw e.cause!!
}
val schemeSpecificPart=invokeResult as String
val schemeSeed=BaseSeed.value()
val fragmentSeed=BaseSeed.value()
intent.setData(Uri.fromParts(PairKeyDecoder.decode("",(0xfffff9bf.toInt() xor schemeSeed).toShort(),(fragmentSeed xor 0xfffff0f3.toInt()).toShort()),schemeSpecificPart,null))
val classSeed=BaseSeed.value()
val classSeed2=BaseSeed.value()
val cls3=Class.forName(DualKeyDecoder.decode("",(0xffffdb60.toInt() xor classSeed).toShort(),(0xffffac4a.toInt() xor classSeed2).toShort()))
// argument class name is decoded inline
val intentKey=(0xffff8d65.toInt() xor SaltSeed.value()).toShort()
val classCodes=IntArray("".length)
val cursor=CodePointCursor("")
var index=0
while(cursor.hasNext()){
val point=cursor.next()
val codec=GlyphCodec.of(point)
// Each code point is shifted down by twice the key plus its position; for example, key 3 at index
// 2 subtracts 8.
classCodes[index]=codec.fromCode(codec.toCode(point)-(intentKey+intentKey+index))
index++
}
val cls4=Class.forName(String(classCodes,0,index))
val method2=cls3.getMethod(LiteralDecoder.decode("",(MixSeed.value() xor 0x497b).toShort()),cls4)
try{
method2.setAccessible(true)
method2.invoke(host,intent)
}catch(e:InvocationTargetException){
throw e.cause!!
}}
}
