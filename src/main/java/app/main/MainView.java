/*
 * Main page view contract that joins PageView with two progress interfaces sharing one simple
 * name, one from app.mvp.views and one from this package, and adds workout, header, training,
 * scroll, subtitle and load calls.
 */
package app.main;

import app.mvp.base.PageView;

import app.tiles.TrainingProgramMetadata;

public interface MainView extends
        PageView,
        app.mvp.views.ProgressView,
        ProgressView {

    void showWorkouts();

    void showHeader(String updatedPlan);

    void showTraining(TrainingProgramMetadata trainingMetadata);

    void scrollTo(int position);

    void setSubtitle(String value);

    void loadData();
}
