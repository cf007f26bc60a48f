package app.resources;

/**
 * A component that is both a {@link Subscriber3} of {@code T} and a
 * {@link Publisher2} of {@code R}.
 *   
 * @param <T> the subscribed item type
 * @param <R> the published item type
 */
public interface Processor<T, R> extends Subscriber3<T>, Publisher2<R> {

}
