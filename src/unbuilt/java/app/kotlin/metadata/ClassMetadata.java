/*
 * Read-only view of a class's name, supertypes, flags and indexed elements; DefaultImpls supplies
 * fallback bodies for implementers that do not override them.
 */
package app.kotlin.metadata;

import java.util.List;

import kotlin.collections.s_2;

public interface ClassMetadata {

    /**
     * Fallbacks: isInner and isLocal answer false, and the supertype list is whatever s_2.k()
     * returns.
     */
    abstract class DefaultImpls {
        public static List defaultSupertypes(ClassMetadata classMetadata) {
            return s_2.k();
        }

        public static boolean defaultIsInner(ClassMetadata classMetadata) {
            return false;
        }

        public static boolean defaultIsLocal(ClassMetadata classMetadata) {
            return false;
        }
    }

    String getName();

    List getSupertypes();

    int indexOfName(String str);

    boolean isInner();

    boolean isLocal();

    MetadataType getType();

    int getElementCount();

    String nameAt(int index);

    List supertypesAt(int index);

    ClassMetadata elementAt(int index);

    boolean hasFlagAt(int index);
}
