/*
 * Contract for anything that can supply a StateDescriptor.
 */
package serialization;

import state.StateDescriptor;

public interface DescriptorProvider {
    StateDescriptor getStateDescriptor();
}
