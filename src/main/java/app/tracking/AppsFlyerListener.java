/*
 * Receives the AppsFlyer SDK's conversion and attribution callbacks and only logs them through
 * Timber. The two failure callbacks log an Exception that wraps the message. The two success
 * callbacks log one debug line per map entry, written as prefix, key, " = ", value. A null map
 * logs nothing.
 */
package app.tracking;

import timber.log.Timber;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class AppsFlyerListener implements AppsFlyerConversionListener {
    @Override
    public void onConversionDataFail(String str) {
        // The Exception is built and handed to Timber for logging, never thrown, so Timber
        // receives the failure text together with a stack trace.
        Timber.d(new Exception("Appsflyer onConversionDataFail: " + str));
    }

    @Override
    public void onConversionDataSuccess(Map map) {
        // A null map skips the loop entirely, and an empty map runs it zero times, so neither case
        // logs a line.
        if (map != null) {
            Collection arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Appsflyer onConversionDataSuccess: ");
                stringBuilder.append(key);
                stringBuilder.append(" = ");
                // append(Object) uses String.valueOf, so a null value prints as "null" and any
                // other object prints its toString.
                stringBuilder.append(entry.getValue());
                Timber.d(stringBuilder.toString());
                arrayList.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        if (map != null) {
            Collection arrayList = new ArrayList(map.size());
            for (Map.Entry entry : map.entrySet()) {
                String str = (String) entry.getKey();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Appsflyer onAppOpenAttribution: ");
                stringBuilder.append(str);
                stringBuilder.append(" = ");
                // The values are declared as String here, and a null one is appended as the text
                // "null".
                stringBuilder.append((String) entry.getValue());
                Timber.d(stringBuilder.toString());
                arrayList.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public void onAttributionFailure(String str) {
        // Uses the same Exception-wrapping pattern as onConversionDataFail, with its own prefix.
        Timber.d(new Exception("Appsflyer onAttributionFailure: " + str));
    }
}
