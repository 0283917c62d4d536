/*
 * Fluent builder: pass the Fragment, then build returns a FragmentComponent.
 */
package hilt.builders;

import androidx.fragment.app.Fragment;

import components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder withFragment(Fragment fragment);

    FragmentComponent build();
}
