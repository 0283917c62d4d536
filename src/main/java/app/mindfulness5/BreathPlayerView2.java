/*
 * Combines the page, mindfulness player, session and audio view contracts into one view. It adds
 * methods that show exercise steps, the cycle count, the current session and the phase. An
 * implementer must satisfy all four parent interfaces as well as these methods.
 */
package app.mindfulness5;

import java.util.List;

import app.mvp.base.PageView;

import breath2.BreathFlowCycle;
import breath2.BreathFlowStepCycle;
import breath2.BreathViewState;
import breath2.SequenceType;

import app.breath.MindfulnessPlayerView;

public interface BreathPlayerView2 extends PageView, MindfulnessPlayerView, BreathSessionView, BreathAudioView {
    void showExercises(List<BreathFlowStepCycle> list, BreathViewState breathViewState);

    void showCycleCount(int i);

    void showSession(SequenceType sequenceType, BreathFlowCycle flowCycle);

    void setPhase(int i);

    /**
     * Takes two progress values, current and total, in that order.
     */
    void showProgress(int currentProgress, int totalProgress);
}
