package runtimeconfig

object RuntimeConfigHolder {
    private var config: RuntimeConfigData = RuntimeConfigData()

    /**
     * Applies [block] to the current config and stores the result.
     */
    fun update(block: RuntimeConfigData.() -> RuntimeConfigData) {
        // Not synchronized; two concurrent updates can overwrite each other.
        config = config.block()
    }
}
