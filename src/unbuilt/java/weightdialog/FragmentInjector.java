/*
 * Single-method interface that performs injection into an AddMeasurementDialogFragment.
 */
package weightdialog;

public interface FragmentInjector {

    void inject(AddMeasurementDialogFragment fragment);
}
