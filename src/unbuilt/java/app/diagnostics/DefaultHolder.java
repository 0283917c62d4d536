/*
 * Holds one shared Markers.Marker, an anonymous instance with an empty body, created at class load
 * and returned by every getDefaultInstance call.
 */
package app.diagnostics;

import markers.Markers;

public abstract class DefaultHolder {
   private static final Markers.Marker defaultInstance;

   public static final Markers.Marker getDefaultInstance() {
      return defaultInstance;
   }

   static {
      defaultInstance = new Markers.Marker() {
      };
   }
}
