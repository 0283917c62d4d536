/*
 * Static setter that assigns a SuspendRouter to a StreamPlayerFragment's screenChangeUseCase
 * field.
 */
package app.injection;

import app.navigation4.SuspendRouter;

public abstract class ComponentInjector {
    public static void setHost(StreamPlayerFragment $this$host, SuspendRouter useCase) {
        $this$host.screenChangeUseCase = useCase;
    }
}
