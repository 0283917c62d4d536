/*
 * Writes an object to an Encoder and reports the ClassMetadata it describes.
 */
package serialization;

import app.kotlin.metadata.ClassMetadata;

import codec.Encoder;

public interface SerializationWriter {
    ClassMetadata getDescriptor();

    void serialize(Encoder encoder, Object obj);
}
