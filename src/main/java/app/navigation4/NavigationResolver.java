/*
 * Maps a navigation screen to the Kotlin class of the Activity that shows it.
 */
package app.navigation4;

import android.app.Activity;

import kotlin.reflect.KClass;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

public interface NavigationResolver {
    KClass<? extends Activity> resolve(NavigationScreen screen);
}
