package app.resources;

/**
 * Link between a {@link Publisher2} and a {@link Subscriber3}, through which
 * the {@link Subscriber3} requests items or cancels.
 */
public interface Subscription {

	/**
	 * Request the {@link Publisher2} to send {@code n} more items.
	 *
	 * @param n the number of items to request.
	 */
	void request(long n);

	/** 
	 * Request the {@link Publisher2} to stop sending items.
	 */
	void cancel();
}
