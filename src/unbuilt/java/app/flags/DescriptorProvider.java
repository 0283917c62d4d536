/*
 * Lookup contract that resolves a classifier by name and location, and collects descriptors that
 * pass both a kind filter and a name filter. DefaultImpls fills in default arguments for the
 * collecting call from a bit mask before delegating to the provider.
 */
package app.flags;

import java.util.Collection;

import descriptors.Classifier;
import kotlin.jvm.functions.Function1;
import lookup.Location;
import naming.Name;

public interface DescriptorProvider {
    Classifier getClassifier(Name name, Location location);

    Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter);

    abstract class DefaultImpls {
        // Bit 0 of the mask selects the default kind filter, bit 1 the default name filter.
        public static Collection getContributedDescriptors$default(DescriptorProvider provider, KindFilter kindFilter,
                Function1 nameFilter, int mask, Object marker) {
            // A non-null marker signals a super call with default arguments, which this helper
            // rejects by throwing.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
            }
            // Example: mask 3 replaces both arguments with KindFilter.DEFAULT and
            // Scope.Defaults.nameFilter(); mask 2 keeps the given kind filter and replaces only
            // the name filter.
            return provider.getContributedDescriptors((mask & 1) != 0 ? KindFilter.DEFAULT : kindFilter,
                    (mask & 2) != 0 ? Scope.Defaults.nameFilter() : nameFilter);
        }
    }
}
