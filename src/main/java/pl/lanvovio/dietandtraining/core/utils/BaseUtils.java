/*
 * Declares an empty abstract class visible only inside this package, so it can be extended there
 * but never instantiated directly.
 */
package pl.lanvovio.dietandtraining.core.utils;

abstract class BaseUtils {
}
