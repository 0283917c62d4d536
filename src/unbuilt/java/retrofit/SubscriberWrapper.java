/*
 * Turns a stream of Retrofit responses into a stream of bodies. A successful response passes its
 * body to onNext, and an unsuccessful one ends the stream with an HttpException. GuardedSubscriber
 * records in terminated that it sent that error, then drops a later onCompleted and sends a later
 * onError to the plugin error handler. This way the downstream gets no second terminal event after
 * the HttpException.
 */
package retrofit;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;

import reactive.Source.OnSubscribe;
import reactive.Subscriber;

import plugins.Plugins;
import failures.ExceptionUtils;

final class SubscriberWrapper implements OnSubscribe {

    private final OnSubscribe delegate;
    SubscriberWrapper(OnSubscribe delegate) {
        this.delegate = delegate;
    }

    @Override
    public void call(Object subscriber) {
        subscribeTo((Subscriber) subscriber);
    }

    public void subscribeTo(Subscriber subscriber) {
        delegate.call(new GuardedSubscriber(subscriber));
    }

    private static class GuardedSubscriber extends Subscriber {
        private final Subscriber subscriber;
        private boolean terminated;

        GuardedSubscriber(Subscriber subscriber) {
            super(subscriber);
            this.subscriber = subscriber;
        }

        @Override
        public void onCompleted() {
            if (!terminated) {
                subscriber.onCompleted();
            }
            // Else downstream has already received an error.
        }

        @Override
        public void onNext(Object o) {
            onResponse((Response) o);
        }

        public void onResponse(Response response) {
            // isSuccessful covers HTTP codes 200 to 299; for example, a 404 takes the else branch
            // and becomes an HttpException.
            if (response.isSuccessful()) {
                subscriber.onNext(response.body());
            } else {
                // Set before onError because CallSubscription.emit calls onCompleted right after
                // onNext, and this flag makes that call do nothing.
                terminated = true;

                HttpException t = new HttpException(response);
                try {
                    subscriber.onError(t);
                } catch (OnCompletedFailedException | OnErrorFailedException | OnErrorNotImplementedException inner) {
                    Plugins.getInstance().getErrorHandler().handleError(inner);
                } catch (Throwable inner) {
                    ExceptionUtils.report(inner);
                    CompositeException composite = new CompositeException(t, inner);
                    Plugins.getInstance().getErrorHandler().handleError(composite);
                }
            }
        }

        /**
         * After the HttpException, a further error is wrapped in an AssertionError, with t as its
         * cause, and goes to the plugin handler rather than the subscriber.
         */
        @Override
        public void onError(Throwable t) {
            if (!terminated) {
                subscriber.onError(t);
            } else {
                Throwable broken = new AssertionError(
                        "This should never happen! Report as a Retrofit bug with the full stacktrace.");
                broken.initCause(t);
                Plugins.getInstance().getErrorHandler().handleError(broken);
            }
        }
    }
}
