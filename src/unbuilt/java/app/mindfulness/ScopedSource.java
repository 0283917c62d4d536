package app.mindfulness;

import java.util.List;

public interface ScopedSource extends MindfulnessPlayerModel {

    /**
     * Defaults: current position 0 and autoplay on. Chapters and spoken content reuse the
     * MindfulnessPlayerModel defaults.
     */
    abstract class DefaultImpls {
        public static List defaultChapters(ScopedSource source) {
            return MindfulnessPlayerModel.DefaultImpls.defaultChapters(source);
        }

        public static int defaultCurrentPosition(ScopedSource source) {
            return 0;
        }

        public static boolean defaultAutoPlay(ScopedSource source) {
            return true;
        }

        public static boolean defaultSpokenContent(ScopedSource source) {
            return MindfulnessPlayerModel.DefaultImpls.defaultSpokenContent(source);
        }
    }
}
