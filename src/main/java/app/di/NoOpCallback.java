/*
 * Refreshable whose refresh does nothing, for code that needs one but no action.
 */
package app.di;

import api.operations.Refreshable;

public final class NoOpCallback implements Refreshable {

    @Override
    public void refresh() {
    }
}
