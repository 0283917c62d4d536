/*
 * Static factory that creates a new FastingTipFeature from a Source and a Sink on each call.
 */
package ui2;

import fastingtips.Sink;
import fastingtips.Source;
import tracking.ScreenTrackable;

public abstract class ObserverFactory implements ScreenTrackable {

    public static FastingTipFeature create(Source instance, Sink _instance2) {
        return new FastingTipFeature(instance, _instance2);
    }
}
