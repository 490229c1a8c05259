package types

import kotlin.reflect.KType
import kotlin.reflect.KVariance

/**
 * A type argument: [variance] null is a star projection, which has no [type].
 */
class TypeProjection(val variance: KVariance?, val type: KType?)
