/*
 * Reads and writes one float field of a target class by reflection, found by the mirror field's
 * name and made accessible when the accessor is built.
 */
package app.resources;

import java.lang.reflect.Field;

public class FloatFieldAccessor {
	
	private Field reflectField;
	
	public FloatFieldAccessor(Class clazz, Field field) throws NoSuchFieldException {
		reflectField = clazz.getDeclaredField(field.getName());
		reflectField.setAccessible(true);
	}

	public float get(Object obj) {
		float value = 0;
		try {
			// Any failure leaves the result at 0.
			value = reflectField.getFloat(obj);
		} catch (Exception e) {
		}
		return value;
	}
	
	public void set(Object obj, float value) {
		try {
			// Failures, such as a wrong receiver type, are ignored without notice.
			reflectField.setFloat(obj, value);
		} catch (Exception e) {
		}
	}

}
