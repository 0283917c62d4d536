package app.notification;

import app.events.DeviceInfo;

/**
 * Supplies the DeviceInfo that callers read.
 */
public interface ConfigProvider {
    DeviceInfo getConfig();
}
