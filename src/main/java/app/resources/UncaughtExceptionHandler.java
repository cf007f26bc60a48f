/*
 * A HandlerThread whose Handler is created lazily on its own looper the first time post,
 * postDelayed or removeCallbacks runs. Creation happens under the thread's monitor, so concurrent
 * callers share one Handler.
 */
package app.resources;

import android.os.Handler;

public class UncaughtExceptionHandler extends android.os.HandlerThread
{
	private Handler handler;

	public UncaughtExceptionHandler(java.lang.String name)
	{
		super(name, 10);
	}

	/**
	 * Returns null until one of the posting methods has created the Handler.
	 */
	Handler getHandler()
	{
		return this.handler;
	}

	void post(Runnable runnable)
	{
		ensureHandler();
		this.handler.post(runnable);
	}

	void postDelayed(Runnable runnable, long delayMillis)
	{
		ensureHandler();
		this.handler.postDelayed(runnable, delayMillis);
	}

	void removeCallbacks(Runnable runnable)
	{
		ensureHandler();
		this.handler.removeCallbacks(runnable);
	}

	private void ensureHandler()
	{
		synchronized (this)
		{
			if (handler == null)
			{
				// getLooper returns null if the thread has not been started, so start() must come
				// before the first post.
				Handler created = new Handler(this.getLooper());
				this.handler = created;
			}
		}
	}
}
