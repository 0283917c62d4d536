/*
 * Implemented by the generated component; ScreenFragmentBase calls it once to inject its fragment.
 */
package app.fragment;

public interface ComponentInjector {
    void injectComponent(FragmentEntryPoint fragmentEntryPoint);
}
