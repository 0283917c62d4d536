/*
 * Injection entry point that fills an AnnouncementFragment's dependencies from a component.
 */
package app.announcement;

public interface ComponentInjector {
    void inject(AnnouncementFragment fragment);
}
