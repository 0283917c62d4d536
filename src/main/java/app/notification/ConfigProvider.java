package app.notification;

import io.reactivex.Single;

/**
 * Supplies the device's push token (RegisterDeviceUseCase falls back to it; the settings screen copies it).
 */
public interface ConfigProvider {
    Single<String> getConfig();
}
