package app.navigation2;

import sb.N_2;
import sb.x_2;

public final class StateHolder {
    /**
     * Built once per holder from N_2.a with a null argument.
     */
    private x_2 state = N_2.a(null);

    public final x_2 getState() {
        return this.state;
    }
}
