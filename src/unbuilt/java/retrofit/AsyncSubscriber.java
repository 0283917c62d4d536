/*
 * Starts an asynchronous Retrofit call for each subscriber and sends its outcome through a
 * CallSubscription. Each subscribe clones the stored call so that the stored call itself is never
 * enqueued. It registers the subscription as the subscriber's producer and resource, then
 * enqueues. A failure is reported before the subscription passes it on.
 */
package retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import reactive.Source.OnSubscribe;
import reactive.Subscriber;

import failures.ExceptionUtils;

final class AsyncSubscriber implements OnSubscribe {
    private final Call call;

    AsyncSubscriber(Call call) {
        this.call = call;
    }

    @Override
    public void call(Object t) {
        subscribe((Subscriber) t);
    }

    public void subscribe(final Subscriber subscriber) {
        Call call = this.call.clone();
        final CallSubscription subscription = new CallSubscription(call, subscriber);
        // Both registrations happen before enqueue, so the subscription is in place before any
        // callback can run.
        subscriber.setProducer(subscription);
        subscriber.add(subscription);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ExceptionUtils.report(t);
                subscription.fail(t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                subscription.deliver(response);
            }
        });
    }
}
