/*
 * Contract that HiltFragment casts its generated component to in order to inject a
 * PlayerScreenFragment.
 */
package app.hilt2;

public interface FragmentComponentInjector {
   void injectFragment(PlayerScreenFragment fragment);
}
