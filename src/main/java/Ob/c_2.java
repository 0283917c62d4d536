/*
 * Abstract base type marking subclasses as both closeable and flushable, adding no members of its
 * own.
 */
package Ob;

import java.io.Closeable;
import java.io.Flushable;

public abstract class c_2 implements Closeable, Flushable {
}
