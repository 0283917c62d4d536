/*
 * Turns a source of Retrofit responses into one that does not end in error: each response, and an
 * upstream error, becomes a Result passed to onNext. The delegate is subscribed with a
 * ResultObserver that wraps the downstream subscriber. After an error has been turned into a
 * Result, onCompleted follows it.
 */
package retrofit;

import retrofit2.Response;

import rx.exceptions.CompositeException;
import rx.exceptions.OnCompletedFailedException;
import rx.exceptions.OnErrorFailedException;
import rx.exceptions.OnErrorNotImplementedException;

import reactive.Source.OnSubscribe;
import reactive.Subscriber;

import plugins.Plugins;
import failures.ExceptionUtils;

final class ResultFactory implements OnSubscribe {

    private final OnSubscribe delegate;

    ResultFactory(OnSubscribe delegate) {
        this.delegate = delegate;
    }

    @Override
    public void call(Object t) {
        subscribe((Subscriber) t);
    }

    public void subscribe(Subscriber subscriber) {
        delegate.call(new ResultObserver(subscriber));
    }

    private static class ResultObserver extends Subscriber {

        private final Subscriber delegate;

        ResultObserver(Subscriber delegate) {
            super(delegate);
            this.delegate = delegate;
        }

        @Override
        public void onCompleted() {
            delegate.onCompleted();
        }

        @Override
        public void onNext(Object o) {
            // Upstream items are cast to Response, so anything else fails here with
            // ClassCastException.
            onResponse((Response) o);
        }

        public void onResponse(Response response) {
            delegate.onNext(Result.response(response));
        }

        /**
         * If sending the error Result throws, that failure goes to downstream onError and
         * onCompleted is skipped; a null e takes this path because Result.error throws on null.
         * When onError itself fails, the three rx types go to the plugin handler as they are, and
         * any other failure goes there combined with t.
         */
        @Override
        public void onError(Throwable e) {
            try {
                delegate.onNext(Result.error(e));
            } catch (Throwable t) {
                try {
                    delegate.onError(t);
                } catch (OnCompletedFailedException | OnErrorFailedException | OnErrorNotImplementedException inner) {
                    Plugins.getInstance().getErrorHandler().handleError(inner);
                } catch (Throwable inner) {
                    ExceptionUtils.report(inner);
                    CompositeException composite = new CompositeException(t, inner);
                    Plugins.getInstance().getErrorHandler().handleError(composite);
                }
                return;
            }
            delegate.onCompleted();
        }
    }
}
