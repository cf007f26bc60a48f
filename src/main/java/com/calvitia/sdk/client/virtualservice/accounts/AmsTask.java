/*
 * Adapts a binder-based account request to the AccountManagerFuture interface: a subclass supplies
 * doRequest, which is expected to pass the response field to the remote call, and the task then
 * completes only through that Response object. Response launches a returned Intent, reissues the
 * request when a retry flag is set, stores the result Bundle, or turns an error code into either a
 * cancellation or an exception. Any completion triggers done, which posts the optional callback to
 * the given Handler or to the main one. Callers block in getResult or getResultBundle, which
 * translate FutureTask outcomes back into account-manager exceptions.
 */
package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManagerResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The raw FutureTask and AccountManagerFuture types let set and getResult work with Object, and
 * this class casts to Bundle where needed.
 */
abstract public class AmsTask extends FutureTask implements AccountManagerFuture {
    /**
     * Binder callback object created once per task; the same instance is reused when a retry
     * reissues doRequest.
     */
    public final IAccountManagerResponse response;
    public final Handler handler;
    public final AccountManagerCallback<Bundle> callback;
    public final Activity activity;
    /**
     * Error codes that onError treats as a cancellation, alongside
     * AccountManager.ERROR_CODE_CANCELED.
     */
    public final static int CODE_CANCELED_ALT = 100;
    public final static int CODE_CANCELED = 101;

    /**
     * Initializes a new AmsTask
     * @param activity The Activity context to start the async request from.
     * @param handler The Handler on which the AccountManagerCallback will be run.
     * @param callback Callback which will be invoked when the request completes, or null
     */
    public AmsTask(Activity activity, Handler handler, AccountManagerCallback<Bundle> callback) {
        // The task is never run, so this callable must never execute; results arrive only through
        // set or setException from Response or startRequest.
        super(() -> {
            throw new IllegalStateException("this should never be called");
        });
        this.handler = handler;
        this.callback = callback;
        this.activity = activity;
        this.response = new Response();
    }

    public final AccountManagerFuture<Bundle> startRequest() {
        try {
            doRequest();
        } catch (RemoteException e) {
            // A failed binder call completes the task at once, so a waiting getResult throws
            // instead of blocking forever.
            setException(e);
        }
        // Returns the task itself so the caller can block on it or rely on the callback.
        return this;
    }
    public abstract void doRequest() throws RemoteException;


    public void setResultBundle(Bundle bundle) {
        if (bundle == null) {
            // A null bundle is only logged and is still stored, so getResult can return null.
            AppLogger.e("the bundle must not be null\nexception:%s", new Exception());
        }
        super.set(bundle);
    }

    @Override
    public void set(Object o) {
        // Routes FutureTask's own set calls through the bundle check; a non-Bundle value fails the
        // cast here.
        setResultBundle((Bundle) o);
    }

    public class Response extends IAccountManagerResponse.Stub {

        private Response() {}

        @Override
        public void onResult (Bundle bundle) {
            // An Intent result is handed to the Activity and leaves the task incomplete; without
            // an Activity, the bundle, Intent included, becomes the result.
            Intent intent = (Intent) bundle.getParcelable("intent");
            if (intent != null && activity != null) {
                activity.startActivity(intent);
            } else if (bundle.getBoolean("retry")) {
                try {
                    // Reissues the same request with the same Response, so the task stays pending
                    // until a later callback.
                    doRequest();
                } catch (RemoteException e) {
                    // The RemoteException is rethrown unchecked on the binder thread, and the task
                    // is not failed here.
                    throw new RuntimeException(e);
                }
            } else {
                setResultBundle(bundle);
            }
        }

        @Override
        public void onError (int code, String message) {
            if (code == AccountManager.ERROR_CODE_CANCELED || code == CODE_CANCELED || code == CODE_CANCELED_ALT) {
                // Cancelling completes the task, which runs done and makes getResult throw
                // OperationCanceledException.
                cancel(true /* mayInterruptIfRunning */);
                return;
            }
            // Every other code fails the task with the mapped exception, which getResult later
            // unwraps.
            failTask(AmsTask.this, errorToException(AmsTask.this, code, message));
        }
    }

