/*
 * Runtime annotation naming a serializer class; when none is given, the default is
 * ReadWriteSerializer.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default ReadWriteSerializer.class;
}
