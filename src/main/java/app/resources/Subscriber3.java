package app.resources;

/**
 * Receives the signals of a {@link Publisher2} it was passed to via
 * {@link Publisher2#subscribe}.
 *
 * @param <T> the consumed item type
 */
public interface Subscriber3<T> {

  /**
   * Signal a {@link Subscription} to this {@link Subscriber3}.
   *
   * @param s the {@link Subscription} that allows requesting data via {@link Subscription#request(long)}
   */
  public void onSubscribe(Subscription s);

  /**
   * Process the next element in the sequence.
   * 
   * @param t the element signaled
   */
  public void onNext(T t);

  /**
   * Failed terminal state.
   * 
   * @param t the throwable signaled
   */
  public void onError(Throwable t);

   /**
   * Successful terminal state.
   */
  public void onComplete();
}
