/*
 * Stand-in for the device's push registration: firebase-iid (which no registry here serves) and the Google Play
 * services behind it, which issue an app installation its FCM token. The served firebase-messaging asks the
 * FirebaseInstanceIdInternal component for its token when one is there (FirebaseMessaging.getToken), so this is that
 * component. It issues each installation a token of its own once, keeps it in the app's files until it is deleted,
 * and tells the token's listeners (FirebaseMessaging, which hands it to the app's messaging service) of each new one.
 * No message is ever sent to it. The manifest's ComponentDiscoveryService names its Registrar.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationStandIn implements FirebaseInstanceIdInternal {

    private final SharedPreferences store;
    private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

    RegistrationStandIn(Context context) {
        store = context.getSharedPreferences("com.google.firebase.iid.stand-in", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized String getId() {
        String id = store.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).commit();
        }
        return id;
    }

    @Override
    public String getToken() {
        String token;
        synchronized (this) {
            token = store.getString("token", null);
            if (token != null) return token;
            token = getId() + ":" + UUID.randomUUID();
            store.edit().putString("token", token).commit();
        }
        for (NewTokenListener listener : listeners) listener.onNewToken(token);
        return token;
    }

    @Override
    public Task<String> getTokenTask() {
        return Tasks.forResult(getToken());
    }

    @Override
    public synchronized void deleteToken(String senderId, String scope) {
        // senderId and scope are ignored here, so the one stored token is always removed. Firebase
        // Instance ID deletes only the token of that sender and scope.
        store.edit().remove("token").commit();
    }

    @Override
    public void addNewTokenListener(NewTokenListener listener) {
        listeners.add(listener);
    }

    /** Registers the stand-in with the Firebase app's components. */
    public static class Registrar implements ComponentRegistrar {
        @Override
        public List<Component<?>> getComponents() {
            return List.of(Component.builder(FirebaseInstanceIdInternal.class)
                    .add(Dependency.required(Context.class))
                    .factory(container -> new RegistrationStandIn(container.get(Context.class)))
                    .build());
        }
    }
}
