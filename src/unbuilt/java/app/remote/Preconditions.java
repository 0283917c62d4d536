/*
 * Static null check that throws NullPointerException with a fixed message and otherwise returns
 * its argument unchanged.
 */
package app.remote;

public abstract class Preconditions {

  public static Object requireNonNull(Object obj) {
    if (obj == null) throw new NullPointerException("The object is expected to be not null");
    return obj;
  }

}
