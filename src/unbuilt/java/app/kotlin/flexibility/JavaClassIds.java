/*
 * Holds one shared qualified name for java.lang.Class, built once and returned by the getter.
 */
package app.kotlin.flexibility;

import names.QualifiedName;

public abstract class JavaClassIds {
    private static final QualifiedName javaLangClassId = new QualifiedName("java.lang.Class");

    public static final QualifiedName getJavaLangClassId() {
        return javaLangClassId;
    }
}
