/*
 * Reads and writes one double field of a target class by reflection, found by the mirror field's
 * name and made accessible when the accessor is built.
 */
package app.resources;

import java.lang.reflect.Field;

public class DoubleFieldAccessor {

	private Field reflectField;

	public DoubleFieldAccessor(Class hint, Field field) throws NoSuchFieldException {
		reflectField = hint.getDeclaredField(field.getName());
		reflectField.setAccessible(true);
	}

	public double get(Object object) {
		try {
			// Any failure returns 0 instead of throwing.
			return reflectField.getDouble(object);
		} catch (Exception e) {
		}
		return 0;
	}

	public void set(Object object, double defValue) {
		try {
			// Failures, such as a wrong receiver type, are ignored without notice.
			reflectField.setDouble(object, defValue);
		} catch (Exception e) {
		}
	}

}
