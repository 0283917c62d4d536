/*
 * Turns analytics events into breadcrumb strings. Once a sink is attached, each event is
 * serialised to JSON and handed to that sink. Events that arrive before attachSink are dropped,
 * and a serialisation failure is logged as a warning rather than thrown.
 */
package analytics3;

import android.os.Bundle;

import breadcrumbs.BreadcrumbSink;
import breadcrumbs.BreadcrumbSinkHolder;

import crashlytics.CrashLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseBreadcrumbListener implements BreadcrumbEventListener, BreadcrumbSinkHolder {
    private BreadcrumbSink breadcrumbSink;

    /**
     * Copies each bundle entry by key into a nested object. For example, name "login" with
     * method="email" yields an object whose name is "login" and whose parameters are
     * {"method":"email"}.
     */
    private static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void attachSink(BreadcrumbSink sink) {
        this.breadcrumbSink = sink;
        CrashLogger.getInstance().debug("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onEvent(String name, Bundle params) {
        // Reads the field once into a local, so the null check and the call use the same sink.
        BreadcrumbSink sink = this.breadcrumbSink;
        if (sink != null) {
            try {
                // analytics events are marked with a fixed prefix in the breadcrumb log
                sink.addBreadcrumb("$A$:" + buildEventJson(name, params));
            } catch (JSONException e) {
                CrashLogger.getInstance().warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
