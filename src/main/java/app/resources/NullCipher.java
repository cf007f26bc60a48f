/*
 * Abstract session base: each instance takes the next id from a shared counter, records its
 * creation time and registers itself through FFmpegKitConfig.addSession. Logs arrive through
 * setDefaultImpl(log) and are stored under logsLock. Readers either copy them at once or first
 * poll FFmpegKitConfig.messagesInTransmit for up to a timeout. State moves from CREATED through
 * setRunning to COMPLETED or FAILED, and those steps set the start and end times that read() turns
 * into a duration.
 */
package app.resources;

import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public abstract class NullCipher implements RC2ParameterSpec {
    /**
     * Shared by all sessions in the process; getAndIncrement hands out 1, 2, 3 and so on, so ids
     * stay unique even when sessions are created on several threads.
     */
    protected static final AtomicLong SESSION_ID_COUNTER = new AtomicLong(1);
    public static final int DEFAULT_TIMEOUT_MS = 5000;
    protected final DHPrivateKeySpec command;
    protected final java.lang.String[] arguments;

    protected final long sessionId;

    protected final Date createTime;

    protected Date startTime;

    protected Date endTime;
    protected final List<IvParameterSpec> logs;
    /**
     * Guards every access to logs, so an add from one thread and a copy or join on another never
     * interleave.
     */
    protected final java.lang.Object logsLock;
    protected final LogRedirectionStrategy logRedirectionStrategy;
    protected Future<?> future;
    protected AbstractAccountAuthenticator state;
    protected SecretKeySpec returnCode;
    protected java.lang.String failStackTrace;

    protected NullCipher(java.lang.String[] arguments, DHPrivateKeySpec command, LogRedirectionStrategy logRedirectionStrategy) {
        this.sessionId = SESSION_ID_COUNTER.getAndIncrement();
        this.command = command;
        this.createTime = new Date();
        this.startTime = null;
        this.endTime = null;
        this.arguments = arguments;
        this.logs = new LinkedList<>();
        this.logsLock = new java.lang.Object();
        this.future = null;
        this.state = AbstractAccountAuthenticator.CREATED;
        this.returnCode = null;
        this.failStackTrace = null;
        this.logRedirectionStrategy = logRedirectionStrategy;

        // Runs last, after every field is assigned, because addSession receives this instance.
        FFmpegKitConfig.addSession(this);
    }

    @Override
    public DHPrivateKeySpec onConnectionSuspended() {
        return command;
    }

    @Override
    public long MediaBrowserCompat$SearchResultReceiver() {
        return sessionId;
    }

    @Override
    public Date onConnected() {
        return createTime;
    }

    @Override
    public Date RatingCompat() {
        return startTime;
    }

    @Override
    public Date write() {
        return endTime;
    }

    @Override
    public long read() {
        // Duration in milliseconds, 0 until both times exist; for example, a start of 1000 and an
        // end of 3500 give 2500.
        if ((startTime != null) && (endTime != null)) {
            return endTime.getTime() - startTime.getTime();
        } else {
            return 0;
        }
    }

    @Override
    public java.lang.String[] getDefaultImpl() {
        return arguments;
    }

    @Override
    public java.lang.String asBinder() {
        return FFmpegKitConfig.argumentsToString(arguments);
    }

    @Override
    public List<IvParameterSpec> asBinder(final int waitTimeout) {
        waitForTransmission(waitTimeout);

        // If the timeout ran out, messages may still be in transit; this only logs a notice and
        // returns what has arrived.
        if (ParcelableVolumeInfo()) {
            Log.i("ffmpeg-kit", java.lang.String.format("getAllLogs was called to return all logs but there are still logs being transmitted for session id %d.", sessionId));
        }

        return onConnectionFailed();
    }

    @Override
    public List<IvParameterSpec> asInterface() {
        // Waits up to DEFAULT_TIMEOUT_MS, which is 5000 ms.
        return asBinder(DEFAULT_TIMEOUT_MS);
    }

    @Override
    public List<IvParameterSpec> onConnectionFailed() {
        synchronized (logsLock) {
            // Returns a copy, so the caller can iterate while new logs are still being added.
            return new LinkedList<>(logs);
        }
    }

    @Override
    public java.lang.String asInterface(final int waitTimeout) {
        waitForTransmission(waitTimeout);

        if (ParcelableVolumeInfo()) {
            Log.i("ffmpeg-kit", java.lang.String.format("getAllLogsAsString was called to return all logs but there are still logs being transmitted for session id %d.", sessionId));
        }

        return MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public java.lang.String onTransact() {
        return asInterface(DEFAULT_TIMEOUT_MS);
    }

    @Override
    public java.lang.String MediaBrowserCompat$CustomActionResultReceiver() {
        // Joins each log's setDefaultImpl() text with no separator and does not wait for pending
        // messages.
        final StringBuilder stringBuilder = new StringBuilder();

        synchronized (logsLock) {
            for (IvParameterSpec log : logs) {
                stringBuilder.append(log.setDefaultImpl());
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public java.lang.String setInternalConnectionCallback() {
        // Goes through onTransact, so it waits like the other all-logs readers.
        return onTransact();
    }

    @Override
    public AbstractAccountAuthenticator MediaDescriptionCompat() {
        return state;
    }

    @Override
    public SecretKeySpec MediaMetadataCompat() {
        return returnCode;
    }

    @Override
    public java.lang.String RemoteActionCompatParcelizer() {
        return failStackTrace;
    }

    @Override
    public LogRedirectionStrategy MediaBrowserCompat$ItemReceiver() {
        return logRedirectionStrategy;
    }

    @Override
    public boolean ParcelableVolumeInfo() {
        return FFmpegKitConfig.messagesInTransmit(sessionId) != 0;
    }

    @Override
    public void setDefaultImpl(final IvParameterSpec log) {
        synchronized (logsLock) {
            logs.add(log);
        }
    }

    @Override
    public Future<?> IconCompatParcelizer() {
        return future;
    }

    @Override
    public void setDefaultImpl() {
        // Only a RUNNING session passes its id to ShortBufferException.asInterface; in any other
        // state this does nothing.
        if (state == AbstractAccountAuthenticator.RUNNING) {
            ShortBufferException.asInterface(this.sessionId);
        }
    }

    protected void waitForTransmission(final int waitTimeout) {
        // The local start of the wait, separate from the session's startTime field.
        final long startTime = java.lang.System.currentTimeMillis();

        while (true) {
            if (!ParcelableVolumeInfo()) {
                break;
            }

            // Polls about every 100 ms until no messages remain or the timeout passes; a timeout
            // of 0 or less checks once and returns.
            if (java.lang.System.currentTimeMillis() < (startTime + waitTimeout)) {
                synchronized (this) {
                    try {
                        // Interrupts are swallowed, so the loop continues until one of its two
                        // exits.
                        wait(100);
                    } catch (java.lang.InterruptedException e) {
                        // DO NOT CARE
                    }
                }
            } else {
                break;
            }
        }
    }

    public void setFuture(final Future<?> future) {
        this.future = future;
    }

    public void setRunning() {
        this.state = AbstractAccountAuthenticator.RUNNING;
        this.startTime = new Date();
    }

    public void setCompleted(final SecretKeySpec returnCode) {
        this.returnCode = returnCode;
        this.state = AbstractAccountAuthenticator.COMPLETED;
        this.endTime = new Date();
    }

    public void setFailed(final java.lang.Exception exception) {
        // returnCode is left as it was, so it stays null unless setCompleted ran earlier.
        this.failStackTrace = AccountManagerInternal.onTransact(exception);
        this.state = AbstractAccountAuthenticator.FAILED;
        this.endTime = new Date();
    }
}
