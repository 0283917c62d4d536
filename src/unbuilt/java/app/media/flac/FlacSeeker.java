/*
 * Binary-search seeker for FLAC streams. The superclass receives the stream's getSampleNumber, a
 * FrameSearcher, the duration, the sample range 0 to totalSamples, two lengths, the approximate
 * bytes per frame and a minimum frame size of at least 6. Each probe calls searchForTimestamp,
 * which peeks for two consecutive frame headers and reports where the target sample lies relative
 * to them.
 */
package app.media.flac;

import L4.BinarySearchSeeker;
import L4.ExtractorInput;
import L4.FlacFrameReader;
import L4.FlacStreamMetadata;

import java.io.IOException;

final class FlacSeeker extends BinarySearchSeeker {

    public FlacSeeker(
            FlacStreamMetadata streamInfo,
            int firstFrameOffset,
            long inputLength,
            long outputLength) {
        super(
                streamInfo::getSampleNumber,
                new FrameSearcher(streamInfo, firstFrameOffset),
                streamInfo.getDurationUs(),
                0,
                streamInfo.totalSamples,
                inputLength,
                outputLength,
                streamInfo.getApproxBytesPerFrame(),
                Math.max(6, streamInfo.minFrameSize));
    }

    private static final class FrameSearcher implements TimestampSeeker {

        private final FlacStreamMetadata streamInfo;
        private final int firstFrameOffset;
        private final FlacFrameReader.SampleNumberHolder frameHolder;

        private FrameSearcher(FlacStreamMetadata streamInfo, int firstFrameOffset) {
            this.streamInfo = streamInfo;
            this.firstFrameOffset = firstFrameOffset;
            this.frameHolder = new FlacFrameReader.SampleNumberHolder();
        }

        @Override
        public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSample) throws IOException {
            long startPosition = input.getPosition();
            long currentFrameSample = searchForFrame(input);
            long currentFramePosition = input.getPeekPosition();
            // Skipping at least the minimum frame size keeps the second search from matching the
            // same header again.
            input.advancePeekPosition(Math.max(6, streamInfo.minFrameSize));
            long nextFrameSample = searchForFrame(input);
            long nextFramePosition = input.getPeekPosition();
            // For example, with frames starting at samples 4096 and 8192, a target of 5000 is
            // found at the first frame. A target of 9000 is underestimated and continues from the
            // second frame, and 1000 is overestimated against the start position.
            if (currentFrameSample <= targetSample && nextFrameSample > targetSample) {
                return TimestampSearchResult.targetFoundResult(currentFramePosition);
            } else if (nextFrameSample <= targetSample) {
                return TimestampSearchResult.underestimatedResult(nextFrameSample, nextFramePosition);
            } else {
                return TimestampSearchResult.overestimatedResult(currentFrameSample, startPosition);
            }
        }

        /**
         * Peeks forward to the next frame header and returns its first sample number. If no header is
         * found before the last six bytes of the input, the peek position is moved to the end of the
         * input and the total sample count is returned.
         */
        private long searchForFrame(ExtractorInput input) throws IOException {
            // Each miss advances the peek one byte, and the loop stops six bytes short of the
            // length.
            while (input.getPeekPosition() < input.getLength() - 6
                    && !FlacFrameReader.checkFrameHeaderFromPeek(
                    input,
                    streamInfo,
                    firstFrameOffset,
                    frameHolder)) {
                input.advancePeekPosition(1);
            }
            if (input.getPeekPosition() < input.getLength() - 6) {
                return frameHolder.sampleNumber;
            } else {
                // No frame header found, so advance to the end of the input
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                // The end of input then counts as a boundary at sample totalSamples, so a target
                // past the last header still gets classified.
                return streamInfo.totalSamples;
            }
        }
    }
}
