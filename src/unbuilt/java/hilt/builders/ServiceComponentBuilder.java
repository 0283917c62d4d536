/*
 * Fluent builder: pass the Service, then build returns a ServiceComponent.
 */
package hilt.builders;

import android.app.Service;

import components.ServiceComponent;

public interface ServiceComponentBuilder {
    ServiceComponentBuilder withService(Service service);

    ServiceComponent build();
}
