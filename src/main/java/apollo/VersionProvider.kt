/*
 * Builds the version name by passing the current version code to OsInfo.versionName.
 */
package apollo

import environment.OsInfo
import runtimeconfig.GetVersionCodeUseCase
import javax.inject.Inject

class VersionProvider @Inject constructor(
    val getVersionCodeUseCase: GetVersionCodeUseCase,
) {
    fun getVersionName(): String = OsInfo.versionName(getVersionCodeUseCase())
}
