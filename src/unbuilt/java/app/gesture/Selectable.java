/*
 * Joins Selector with j_2 and declares no members of its own.
 */
package app.gesture;

import j0.j_2;

public interface Selectable extends j_2, Selector {
}
