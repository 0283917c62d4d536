/*
 * Assigns the given presenter directly to the fragment's announcementPresenter field.
 */
package app.announcement;

public abstract class PresenterInjector {
    public static void injectPresenter(AnnouncementFragment fragment, AnnouncementPresenter announcementPresenter) {
        fragment.announcementPresenter = announcementPresenter;
    }
}
