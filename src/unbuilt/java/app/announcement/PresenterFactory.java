/*
 * Static factory that builds a new AnnouncementPresenter from the given language manager on each
 * call.
 */
package app.announcement;

import di.ScreenTrackable;

import language.LanguageManager;

public abstract class PresenterFactory implements ScreenTrackable {
    public static AnnouncementPresenter createPresenter(LanguageManager languageManager) {
        return new AnnouncementPresenter(languageManager);
    }
}
