package app.navigation4;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

/**
 * Maps a navigation screen to a kotlin.reflect.c_2 value.
 */
public interface NavigationResolver {
    kotlin.reflect.c_2 resolve(NavigationScreen screen);
}
