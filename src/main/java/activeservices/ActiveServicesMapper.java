/*
 * Turns an active-services query result into an ActiveServices value that holds paid accesses and
 * store subscriptions. toActiveServices reads the response's me node. It maps each paid-access
 * entry to an Access with a LocalDate end date, a lifetime flag and an access type from
 * ServiceTypeMapper. It maps each non-null active subscription to a Subscription whose store comes
 * from toStoreType. A missing response or a missing me node throws Resources.NotFoundException; it
 * never returns an empty result.
 */
package activeservices;

import app.ext.DateKt;
import app.model2.PaidAccessType;
import app.model2.SubscriptionOperator;
import app.mutation.CustomScalarValue;
import app.subscription2.GetActiveServicesQuery;

import android.content.res.Resources;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActiveServicesMapper {

    /**
     * Maps the four known operators to their store constants, and every other constant to UNKNOWN.
     * A null operator throws NullPointerException from the enum switch.
     */
    private final ActiveServices.SubscriptionStore toStoreType(SubscriptionOperator operator) {
        ActiveServices.SubscriptionStore subscriptionStore;
        switch (operator) {
            case AppStore:
                subscriptionStore = ActiveServices.SubscriptionStore.APPSTORE;
                break;
            case GooglePlay:
                subscriptionStore = ActiveServices.SubscriptionStore.GOOGLE_PLAY;
                break;
            case Huawei:
                subscriptionStore = ActiveServices.SubscriptionStore.HUAWEI;
                break;
            case Stripe:
                subscriptionStore = ActiveServices.SubscriptionStore.STRIPE;
                break;
            default:
                subscriptionStore = ActiveServices.SubscriptionStore.UNKNOWN;
                break;
        }
        return subscriptionStore;
    }

    /**
     * Throws when data or its me node is null. Otherwise it returns an ActiveServices, with an
     * empty access list when paidAccess is null.
     */
    public final ActiveServices toActiveServices(GetActiveServicesQuery.Data data) {
        if (data != null) {
            GetActiveServicesQuery.Me me = data.getMe();
            if (me != null) {
                List paidAccess = me.getPaidAccess();
                List accesses;
                if (paidAccess != null) {
                    Iterable iterable = (Iterable) paidAccess;
                    // collectionSizeOrDefault uses the source size when the iterable is a
                    // Collection and 10 otherwise, which only sets the starting capacity.
                    accesses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (GetActiveServicesQuery.PaidAccess paidAccess2 : (Iterable<GetActiveServicesQuery.PaidAccess>) iterable) {
                        CustomScalarValue accessTo;
                        Date date;
                        LocalDate localDate;
                        // A null entry, a null accessTo or a null inner Date each give a null end
                        // date instead of failing.
                        if (paidAccess2 != null && (accessTo = paidAccess2.getAccessTo()) != null && (date = accessTo.getValue()) != null) {
                            localDate = DateKt.toLocalDate(date);
                        } else {
                            localDate = null;
                        }
                        // A null entry counts as not lifetime.
                        boolean isLifetime = paidAccess2 != null ? paidAccess2.isLifetime() : false;
                        PaidAccessType accessType;
                        ActiveServices.AccessType serviceType;
                        // A null entry, a null access type or a null mapper result all fall back
                        // to UNKNOWN. Because null entries still produce an Access, the output
                        // list has exactly as many items as paidAccess.
                        if (paidAccess2 == null || (accessType = paidAccess2.getAccessType()) == null || (serviceType = ServiceTypeMapper.toServiceType(accessType)) == null) {
                            serviceType = ActiveServices.AccessType.UNKNOWN;
                        }
                        accesses.add(new ActiveServices.Access(localDate, isLifetime, serviceType));
                    }
                } else {
                    accesses = CollectionsKt.emptyList();
                }
                // Null subscription entries are dropped here. Null paid-access entries are handled
                // differently: each becomes a placeholder Access.
                Iterable activeSubscriptions = (Iterable) CollectionsKt.filterNotNull((Iterable) me.getActiveSubscriptions());
                ArrayList subscriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeSubscriptions, 10));
                for (GetActiveServicesQuery.ActiveSubscription activeSubscription : (Iterable<GetActiveServicesQuery.ActiveSubscription>) activeSubscriptions) {
                    int id = activeSubscription.getId();
                    ActiveServices.SubscriptionStore subscriptionStore = toStoreType(activeSubscription.getOperator());
                    boolean givesAccessToDiet = activeSubscription.getGivesAccessToDiet();
                    boolean givesAccessToVideoWorkouts = activeSubscription.getGivesAccessToVideoWorkouts();
                    // The renewal date and its value are read without null checks, unlike accessTo
                    // above, so both are treated as always present.
                    LocalDate localDate = DateKt.toLocalDate(activeSubscription.getRenewalDate().getValue());
                    boolean isTrial = activeSubscription.isTrial();
                    boolean isCanceled = activeSubscription.isCanceled();
                    subscriptions.add(new ActiveServices.Subscription(id, subscriptionStore, givesAccessToDiet, givesAccessToVideoWorkouts, localDate, isTrial, isCanceled));
                }
                return new ActiveServices(accesses, subscriptions);
            }
        }
        throw new Resources.NotFoundException("Active services not found");
    }
}
