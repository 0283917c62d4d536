/*
 * Three-valued enum with an entry list built once from values() when the class loads.
 */
package app.kotlin.flexibility;

import enums.EnumEntryList;

import enums.EnumEntryLists;

public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;

    private static final EnumEntryList $ENTRIES = EnumEntryLists.of(values());
}
