/*
 * Deprecated holder for seventeen annotation types with no elements. None declares a retention or
 * target, so Java's defaults apply. The private constructor throws, so the holder is never
 * instantiated.
 */
package app.resources;

@Deprecated
public final class AndroidTypeAnnotations {
  /**
   * Throwing, and not just being private, also blocks creation through reflection.
   */
  private AndroidTypeAnnotations() {
    throw new AssertionError("JdkConstants should not be instantiated");
  }

  public @interface Activity {}

  public @interface Application {}

  public @interface ActionBar {}

  public @interface TaskDescription {}

  public @interface StateListAnimator {}

  public @interface PendingIntent {}

  public @interface Dialog {}

  public @interface Fragment {}

  public @interface FragmentManager {}

  public @interface LoaderManager {}

  public @interface AssistContent {}

  public @interface SharedElementCallback {}

  public @interface PictureInPictureParams {}

  public @interface VoiceInteractor {}

  public @interface TaskStackBuilder {}

  public @interface ComponentName {}

  public @interface ComponentCallbacks {}
}
