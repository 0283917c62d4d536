/*
 * Five enum constants naming ways to combine cache and network use.
 */
package cache.policy;

public enum CachePolicy {
   CacheFirst,
   CacheOnly,
   NetworkFirst,
   NetworkOnly,
   CacheAndNetwork;

}
