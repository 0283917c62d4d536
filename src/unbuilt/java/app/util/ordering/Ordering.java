/*
 * Static helpers that forward to OrderingUtil and OrderingBase: compare and naturalOrder work on
 * comparables, while max and min work on one float plus any further floats.
 */
package app.util.ordering;

import java.util.Comparator;

public abstract class Ordering extends OrderingSupport {
   public static int compare(Comparable a, Comparable b) {
      return OrderingUtil.compareValues(a, b);
   }

   public static Comparator naturalOrder() {
      return OrderingUtil.naturalComparator();
   }

   public static float max(float a, float... b) {
      return OrderingBase.maxOf(a, b);
   }

   public static float min(float a, float... b) {
      return OrderingBase.minOf(a, b);
   }
}
