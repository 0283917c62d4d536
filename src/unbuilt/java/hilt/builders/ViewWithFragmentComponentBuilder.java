/*
 * Fluent builder: supply a ViewModule and an I_2 value, each call returning the builder, then
 * build yields a ViewWithFragmentComponent.
 */
package hilt.builders;

import androidx.lifecycle.I_2;

import components.ViewWithFragmentComponent;

import modules.ViewModule;

public interface ViewWithFragmentComponentBuilder {
    ViewWithFragmentComponentBuilder withViewModule(ViewModule viewModule);
    ViewWithFragmentComponentBuilder withLifecycle(I_2 lifecycle);

    ViewWithFragmentComponent build();
}
