/*
 * Global hooks that let a replaceable function create or decorate schedulers. With no hook
 * installed, a scheduler is built by calling the callable, or is returned unchanged. Each volatile
 * hook is read once into a local, so one call always uses one consistent hook. Any error thrown
 * inside a hook or callable is passed to ErrorWrapper.wrap and thrown.
 */
package scheduler;

import app.events.Scheduler;

import errors.ErrorWrapper;

import java.util.concurrent.Callable;

import util.function.ValueMapper;

public abstract class SchedulerHooks {
    private static volatile ValueMapper createHandler;
    private static volatile ValueMapper decorateHandler;

    static Object applyHandler(ValueMapper function, Object arg) {
        try {
            return function.apply(arg);
        } catch (Throwable firstEx) {
            throw ErrorWrapper.wrap(firstEx);
        }
    }

    /**
     * A hook must return a scheduler, so a null result becomes a NullPointerException.
     */
    static Scheduler applyCallableHandler(ValueMapper function, Callable arg) {
        Scheduler scheduler = (Scheduler) SchedulerHooks.applyHandler(function, arg);
        if (scheduler != null) {
            return scheduler;
        }
        throw new NullPointerException("Scheduler Callable returned null");
    }

    /**
     * The null check sits inside the try, so its NullPointerException also passes through
     * ErrorWrapper.wrap.
     */
    static Scheduler callScheduler(Callable handler) {
        try {
            Scheduler scheduler = (Scheduler) handler.call();
            if (scheduler != null) {
                return scheduler;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable firstEx) {
            throw ErrorWrapper.wrap(firstEx);
        }
    }

    /**
     * A null callable is rejected before any hook is consulted.
     */
    public static Scheduler createScheduler(Callable handler) {
        if (handler != null) {
            ValueMapper hook = SchedulerHooks.createHandler;
            if (hook == null) {
                return SchedulerHooks.callScheduler(handler);
            }
            return SchedulerHooks.applyCallableHandler(hook, handler);
        }
        throw new NullPointerException("scheduler == null");
    }

    /**
     * With no decorate hook, the same scheduler comes back. Otherwise the hook's result is
     * returned as is, with no null check.
     */
    public static Scheduler decorateScheduler(Scheduler handler) {
        if (handler != null) {
            ValueMapper hook = SchedulerHooks.decorateHandler;
            if (hook == null) {
                return handler;
            }
            return (Scheduler) SchedulerHooks.applyHandler(hook, handler);
        }
        throw new NullPointerException("scheduler == null");
    }
}
