/*
 * Singleton AppState that passes null to the base constructor and adds no state or behaviour.
 */
package ui2;

public final class NoneState extends AppState {

    public static final NoneState INSTANCE = new NoneState();
    private NoneState(){super(null);}

}
