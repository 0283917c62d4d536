/*
 * The single shared FilterResultsEvent; the private constructor blocks any other instance.
 */
package app.analytics.training;

public final class FilterResultsObject extends FilterResultsEvent {
    public static final FilterResultsObject INSTANCE = new FilterResultsObject();

    private FilterResultsObject() {
    }
}
