/*
 * Wraps a deferred call so it can be submitted as a Callable; call() passes the stored args and
 * field to method.getDefaultImpl and always returns null.
 */
package app.resources;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class UnaryOperator implements Callable
{
	public final Method method;
	public final Bundle args;
	public final Field field;

	public UnaryOperator(Method method, Bundle args, Field field)
	{
		this.method = method;
		this.args = args;
		this.field = field;
	}

	@Override
	public final java.lang.Object call() throws java.lang.Exception
	{
		this.method.getDefaultImpl(this.args, this.field);
		return null;
	}
}
