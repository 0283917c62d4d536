package runtimeconfig

/**
 * Configuration values that can change at runtime.
 */
data class RuntimeConfigData(
    val isCloudinaryEnabled: Boolean = false
)
