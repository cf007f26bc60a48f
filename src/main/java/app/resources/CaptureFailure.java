/*
 * Abstract converter base whose constructor passes null to its parent; the static dateConverter
 * hands each raw value to ConvertDate.convertToDate.
 */
package app.resources;

import com.solretix.dependencies.internal.minidev.asm.ConvertDate;

import java.util.Date;

public abstract class CaptureFailure<T> extends ExtractButton<T>
{
  public static ExtractButton<Date> dateConverter = new Curve(null) {
    @Override
    public final java.lang.Object convert(java.lang.Object rawValue)
    {
      return ConvertDate.convertToDate(rawValue);
    }
  };
  
  protected CaptureFailure() {
    super(null);
  }
}
