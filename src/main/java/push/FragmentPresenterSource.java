/*
 * Creates an Intent for a given Context through one factory method.
 */
package push;

import android.content.Context;
import android.content.Intent;

public interface FragmentPresenterSource {
   Intent createIntent(Context context);
}
