package settings;

import app.mvp.base.PageView;
import app.nav2.ListItem;
import app.nav2.SectionsItem;

import java.util.List;

/**
 * The settings page as its presenter sees it: the user's email, the sections, and the screens an item opens.
 */
public interface SettingsView extends PageView {
    void showEmail();
    void hideEmail();
    void setEmailText(String text);
    void showSections(List<ListItem> sections);
    void openWebPage(String url, int titleRes);
    void openItemScreen(int titleRes, SectionsItem item);
    void openMessagesScreen();
    void openAccessScreen();
    void openPricingScreen();
    void openTrainingScreen();
    void confirmLogout();
    void copyToClipboard(String title, String plainText, int messageRes);
}
