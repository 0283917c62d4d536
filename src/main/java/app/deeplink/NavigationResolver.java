/*
 * Contract that maps a given Uri to a NavigationScreen through its single resolve method.
 */
package app.deeplink;

import android.net.Uri;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

public interface NavigationResolver {
    NavigationScreen resolve(Uri uri);
}