    /**
     * Posts the callback, if any, once the request has completed.
     */
    @Override
    public void done() {
        if (callback != null) {
            // FutureTask calls done after set, setException or cancel, so the callback runs
            // exactly once per completion, whatever the outcome.
            postCallback(handler, callback, this);
        }
    }

    /**
     * Convenience method to fail a FutureTask and specify the exception it should throw.
     *
     * <p>A FutureTask normally fails with {@link ExecutionException}, use this method to
     * override with your own exception.
     *
     * @param task task to fail; must not be null
     * @param e exception to throw in the Future
     */
    public static void failTask(final AmsTask task, Throwable e) {
        task.setException(e);
    }

    public static Exception errorToException(final AmsTask task, int code, String message) {
        // Instance version of this mapping is toException; this static form only forwards to it.
        return task.toException(code, message);
    }

    public final Exception toException(int code, String message) {
        if (code == AccountManager.ERROR_CODE_INVALID_RESPONSE) {
            return new AuthenticatorException(message);
        } else if (code == AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION) {
            return new UnsupportedOperationException(message);
        } else if (code == AccountManager.ERROR_CODE_BAD_ARGUMENTS) {
            return new IllegalArgumentException(message);
        } else if (code == AccountManager.ERROR_CODE_NETWORK_ERROR) {
            return new IOException(message);
        }
        // Unlisted codes fall back to AuthenticatorException; for example ERROR_CODE_NETWORK_ERROR
        // yields IOException, while an unknown code such as 99 yields AuthenticatorException.
        return new AuthenticatorException(message);
    }

    public final Bundle awaitResult(final Long timeout, final TimeUnit unit) throws
            OperationCanceledException, IOException, AuthenticatorException {
        try {
            final Bundle bundle;
            // A null timeout means wait with no limit; getResultBundle passes null, null for that
            // case.
            if (timeout == null) {
                bundle = (Bundle) get();
            } else {
                bundle = (Bundle) get(timeout, unit);
            }
            return bundle;
        } catch (CancellationException e) {
            // Covers a task cancelled through onError or by another caller.
            throw new OperationCanceledException();
        } catch (TimeoutException e) {
            // fall through and cancel
        } catch (InterruptedException e) {
            // fall through and cancel
        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            } else if (cause instanceof UnsupportedOperationException) {
                // UnsupportedOperationException is reported to the caller as an
                // AuthenticatorException rather than thrown directly.
                throw new AuthenticatorException(cause);
            } else if (cause instanceof AuthenticatorException) {
                throw (AuthenticatorException) cause;
            } else if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                throw new IllegalStateException(cause);
            }
        } finally {
            // Runs on every exit; on a completed task cancel has no effect, and after a timeout or
            // interrupt it stops the task so late callbacks are ignored.
            cancel(true /* interrupt if running */);
        }
        // Reached only after a timeout or interrupt, which are reported as cancellation.
        throw new OperationCanceledException();
    }

    @Override
    public Object getResult() throws OperationCanceledException, IOException, AuthenticatorException {
        return getResultBundle();
    }

    @Override
    public Object getResult(final long timeout, final TimeUnit unit) throws OperationCanceledException, IOException,
            AuthenticatorException {
        return getResultBundle(timeout, unit);
    }

    public Bundle getResultBundle() throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitResult(null, null);
    }

    public Bundle getResultBundle(final long timeout, final TimeUnit unit) throws OperationCanceledException,
            IOException, AuthenticatorException {
        return awaitResult(timeout, unit);
    }

    public final void postCallback(Handler handler, final AccountManagerCallback<Bundle> callback,
            final AccountManagerFuture<Bundle> future) {
        if (handler == null) {
            // Without a Handler the callback runs on the host's main Handler.
            handler = HostContext.getMainHandler();
        }
        // The callback receives this future; since done has fired, getResult on it returns without
        // blocking.
        handler.post(() -> callback.run(future));
    }

}
