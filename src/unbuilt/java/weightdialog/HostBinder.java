/*
 * Static helper that writes a presenter straight into an AddMeasurementDialogFragment field.
 */
package weightdialog;

public abstract class HostBinder {

    public static void bindHost(AddMeasurementDialogFragment fragment, AddMeasurementPresenter presenter) {
        fragment.presenter = presenter;
    }

}
