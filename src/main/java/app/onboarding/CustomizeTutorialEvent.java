/*
 * Builds a tutorial_begin log event for CustomizeProduct, tagged with the current user's id read
 * from the application component's session store.
 */
package app.onboarding;

import android.os.Bundle;

import analytics.purchase.AnalyticManager;
import analytics.purchase.EventSource;

import app.di.AppComponent;

import pl.lanvovio.dietandtraining.BaseApplication;
import pl.lanvovio.dietandtraining.core.model.User;

public abstract class CustomizeTutorialEvent implements EventSource {
   @Override
   public Bundle getBundle() {
      return EventSource.DefaultImpls.getBundle(this);
   }

   @Override
   public AnalyticManager.Event getEvent() {
      AppComponent component = BaseApplication.componentFrom(BaseApplication.Companion.getInstance());
      User user;
      String userId;
      // The id is read only when both the component and a session user exist; otherwise userId
      // stays null.
      if (component != null && (user = component.sessionStore().getUser()) != null) {
         userId = String.valueOf(user.getId());
      } else {
         userId = null;
      }

      // A missing component or user becomes an empty string, so the event always gets a non-null
      // third argument.
      if (userId == null) {
         userId = "";
      }

      return new AnalyticManager.Event.Log("tutorial_begin", "CustomizeProduct", userId);
   }
}
