/*
 * Wraps a single Android Bundle that is set through the nested Builder and returned unchanged by
 * getBundle; building without setBundle leaves it null.
 */
package app.resources;

import android.os.Bundle;

public class ExtrasHolder {
  private Bundle bundle;

  private ExtrasHolder(Builder builder) {
    bundle = builder.bundle;
  }

  public Bundle getBundle() {
    return bundle;
  }

  public static final class Builder {

    private Bundle bundle;

    public Builder setBundle(Bundle bundle) {
      this.bundle = bundle;
      return this;
    }

    public ExtrasHolder build() {
      return new ExtrasHolder(this);
    }
  }
}
