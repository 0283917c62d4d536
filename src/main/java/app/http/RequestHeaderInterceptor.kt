/*
 * OkHttp interceptor that rebuilds each outgoing request with headers describing the client: the
 * auth token when one exists, version name and code, OS version, a feature flag, store, time zone
 * and current client time. A locale header is added only for the SheStrong brand. Every header is
 * set with header(), which replaces any header of the same name already on the request.
 */
package app.http

import apollo.VersionProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import account.AccountManager
import app.language.LocaleMapper.toRawValue
import android.icu.util.TimeZone
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetLanguageUseCase
import runtimeconfig.ProgramType
import environment.OsInfo
import javax.inject.Inject
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class RequestHeaderInterceptor @Inject constructor(
    private val accountManager: AccountManager,
    private val getUserAgentUseCase: VersionProvider,
    private val getBrandUseCase: GetBrandUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        accountManager.authToken?.let {
            builder.header("X-Authentication", it)
        }
        builder.header("User-Agent", getUserAgentUseCase.getVersionName())
        builder.header("X-Os", "Android/${OsInfo.osVersion()}")
        builder.header("X-AppVersion", getUserAgentUseCase.getVersionCodeUseCase().toString())
        builder.header("X-Features", "training-restriction-acceptance")
        builder.header("X-AppStore", "google")
        // Sends the device's default time zone ID as reported by ICU.
        builder.header("X-TimeZone", TimeZone.getDefault().id)

        addClientTime(builder)

        if (getBrandUseCase() == ProgramType.SheStrong) {
            builder.header("X-Locale", getLanguageUseCase().toRawValue())
        }
        return chain.proceed(builder.build())
    }

    private fun addClientTime(builder: Request.Builder) {
        // ISO_OFFSET_DATE_TIME includes the local offset, so the server gets both the instant and
        // the client's offset.
        builder.header(
            "X-RequestClientTime",
            DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now())
        )
    }
}
