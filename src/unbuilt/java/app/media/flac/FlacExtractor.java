/*
 * Reads a FLAC stream and emits it as one audio track, one sample per frame. Each read call
 * advances a state machine by one step: the ID3 tag, a peeked header, the stream marker, all
 * metadata blocks (which set the track format), the seek map, and then frames. In the frame state,
 * bytes are staged in a 32768-byte buffer and scanned for the next frame header. They are
 * forwarded as sample data until that header appears, and then the pending frame is committed with
 * a timestamp taken from its first sample number. seek() either rewinds to the tag state or hands
 * a target to the seeker, which readFrames serves first.
 */
package app.media.flac;

import F5.Assertions;
import F5.ParsableByteArray;
import F5.Util;

import L4.Extractor;
import L4.ExtractorInput;
import L4.ExtractorOutput;
import L4.ExtractorsFactory;
import L4.FlacFrameReader;
import L4.FlacMetadataReader;
import L4.FlacSeekTableSeekMap;
import L4.FlacStreamMetadata;
import L4.PositionHolder;
import L4.SeekMap;
import L4.TrackOutput;

import Y4.Metadata;

import java.io.IOException;

public final class FlacExtractor implements Extractor {
    public static final ExtractorsFactory FACTORY = () -> createExtractors();

    /**
     * States listed in run order. read() maps state 2 to consuming the stream marker and state 3
     * to reading all metadata blocks. Each handler sets the next state, and state 5 stays until
     * seek() resets it.
     */
    private static final int STATE_READ_METADATA_ID3 = 0;
    private static final int STATE_READ_METADATA_STREAM_MARKER = 1;
    private static final int STATE_READ_METADATA_BLOCKS = 2;
    private static final int STATE_SKIP_METADATA_BLOCK = 3;
    private static final int STATE_GET_SEEK_MAP = 4;
    private static final int STATE_READ_FRAMES = 5;

    /**
     * readStreamMarker fills this with 42 bytes peeked after the ID3 step; the bytes are later
     * passed into streamInfo.getFormat.
     */
    private final byte[] headerBuffer;
    /**
     * Frame staging buffer: position marks the first byte not yet forwarded to the track, and
     * limit marks the end of valid data.
     */
    private final ParsableByteArray buffer;
    private final boolean disableId3;
    private final FlacFrameReader.SampleNumberHolder frameHolder;

    private ExtractorOutput extractorOutput;
    private TrackOutput trackOutput;
    private Metadata metadata;
    private FlacStreamMetadata streamInfo;
    /**
     * Never below 6; readFrames skips this many bytes into a frame before scanning for the next
     * header.
     */
    private int minFrameSize;
    private int frameType;
    private FlacSeeker seeker;
    private int readState;
    /**
     * Bytes of the current frame already passed to trackOutput but not yet committed as a sample.
     */
    private int pendingBytes;
    /**
     * First sample number of the frame being accumulated, or -1 when readFrames must read it from
     * the input after a seek.
     */
    private long lastFramePosition;

    public FlacExtractor() {
        this(0);
    }

