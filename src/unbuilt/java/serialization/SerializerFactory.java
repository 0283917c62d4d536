/*
 * Static entry points that look up serializers by class reference, type reference or descriptor,
 * and that list descriptors. Each one delegates unchanged to the SerializerImpl method of the same
 * name.
 */
package serialization;

import java.util.List;

import state.StateDescriptor;
import kotlin.jvm.functions.Function0;

public abstract class SerializerFactory {
    public static final ReadWriteSerializer serializerForType(kotlin.reflect.c_2 classRef, List list, Function0 function0) {
        return SerializerImpl.serializerForType(classRef, list, function0);
    }

    public static final ReadWriteSerializer serializerByDescriptor(StateDescriptor stateDescriptor, kotlin.reflect.m_2 typeRef) {
        return SerializerImpl.serializerByDescriptor(stateDescriptor, typeRef);
    }

    /**
     * Takes the same arguments as serializerByDescriptor but calls a different SerializerImpl
     * method, so the two are not interchangeable.
     */
    public static final ReadWriteSerializer serializerOfKType(StateDescriptor stateDescriptor, kotlin.reflect.m_2 typeRef) {
        return SerializerImpl.serializerOfKType(stateDescriptor, typeRef);
    }

    public static final ReadWriteSerializer serializerOf(kotlin.reflect.c_2 classRef) {
        return SerializerImpl.serializerOf(classRef);
    }

    /**
     * The strict flag is passed through unchanged, so SerializerImpl alone decides its effect.
     */
    public static final List descriptorsOf(StateDescriptor stateDescriptor, List list, boolean strict) {
        return SerializerImpl.descriptorsOf(stateDescriptor, list, strict);
    }
}
