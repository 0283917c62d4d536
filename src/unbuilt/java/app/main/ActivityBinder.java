/*
 * Interface the generated component is cast to so it can inject a ProgramDatesFragment.
 */
package app.main;

public interface ActivityBinder {

    public void inject(ProgramDatesFragment fragment);

}
