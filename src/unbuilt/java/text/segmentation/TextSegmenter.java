/*
 * Wraps a SegmentIterator over the whole text, from index 0 to text.length(), for the given
 * locale; null text throws NullPointerException.
 */
package text.segmentation;

import java.util.Locale;

public final class TextSegmenter {
    private final SegmentIterator segmenter;

    public TextSegmenter(Locale locale, CharSequence text) {
        this.segmenter = new SegmentIterator(text, 0, text.length(), locale);
    }

}