    /**
     * @param flags Flags that control the extractor's behavior.
     */
    public FlacExtractor(int flags) {
        headerBuffer = new byte[42];
        buffer = new ParsableByteArray(new byte[32768], 0);
        // Bit 0 of flags disables ID3 parsing. For example, flags 1 makes readMetadata pass false
        // to readId3Metadata.
        disableId3 = (flags & 1) != 0;
        frameHolder = new FlacFrameReader.SampleNumberHolder();
        readState = STATE_READ_METADATA_ID3;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 restarts the whole parse from the ID3 state; any other position is served by
        // the seeker, if one was created.
        if (position == 0) {
            readState = STATE_READ_METADATA_ID3;
        } else if (seeker != null) {
            seeker.setSeekTargetUs(timeUs);
        }
        // After a seek to a non-zero time the first sample number is unknown, so -1 makes
        // readFrames read it from the next frame; at time 0 it is simply 0.
        lastFramePosition = timeUs != 0 ? -1L : 0;
        pendingBytes = 0;
        buffer.reset(0);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractorOutput = output;
        trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        FlacMetadataReader.peekId3Metadata(input, /* id3Metadata= */ false);
        return FlacMetadataReader.checkAndPeekStreamMarker(input);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        switch (readState) {
            case STATE_READ_METADATA_ID3:
                readMetadata(input);
                return 0;
            case STATE_READ_METADATA_STREAM_MARKER:
                readStreamMarker(input);
                return 0;
            case STATE_READ_METADATA_BLOCKS:
                skipMetadataBlock(input);
                return 0;
            case STATE_SKIP_METADATA_BLOCK:
                readMetadataBlocks(input);
                return 0;
            case STATE_GET_SEEK_MAP:
                outputSeekMap(input);
                return 0;
            case STATE_READ_FRAMES:
                return readFrames(input, seekPosition);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void release() {

    }

    private void readMetadata(ExtractorInput input) throws IOException {
        metadata = FlacMetadataReader.readId3Metadata(input, !disableId3);
        readState = STATE_READ_METADATA_STREAM_MARKER;
    }

    private void readStreamMarker(ExtractorInput input) throws IOException {
        byte[] data = headerBuffer;
        input.peekFully(data, /* offset= */ 0, data.length);
        input.resetPeekPosition();
        readState = STATE_READ_METADATA_BLOCKS;
    }

    private void readMetadataBlocks(ExtractorInput input) throws IOException {
        boolean isLastMetadataBlock = false;
        FlacMetadataReader.FlacStreamMetadataHolder holder = new FlacMetadataReader.FlacStreamMetadataHolder(streamInfo);
        while (!isLastMetadataBlock) {
            isLastMetadataBlock = FlacMetadataReader.readMetadataBlock(input, holder);
            streamInfo = Util.castNonNull(holder.flacStreamMetadata);
        }
        Assertions.checkNotNull(streamInfo);
        minFrameSize = Math.max(streamInfo.minFrameSize, 6);
        Util.castNonNull(trackOutput).format(streamInfo.getFormat(headerBuffer, metadata));
        readState = STATE_GET_SEEK_MAP;
    }

    private void skipMetadataBlock(ExtractorInput input) throws IOException {
        FlacMetadataReader.readStreamMarker(input);
        readState = STATE_SKIP_METADATA_BLOCK;
    }

    private void outputSeekMap(ExtractorInput input) throws IOException {
        frameType = FlacMetadataReader.getFrameStartMarker(input);
        Util.castNonNull(extractorOutput).seekMap(createSeekMap(input.getPosition(), input.getLength()));
        readState = STATE_READ_FRAMES;
    }

    private SeekMap createSeekMap(long firstFramePosition, long streamLength) {
        Assertions.checkNotNull(streamInfo);
        FlacStreamMetadata streamInfo = this.streamInfo;
        // A seek table gives a table-based map. An unknown length (-1) or no positive sample count
        // gives an unseekable map carrying only the duration. Otherwise the stream is
        // binary-searched.
        if (streamInfo.seekTable != null) {
            return new FlacSeekTableSeekMap(streamInfo, firstFramePosition);
        } else if (streamLength == -1L || streamInfo.totalSamples <= 0) {
            return new SeekMap.Unseekable(streamInfo.getDurationUs());
        }
        seeker = new FlacSeeker(streamInfo, frameType, firstFramePosition, streamLength);
        return seeker.getSeekMap();
    }

    private int readFrames(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Assertions.checkNotNull(trackOutput);
        Assertions.checkNotNull(streamInfo);

        if (seeker != null && seeker.isSeeking()) {
            return seeker.handlePendingSeek(input, seekPosition);
        }
        // After a non-zero seek, this step only reads the first sample number and returns;
        // buffering resumes on the next call.
        if (lastFramePosition == -1L) {
            lastFramePosition = FlacFrameReader.getFirstSampleNumber(input, streamInfo);
            return 0;
        }

        int limit = buffer.limit();
        boolean readEndOfStream = false;
        // Top up the buffer while it has free space. If input is exhausted and nothing is staged,
        // commit the last frame and report end of input with -1.
        if (limit < 32768) {
            int read = input.read(buffer.getData(), limit, 32768 - limit);
            readEndOfStream = read == -1;
            if (!readEndOfStream) {
                buffer.setLimit(limit + read);
            } else if (buffer.bytesLeft() == 0) {
                outputSample();
                return -1;
            }
        }

        int originalPosition = buffer.getPosition();

        // A frame cannot end before minFrameSize bytes, so scanning starts no earlier than that.
        // For example, pendingBytes 2 and minFrameSize 6 skip 4 bytes, capped at what is buffered.
        if (pendingBytes < minFrameSize) {
            buffer.skipBytes(Math.min(minFrameSize - pendingBytes, buffer.bytesLeft()));
        }

        // frameStartMarker == -1 if the frame was not found
        long frameStartMarker = scanForFrame(buffer, readEndOfStream);

        // Every byte from the old position to where the scan stopped belongs to the current frame.
        // The position is rewound first so that sampleData reads from the old position.
        int nextStart = buffer.getPosition();
        int bytesWrittenPastPosition = nextStart - originalPosition;
        buffer.setPosition(originalPosition);

        TrackOutput trackOutput = this.trackOutput;
        trackOutput.sampleData(buffer, bytesWrittenPastPosition);
        pendingBytes += bytesWrittenPastPosition;
        // A found header closes the current frame: it is committed at its own start sample, and
        // the next frame then starts at the found header's sample number.
        if (frameStartMarker != -1L) {
            outputSample();
            pendingBytes = 0;
            lastFramePosition = frameStartMarker;
        }

        // Move the few remaining bytes to the start of the buffer so more data can be appended
        if (buffer.bytesLeft() < 16) {
            // For example, limit 100 with no header found leaves position at 85, so 15 bytes move
            // to index 0 and the limit becomes 15.
            int currentLimit = buffer.bytesLeft();
            System.arraycopy(buffer.getData(), buffer.getPosition(), buffer.getData(), 0, currentLimit);
            buffer.setPosition(0);
            buffer.setLimit(currentLimit);
        }
        return 0;
    }

    /**
     * Scans up to the end of the buffer for what looks like the start of a frame.
     *
     * @param scratch Buffer to scan from, advancing the position to either the start of the frame or
     *     past the positions that were scanned. Limit is not changed.
     * @param foundEndOfInput Whether {@link ExtractorInput#read} encountered the end of the input.
     * @return frame start timestamp, or -1 if the frame was not found.
     */
    private long scanForFrame(ParsableByteArray scratch, boolean foundEndOfInput) {
        Assertions.checkNotNull(streamInfo);
        int offset = scratch.getPosition();
        // Only offsets with at least 16 bytes after them are tested here, so the header check has
        // room to read.
        while (offset <= scratch.limit() - 16) {
            scratch.setPosition(offset);
            if (FlacFrameReader.checkAndReadFrameHeader(scratch, streamInfo, frameType, frameHolder)) {
                scratch.setPosition(offset);
                return frameHolder.sampleNumber;
            }
            offset++;
        }

        if (foundEndOfInput) {
            // At the end of the input, the frame is allowed to extend to the end of the buffer. Check
            // from the earliest position it could start.
            while (offset <= scratch.limit() - minFrameSize) {
                scratch.setPosition(offset);
                try {
                    if (FlacFrameReader.checkAndReadFrameHeader(scratch, streamInfo, frameType, frameHolder)
                            && scratch.getPosition() <= scratch.limit()) {
                        scratch.setPosition(offset);
                        return frameHolder.sampleNumber;
                    }
                } catch (IndexOutOfBoundsException e) {
                    // Do nothing.
                }
                offset++;
            }
            // No header was found, so every remaining byte belongs to the current frame.
            scratch.setPosition(scratch.limit());
        } else {
            // The untested tail of under 16 bytes is left unconsumed and is rescanned once
            // readFrames refills the buffer.
            scratch.setPosition(offset);
        }
        return -1L;
    }

    private void outputSample() {
        // Converts a sample number to microseconds; for example, sample 88200 at 44100 Hz gives
        // 2000000.
        long timeUs = lastFramePosition * 1000000L / Util.castNonNull(streamInfo).sampleRate;
        Util.castNonNull(trackOutput).sampleMetadata(
            timeUs,
            1,
            pendingBytes,
            /* offset= */ 0,
            /* cryptoData= */ null);
    }

    private static Extractor[] createExtractors() {
        return new Extractor[] {new FlacExtractor()};
    }

}
