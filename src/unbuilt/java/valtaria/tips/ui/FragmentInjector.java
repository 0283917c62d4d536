/*
 * Injection entry point BaseHiltFragment calls once with its FastingTipsFragment.
 */
package valtaria.tips.ui;

public interface FragmentInjector {
    void inject(FastingTipsFragment fragment);
}
