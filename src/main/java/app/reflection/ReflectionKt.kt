package app.reflection

import kotlin.reflect.KClass

/**
 * True when instances of this class are instances of [other] (this class is [other] or a subclass of it).
 */
fun KClass<*>.isAssignable(other: KClass<*>): Boolean = other.java.isAssignableFrom(this.java)
