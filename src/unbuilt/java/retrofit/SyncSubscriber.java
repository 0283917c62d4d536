/*
 * Runs a Retrofit call synchronously on the subscribing thread for each subscriber. It clones the
 * call so the stored call itself is never executed, and hands the response or failure to a
 * CallSubscription, which emits it on request. An exception from execute is reported and passed to
 * fail, and nothing is then delivered.
 */
package retrofit;

import retrofit2.Call;
import retrofit2.Response;

import reactive.Source.OnSubscribe;
import reactive.Subscriber;

import failures.ExceptionUtils;

final class SyncSubscriber implements OnSubscribe {
    private final Call call;

    SyncSubscriber(Call call) {
        this.call = call;
    }

    @Override
    public void call(Object t) {
        subscribe((Subscriber) t);
    }

    public void subscribe(final Subscriber subscriber) {
        Call call = this.call.clone();
        CallSubscription subscription = new CallSubscription(call, subscriber);
        subscriber.setProducer(subscription);
        subscriber.add(subscription);

        Response response;
        try {
            response = call.execute();
        } catch (Throwable t) {
            ExceptionUtils.report(t);
            subscription.fail(t);
            return;
        }

        subscription.deliver(response);
    }
}
