/*
 * Single-method contract that returns an untyped List when invoked.
 */
package runtimeconfig;

import java.util.List;

public interface ListSupplier {
    List invoke();
}
