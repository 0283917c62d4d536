/*
 * Callbacks a weight dialog needs from its host, including activity access, progress, errors,
 * messages, URL opening, rating, dismissal and weight logging.
 */
package weightdialog;

import android.app.Activity;

public interface ActivityHost {

    Activity getActivity();

    void showProgress();

    void dismiss();

    void setRating(double rating);

    void onCancel();

    void logEvent(double weight, double targetWeight, String source);

    void showError();

    void showMessage(String message);

    void openUrl(String url);

}
