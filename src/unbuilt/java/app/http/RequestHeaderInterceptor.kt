package app.http

import apollo.VersionProvider
import app.websocket.HttpRequest
import app.websocket.HttpResponse
import app.websocket.Interceptor
import account.AccountManager
import app.language.LocaleMapper
import android.icu.util.TimeZone
import pl.lanvovio.dietandtraining.BaseApplication
import runtimeconfig.GetBrandUseCase
import runtimeconfig.GetLanguageUseCase
import runtimeconfig.ProgramType
import app.device.OsInfo
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class RequestHeaderInterceptor(
    private val accountManager: AccountManager,
    private val getUserAgentUseCase: VersionProvider,
    private val getBrandUseCase: GetBrandUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): HttpResponse {
        val builder = chain.request().newBuilder()
        // The authentication header is added only when a token exists.
        accountManager.getAuthToken()?.let {
            builder.header("X-Authentication", it)
        }
        builder.header("User-Agent", getUserAgentUseCase.getVersionName())
        // Sent as Android/ followed by the OS version.
        builder.header("X-Os", "Android/${OsInfo.version()}")
        // Numeric version code, separate from the version name in User-Agent.
        builder.header("X-AppVersion", BaseApplication.versionCode().toString())
        builder.header("X-Features", "training-restriction-acceptance")
        builder.header("X-AppStore", "google")
        // Time zone id of the device default zone.
        builder.header("X-TimeZone", TimeZone.getDefault().id)

        addClientTime(builder)

        // Only the SheStrong brand sends an explicit locale header.
        if (getBrandUseCase() == ProgramType.SheStrong) {
            builder.header("X-Locale", LocaleMapper.toRawValue(getLanguageUseCase()))
        }
        return chain.proceed(builder.build())
    }

    /**
     * Local time with its UTC offset.
     */
    private fun addClientTime(builder: HttpRequest.Builder) {
        builder.header(
            "X-RequestClientTime",
            DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now())
        )
    }
}
