/*
 * Each call asks the holder's defaults to create a SharedEvents, passes it through
 * FlowUtils.checkProvided and casts the result back.
 */
package billing;

import tracking.ScreenTrackable;
import flow.SharedEvents;

import utils.FlowUtils;

public abstract class DependencyAccess implements ScreenTrackable {
    public static SharedEvents getSharedFlow() {
        return (SharedEvents) FlowUtils.checkProvided(ProviderHolder.DEFAULTS.createDefault());
    }
}
