/*
 * Chooses a transition for each image load. Memory-cache hits get the shared no-op transition, and
 * every other source gets one CrossFadeTransition, created on first use and reused afterwards.
 * isFirstResource does not affect the choice.
 */
package image.transition;

import load.DataSource;

public class CrossFadeFactory implements TransitionFactory {
    private final int duration;
    private final boolean crossFade;

    private CrossFadeTransition crossFadeTransition;

    protected CrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    private Transition obtainTransition() {
        if (crossFadeTransition == null) {
            crossFadeTransition = new CrossFadeTransition(duration, crossFade);
        }
        return crossFadeTransition;
    }

    @Override
    public Transition build(DataSource dataSource, boolean isFirstResource) {
        // A load from DataSource.MEMORY_CACHE skips the fade; any other value, for example a
        // remote source, gets the cached cross-fade.
        return DataSource.MEMORY_CACHE == dataSource
                ? NoTransition.noTransition()
                : obtainTransition();
    }

    public static class CrossFadeFactoryBuilder {

        private final int duration;

        private boolean crossFade;

        public CrossFadeFactoryBuilder() {
            // Default duration of 300, passed unchanged to TransitionDrawable.startTransition as
            // milliseconds.
            this(300);
        }

        public CrossFadeFactoryBuilder(int duration) {
            this.duration = duration;
        }

        public CrossFadeFactory build() {
            return new CrossFadeFactory(duration, crossFade);
        }
    }
}
