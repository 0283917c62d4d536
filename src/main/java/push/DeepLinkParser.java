/*
 * Turns an Intent into a NavigationScreen through one parse method.
 */
package push;

import android.content.Intent;

import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen;

public interface DeepLinkParser {
   NavigationScreen parseNavigation(Intent intent);
}
