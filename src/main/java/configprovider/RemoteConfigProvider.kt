package configprovider

/**
 * The app's remote config values, held by [remoteconfig.ConfigFetcher]; members come with the
 * callers that read them.
 */
interface RemoteConfigProvider
