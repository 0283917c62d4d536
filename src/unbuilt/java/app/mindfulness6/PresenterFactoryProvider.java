/*
 * Static factory that returns a new MindfulnessViewModel on each call, built from the given data
 * source and router.
 */
package app.mindfulness6;

import tracking.ScreenTrackable;

import data.MindfulnessDataSource;

import app.navigation4.SuspendRouter;

public abstract class PresenterFactoryProvider implements ScreenTrackable {
   public static MindfulnessViewModel create(MindfulnessDataSource dataSource, SuspendRouter router) {
      return new MindfulnessViewModel(dataSource, router);
   }
}
