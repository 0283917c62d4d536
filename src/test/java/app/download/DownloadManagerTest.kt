/*
 * Runs DownloadManager against a loopback HTTP server that serves one file and answers 404 to
 * everything else. Two downloads are queued: one succeeds and one fails. Per-file results are
 * collected through a latch and the overall result through a future. The test then checks each
 * report, the final counts and the saved bytes.
 */
package app.download

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DownloadManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun downloadsAWorkoutsFilesAndReportsEachAndTheEnd() {
        // it.toByte() wraps every 256, so the bytes repeat 0 to 255: index 300 holds 44.
        val video = ByteArray(64 * 1024) { it.toByte() }
        // Port 0 lets the system pick a free port, which is read back below.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/workouts/7/warmup.mp4") {
                exchange.sendResponseHeaders(200, video.size.toLong())
                exchange.responseBody.write(video)
            } else {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}/workouts/7"
            val manager = DownloadManager(folder.root.path + "/files/7")
            // The second argument becomes the saved file's name inside the target folder, as the
            // byte check at the end shows.
            manager.enqueue("$base/warmup.mp4", "d2FybXVw")
            manager.enqueue("$base/missing.mp3", "bWlzc2luZw")
            val files = ConcurrentHashMap<String, Boolean>()
            // Counts down once per file, the success and the 404.
            val reported = CountDownLatch(2)
            val end = CompletableFuture<Boolean>()
            manager.setFileCompleteListener { success, task ->
                files[task.url] = success
                reported.countDown()
            }
            manager.setEndListener { allSucceeded -> end.complete(allSucceeded) }

            manager.start()

            // The end result is false because one file failed. get throws TimeoutException if the
            // end listener is never called.
            assertFalse(end.get(20, TimeUnit.SECONDS))
            // await's return value is ignored: a missing report shows up as a missing key in the
            // map check.
            reported.await(20, TimeUnit.SECONDS)
            assertEquals(mapOf("$base/warmup.mp4" to true, "$base/missing.mp3" to false), files.toMap())
            assertEquals(1, manager.countSucceeded())
            assertFalse(manager.hasPending())
            // The saved file must match the served bytes one for one.
            assertEquals(video.toList(), File(folder.root, "files/7/d2FybXVw").readBytes().toList())
        } finally {
            // In finally, so the server stops with no delay even when an assertion fails.
            server.stop(0)
        }
    }
}
