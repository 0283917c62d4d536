/*
 * Static provider that takes the AppsFlyerLib from AppsFlyerModule, passes it through W8.b_2.c and
 * casts the result back.
 */
package app.tracking;

import com.appsflyer.AppsFlyerLib;

public abstract class AppsFlyerProvider implements Q9.a_2 {
    public static AppsFlyerLib provideAppsFlyerLib() {
        return (AppsFlyerLib) W8.b_2.c(AppsFlyerModule.INSTANCE.provideAppsFlyerLib());
    }

}
