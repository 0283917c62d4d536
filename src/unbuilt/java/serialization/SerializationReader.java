/*
 * Reads an object back from a Decoder and reports the ClassMetadata it describes.
 */
package serialization;

import app.kotlin.metadata.ClassMetadata;

import codec.Decoder;

public interface SerializationReader {
    ClassMetadata getDescriptor();

    Object deserialize(Decoder decoder);
}
