/*
 * Single-method contract that returns a Flow when invoked.
 */
package runtimeconfig;

import flow.Flow;

public interface AuthTokenFlowSource {
    Flow invoke();
}
