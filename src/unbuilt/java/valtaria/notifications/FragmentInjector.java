/*
 * Static setter that stores a FragmentPresenterSource in a notifications fragment's
 * autostartSettingsIntentResolver field.
 */
package valtaria.notifications;

import push.FragmentPresenterSource;

public abstract class FragmentInjector {
    public static void injectPresenter(ValtaRiaNotificationsFragment fragment, FragmentPresenterSource presenterSource) {
        fragment.autostartSettingsIntentResolver = presenterSource;
    }

}
