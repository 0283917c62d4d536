/*
 * Reads byte ranges from a RandomAccessFile at absolute positions. Each method is synchronized on
 * the instance, so one call's seek and read cannot interleave with another's.
 */
package app.file

import java.io.RandomAccessFile

class RandomAccessDataSource(shared: Boolean, private val file: RandomAccessFile) : BaseDataSource(shared) {

    @Synchronized
    override fun close() {
        file.close()
    }

    @Synchronized
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, length: Int): Int {
        file.seek(position)

        var readLength = 0
        // read can return fewer bytes than asked, so this repeats until length is filled. At end
        // of file it returns -1 only when nothing was read, and otherwise the partial count.
        while (readLength < length) {
            val value = file.read(buffer, offset + readLength, length - readLength)

            if (value != -1) {
                readLength += value
            } else {
                return if (readLength == 0) {
                    -1
                } else {
                    readLength
                }
            }
        }

        return readLength
    }

    @Synchronized
    override fun size(): Long = file.length()
}
