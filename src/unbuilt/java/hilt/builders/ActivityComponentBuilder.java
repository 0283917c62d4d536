/*
 * Fluent builder: pass the Activity, then build returns an ActivityComponent.
 */
package hilt.builders;

import android.app.Activity;

import components.ActivityComponent;

public interface ActivityComponentBuilder {
    ActivityComponentBuilder withActivity(Activity activity);

    ActivityComponent build();
}
