package app.resources

import android.content.Intent

/**
 * Receives activity results.
 */
public interface SqliteObjectLeakedViolation {

  /**
   * Returns a Boolean to the caller; what true or false means is left to each implementation.
   */
  public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  /**
   * Holds the request code, result code and data of an activity result.
   *
   * @see SqliteObjectLeakedViolation
   */
  public data class Activity(
    public val requestCode: Int,
    public val resultCode: Int,
    public val data: Intent?
  ) {

    /**
     * The text reads ActivityResultParameters, not Activity, so logs show that label.
     */
    override fun toString(): String =
      "ActivityResultParameters(requestCode=$requestCode, resultCode=$resultCode, data=$data)"
  }

  /**
   * Each create() call returns a new ResolverTarget, so no instance is shared.
   */
  public object ActionBar {

    /**
     * @return a new [SqliteObjectLeakedViolation] backed by [ResolverTarget].
     */
    @JvmStatic public fun create(): SqliteObjectLeakedViolation = ResolverTarget()
  }
}
