/*
 * Package-private link between OrderingBase and Ordering that adds only a no-arg constructor.
 */
package app.util.ordering;

class OrderingSupport extends OrderingBase {
   public OrderingSupport() {
   }
}
