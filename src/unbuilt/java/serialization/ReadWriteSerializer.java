/*
 * Joins the reader and writer contracts and redeclares getDescriptor, so both inherited versions
 * meet in a single ClassMetadata method.
 */
package serialization;

import app.kotlin.metadata.ClassMetadata;

public interface ReadWriteSerializer extends SerializationWriter, SerializationReader {
    @Override
    ClassMetadata getDescriptor();
}
