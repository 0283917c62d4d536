package concurrent.internal;

// Represents a node that is removed
final class RemovedNode {
    public final LinkedListNode node;

    public RemovedNode(LinkedListNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        // Wraps the node's own string so the output shows which node was removed.
        return "Removed[" + node + "]";
    }
}
