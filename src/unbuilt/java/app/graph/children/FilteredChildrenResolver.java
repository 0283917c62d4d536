/*
 * Depth-first-search neighbour function that casts each node to Descriptor and returns its
 * filtered children. It passes along the includeSelf flag, which is fixed at construction.
 */
package app.graph.children;

import descriptors.Descriptor;
import dfs.DepthFirstSearch;

class FilteredChildrenResolver implements DepthFirstSearch.Neighbors {
    private final boolean includeSelf;

    public FilteredChildrenResolver(boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    @Override
    public Iterable getNeighbors(Object currentNode) {
        return DescriptorChildren.filteredChildren(includeSelf, (Descriptor) currentNode);
    }
}
