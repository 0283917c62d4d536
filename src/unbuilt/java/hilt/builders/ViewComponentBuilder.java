/*
 * Fluent builder: pass the g_2 manager, then build returns a ViewComponent.
 */
package hilt.builders;

import dagger.hilt.android.internal.managers.g_2;

import components.ViewComponent;

public interface ViewComponentBuilder {
    ViewComponentBuilder withViewManager(g_2 manager);

    ViewComponent build();
}
