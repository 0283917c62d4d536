/*
 * Only logs that a download started for the given screen.
 */
package app.download2

import app.base.BaseScreen
import logging.Logger

class FileDownloader {

    suspend fun startDownload(screen: BaseScreen) {
        Logger.log("[FileDownloader] Start downloading $screen")
    }
}
