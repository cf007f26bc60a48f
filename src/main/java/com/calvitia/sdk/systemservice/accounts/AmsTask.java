/*
 * Turns FutureTask into an AccountManagerFuture whose Bundle arrives over binder instead of being
 * computed locally. start() calls the subclass's sendRequest, which hands the Response binder to a
 * remote call; Response then completes the task with a bundle, an exception or a cancellation.
 * getResult blocks in awaitBundle, which maps FutureTask failures to account exceptions, and on
 * completion FutureTask calls done(), which posts the callback to a handler.
 */
package com.calvitia.sdk.systemservice.accounts;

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

public abstract class AmsTask<V extends Object> extends FutureTask<V> implements AccountManagerFuture<V> {

    public final Handler mHandler;
    public final AccountManagerCallback<V> callback;
    public final Activity activity;
    /**
     * One Response per task, made in the constructor, so a retried request reports to the same
     * future.
     */
    public final IAccountManagerResponse response;

    /**
     * onError treats both as cancellation, alongside AccountManager.ERROR_CODE_CANCELED.
     */
    public static final int CANCEL_CODE_SECOND = 100;
    public static final int CANCEL_CODE_FIRST = 101;

    @Override
    public V getResult() throws OperationCanceledException, IOException, AuthenticatorException {
        //noinspection unchecked
        return (V) getBundleResult();
    }

    @Override
    public V getResult(long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        //noinspection unchecked
        return (V) getBundleResult(timeout, unit);
    }

    @Override
    public void set(V r) {
        //noinspection unchecked
        onBundleResult((Bundle) r);
    }

    public AmsTask(Activity activity, Handler handler, AccountManagerCallback<V> callback) {
        // This Callable is not the source of the result; it comes only from set, setException or
        // cancel, called from start and Response.
        super(() -> {
            throw new IllegalStateException("this should never be called");
        });
        this.mHandler = handler;
        this.callback = callback;
        this.activity = activity;
        this.response = new Response();
    }

    public final AccountManagerFuture<Bundle> start() {
        try {
            sendRequest();
        } catch (RemoteException e) {
            // getResult then gets an ExecutionException whose cause, a checked RemoteException,
            // reaches the last branch of awaitBundle and is rethrown as IllegalStateException.
            setException(e);
        }
        //noinspection unchecked
        return (AccountManagerFuture<Bundle>) this;
    }
    public abstract void sendRequest() throws RemoteException;

    public void onBundleResult(Bundle bundle) {
        // A null bundle is logged with a stack trace but still stored, so getResult returns null.
        if (bundle == null) {
            AppLogger.e("the bundle must not be null\nexception:%s", new Exception());
        }
        super.set((V) bundle);
    }

    public final Bundle awaitBundle(Long timeout, TimeUnit unit)
            throws OperationCanceledException, IOException, AuthenticatorException {
        try {
            // A null timeout waits without limit; getBundleResult() passes null, the timed
            // overload its own values.
            if (timeout == null) {
                //noinspection unchecked
                return (Bundle) get();
            }
            //noinspection unchecked
            return (Bundle) get(timeout, unit);
        } catch (CancellationException ignore) {
            throw new OperationCanceledException();
        } catch (TimeoutException | InterruptedException iex) {
            // reported as canceled below
        } catch (ExecutionException eex) {
            // The cause is mapped so getResult throws only declared or unchecked exceptions; for
            // example, code 6 from onError becomes UnsupportedOperationException in
            // createException and an AuthenticatorException here.
            Throwable e = eex.getCause();
            if (e instanceof IOException) {
                throw (IOException) e;
            } else if (e instanceof UnsupportedOperationException) {
                throw new AuthenticatorException(e);
            } else if (e instanceof AuthenticatorException) {
                throw (AuthenticatorException) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof Error) {
                throw (Error) e;
            } else {
                throw new IllegalStateException(e);
            }
        } finally {
            // Runs on every exit; on a completed task cancel does nothing, while after a timeout
            // or interrupt it cancels the pending task before the OperationCanceledException
            // below.
            cancel(true);
        }
        throw new OperationCanceledException();
    }

    public Bundle getBundleResult() throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitBundle(null, null);
    }

    public Bundle getBundleResult(long timeout, TimeUnit unit) throws OperationCanceledException, IOException, AuthenticatorException {
        return awaitBundle(timeout, unit);
    }

    /**
     * FutureTask calls this once, on any completion, so the callback also runs after an error or
     * cancellation.
     */
    @Override
    public void done() {
        if (callback != null) {
            //noinspection unchecked
            notifyCallback(mHandler, callback, this);
        }
    }

    public class Response extends IAccountManagerResponse.Stub {
        private Response() {}

        @Override
        public void onResult(Bundle bundle) {
            // An intent with a caller Activity is launched and the task stays pending; a retry
            // flag resends the request; anything else completes the task.
            Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
            if (intent != null && activity != null) {
                // the caller provided an Activity, so the returned intent is started directly
                activity.startActivity(intent);
            } else if (bundle.getBoolean("retry")) {
                try {
                    sendRequest();
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            } else {
                onBundleResult(bundle);
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Cancelling makes awaitBundle's CancellationException branch throw
            // OperationCanceledException.
            if (code == CANCEL_CODE_FIRST || code == CANCEL_CODE_SECOND || code == AccountManager.ERROR_CODE_CANCELED) {
                // the request was canceled: cancel the future so that getResult()
                // throws an OperationCanceledException
                cancel(true /* mayInterruptIfRunning */);
                return;
            }
            // this will cause getResult() to throw
            setError(AmsTask.this, createException(AmsTask.this, code, msg));
        }
    }

    public static void setError(AmsTask task, Throwable e) {
        task.setException(e);
    }

    public static Exception createException(AmsTask task, int code, String message) {
        return task.createException(code, message);
    }

    public final Exception createException(int code, String message) {
        // maps AccountManager error codes to the matching exception types
        switch (code) {
            // Codes 3, 6, 5 and 7 get their own types; every other code becomes
            // AuthenticatorException.
            case 3:
                return new IOException(message);
            case 6:
                return new UnsupportedOperationException(message);
            case 5:
                return new AuthenticatorException(message);
            case 7:
                return new IllegalArgumentException(message);
            default:
                return new AuthenticatorException(message);
        }
    }

    public final void notifyCallback(Handler handler, AccountManagerCallback<V> callback, AccountManagerFuture<V> future) {
        // Without a handler the callback is posted to the host main thread, never run on the
        // completing thread.
        Handler f_handler = handler != null ? handler : HostContext.getMainHandler();
        f_handler.post(()->callback.run(future));
    }
}
