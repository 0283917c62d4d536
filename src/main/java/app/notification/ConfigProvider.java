package app.notification;

import app.util.DeviceInfo;

/**
 * Supplies the DeviceInfo that callers read.
 */
public interface ConfigProvider {
    DeviceInfo getConfig();
}
