package app.resources;

/**
 * Producer of items for {@link Subscriber3 Subscriber3s}.
 *
 * @param <T> the type of item being emitted.
 */
public interface Publisher2<T> {

	/**
	 * Request a {@link Publisher2} to start streaming data to the specified {@link
	 * Subscriber3}.
	 *
	 * @param s the Subscriber3 that will consume signals from this Publisher2
	 */
	public void subscribe(Subscriber3<? super T> s);
}
