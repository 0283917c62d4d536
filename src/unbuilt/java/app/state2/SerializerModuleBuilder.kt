/*
 * Declares registration hooks for serializers keyed by Kotlin class: plain, contextual,
 * polymorphic and default-polymorphic. registerSerializer is the only default method. It wraps a
 * fixed serializer in a contextual provider that ignores the type-argument list.
 */
package app.state2

import kotlin.reflect.KClass

interface SerializerModuleBuilder {

    // Registers a serializer that is used regardless of the type arguments.
    fun registerSerializer(kClass: KClass<*>, serializer: Bb.b_2<Any>) {
        registerContextualSerializer(kClass) { serializer }
    }

    fun registerContextualProvider(kClass: KClass<*>, provider: Function1<*, *>)

    fun registerPolymorphicSerializer(
        baseClass: KClass<*>,
        actualClass: KClass<*>,
        serializer: Bb.b_2<Any>,
    )

    fun registerDefaultPolymorphic(
        baseClass: KClass<*>,
        defaultProvider: Function1<Any, KClass<out Any>>,
    )

    fun registerContextualSerializer(kClass: KClass<*>, provider: (List<KClass<*>>) -> Bb.b_2<out Any>)
}
