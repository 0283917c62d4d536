package settings;

import app.mvp.base.PageView;
import app.nav2.SectionsItem;

import java.util.List;

/**
 * Callbacks the settings page implements to show progress, errors, items and messages, and to
 * follow start and stop.
 */
public interface SettingsView extends PageView {
    void showProgress();
    void hideProgress();
    void showError(int l, SectionsItem reference);
    void showItems(List list);
    void onRetry();
    void showMessage(String str);
    void setCount(String str, int i);
    void updateItem(String str, String str2, int i);
    void onStart();
    void onStop();
    void clearList();
    void finish();
}
