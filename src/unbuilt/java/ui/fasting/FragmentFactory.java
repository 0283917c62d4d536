/*
 * Abstract ScreenTrackable base whose static method builds a FastingViewModel from a given
 * interactor.
 */
package ui.fasting;

import Q9.ScreenTrackable;

public abstract class FragmentFactory implements ScreenTrackable {

    public static FastingViewModel createComponent(FastingInteractor interactor) {
        return new FastingViewModel(interactor);
    }

}
