/*
 * Picks a Transition for a load from its data source and first-resource flag.
 */
package image.transition;

import load.DataSource;

public interface TransitionFactory {

    Transition build(DataSource dataSource, boolean isFirstResource);

}
