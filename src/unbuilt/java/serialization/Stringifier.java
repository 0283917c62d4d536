/*
 * Turns an object into a String using a given writer, and also supplies a StateDescriptor.
 */
package serialization;

public interface Stringifier extends DescriptorProvider {
    String stringify(SerializationWriter serializationWriter, Object obj);
}
