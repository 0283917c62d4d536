/*
 * Loading indicator and empty-state callbacks that a page view implements.
 */
package app.main;

public interface ProgressView {
    void showLoading();

    void hideLoading();

    void showEmptyState();
}
