/*
 * Builds a new HomePresenter from seventeen dependencies, forwarding each one in constructor
 * order. It keeps no state and creates a fresh presenter on every call, whatever its name
 * suggests.
 */
package app.home;

import Q9.a_2;

import app.core.RouteStore;
import app.data.UserApiClient;
import app.account.FetchUserUseCase;
import app.hydration.usecase.GetHydrationDayUseCase;
import app.evnotix.LiveAccessWorkScheduler;
import app.evnotix.LiveEntryListUseCase;
import app.evnotix.LiveStatusUseCase;
import app.preferences2.PreferenceStore;
import account.AccountManager;
import analytics.purchase.Effect;
import notifications2.NotificationsService;
import payment.BuyProductService;
import workout.reminders.WorkoutRemindersDataService;
import workout.reminders.WorkoutRemindersUseCase;
import webview.bridge.WebViewBridge;

import language.LanguageManager;

import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate;

public abstract class StateFactory implements a_2 {
   public static HomePresenter createState(NotificationsService service, UserApiClient apiClient, PreferenceStore store, AccountManager manager, BuyProductService buyService, BillingDelegate billing, LanguageManager language, RouteStore routeStore, Effect effect, FetchUserUseCase fetchUser, WebViewBridge bridge, WorkoutRemindersUseCase remindersUseCase, WorkoutRemindersDataService remindersService, GetHydrationDayUseCase hydrationDay, LiveAccessWorkScheduler scheduler, LiveEntryListUseCase entryList, LiveStatusUseCase status) {
      // Forwarding is positional. All seventeen declared types differ, so if two arguments are
      // swapped the call fails to compile unless one type is assignable to the other.
      return new HomePresenter(service, apiClient, store, manager, buyService, billing, language, routeStore, effect, fetchUser, bridge, remindersUseCase, remindersService, hydrationDay, scheduler, entryList, status);
   }
}
