/*
 * Immutable value holding two flags, one for unseen training teasers and one for all other
 * teasers, with value-based equals, hashCode and toString so equal flag pairs compare and hash
 * alike.
 */
package app.evnotix;

public final class HasUnseenLiveTeasers {
    private final boolean hasUnseenNonTrainingTeaser;
    private final boolean hasUnseenTrainingTeaser;

    /**
     * The training flag comes first in the parameter list, the reverse of the field declaration
     * order, so swapped arguments still compile.
     */
    public HasUnseenLiveTeasers(boolean hasUnseenTrainingTeaser,
            boolean hasUnseenNonTrainingTeaser) {
        this.hasUnseenTrainingTeaser = hasUnseenTrainingTeaser;
        this.hasUnseenNonTrainingTeaser = hasUnseenNonTrainingTeaser;
    }

    public final boolean getHasUnseenNonTrainingTeaser() {
        return hasUnseenNonTrainingTeaser;
    }

    public final boolean getHasUnseenTrainingTeaser() {
        return hasUnseenTrainingTeaser;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HasUnseenLiveTeasers)) {
            return false;
        } else {
            HasUnseenLiveTeasers hasUnseenLiveTeasers = (HasUnseenLiveTeasers) obj;

            return this.hasUnseenTrainingTeaser == hasUnseenLiveTeasers.hasUnseenTrainingTeaser &&
                    this.hasUnseenNonTrainingTeaser ==
                            hasUnseenLiveTeasers.hasUnseenNonTrainingTeaser;
        }
    }

    /**
     * Combines both flags with the usual 31 multiplier; Boolean.hashCode yields 1231 for true and
     * 1237 for false, so (true, false) gives 1231 * 31 + 1237 = 39398.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.hasUnseenTrainingTeaser);

        result = result * 31 + Boolean.hashCode(this.hasUnseenNonTrainingTeaser);
        return result;
    }

    public String toString() {
        return "HasUnseenLiveTeasers(hasUnseenTrainingTeaser=" +
                this.hasUnseenTrainingTeaser +
                ", hasUnseenNonTrainingTeaser=" +
                this.hasUnseenNonTrainingTeaser +
                ')';
    }
}
