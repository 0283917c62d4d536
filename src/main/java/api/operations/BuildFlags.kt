package api.operations

/**
 * Build-time switches of this build.
 */
object BuildFlags {
    /** True only in builds made for the test environment; this build is not one. */
    const val TEST_ENVIRONMENT = false
}
