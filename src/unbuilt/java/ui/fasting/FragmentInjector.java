/*
 * Injection hook that InjectableFragment reaches by casting its generated component.
 */
package ui.fasting;

public interface FragmentInjector {

    void inject(ComponentCallback fragment);

}
