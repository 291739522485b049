/*
 * Builds Java type attributes and star projections; makeStarProjection picks the projection's form
 * from how the type is used.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.TypeUsage
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.starProjectionType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl

@JvmField
val JAVA_LANG_CLASS_FQ_NAME = FqName("java.lang.Class")

/**
 * A supertype gets an explicit projection of the parameter's star projection type, since a bare
 * star cannot stand in a supertype; any other usage gets a real star projection.
 */
fun makeStarProjection(typeParameter: TypeParameterDescriptor, attr: JavaTypeAttributes): TypeProjection =
    if (attr.howThisTypeIsUsed === TypeUsage.SUPERTYPE) TypeProjectionImpl(starProjectionType(typeParameter))
    else StarProjectionImpl(typeParameter)

fun TypeUsage.toAttributes(
    isForAnnotationParameter: Boolean = false,
    typeParameter: TypeParameterDescriptor? = null
): JavaTypeAttributes =
    JavaTypeAttributes(
        this,
        isForAnnotationParameter = isForAnnotationParameter,
        visitedTypeParameters = typeParameter?.let { setOf(it) }
    )
