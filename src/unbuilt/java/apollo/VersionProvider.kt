package apollo

import environment.OsInfo
import runtimeconfig.GetVersionCodeUseCase

class VersionProvider(
    private val getVersionCodeUseCase: GetVersionCodeUseCase,
) {
    /**
     * The version name is derived from the current version code through OsInfo on every call.
     */
    fun getVersionName(): String = OsInfo.instance.versionName(getVersionCodeUseCase())
}
