/*
 * Static setters that assign dependencies straight into fields of a NavigationActivity2: three
 * sets (extractors, start modules and modules) and a LanguageManager. Each call overwrites its
 * field with the given reference, so a repeated call replaces the earlier value.
 */
package ui.navigation.injection;

import java.util.Set;

import language.LanguageManager;

import pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity2;

public abstract class NavigationActivityInjector {
    public static void injectFirstSet(NavigationActivity2 activity, Set extractors) {
        activity.extractors = extractors;
    }

    public static void injectSecondSet(NavigationActivity2 activity, Set startModules) {
        activity.startModules = startModules;
    }

    public static void injectThirdSet(NavigationActivity2 activity, Set modules) {
        activity.modules = modules;
    }

    public static void injectPreferences(NavigationActivity2 activity, LanguageManager controller) {
        activity.languageManager = controller;
    }
}
