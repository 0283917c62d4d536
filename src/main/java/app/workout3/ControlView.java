/*
 * Screen control callbacks for retry, warnings, hints, dialogs, progress and loading, plus
 * refresh, reset, finish and a two-argument scroll.
 */
package app.workout3;

public interface ControlView {
    void showRetry();

    void showWarning();

    void showHints();

    void hideHints();

    void refresh();

    void setLoading(boolean value);

    void showDialog();

    void showProgress();

    void finishScreen();

    void reset();

    void hideProgress();

    void scrollTo(int duration, int position);

}
