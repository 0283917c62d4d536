/*
 * Depth-first-search neighbour function that casts each node to CallableDescriptor and returns its
 * default children. INSTANCE is a shared instance with no state.
 */
package app.graph.children;

import descriptors.CallableDescriptor;
import dfs.DepthFirstSearch;

class ChildrenResolver implements DepthFirstSearch.Neighbors {
    public static final ChildrenResolver INSTANCE = new ChildrenResolver();

    public ChildrenResolver() {
    }

    @Override
    public Iterable getNeighbors(Object currentNode) {
        return DescriptorChildren.defaultChildren((CallableDescriptor) currentNode);
    }
}
