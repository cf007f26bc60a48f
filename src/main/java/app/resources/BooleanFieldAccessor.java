/*
 * Reads and writes one boolean field of a target class by reflection, finding it by the name of a
 * mirror field so that ClassDef can create it through its (Class, Field) constructor.
 */
package app.resources;

import java.lang.reflect.Field;

public class BooleanFieldAccessor {

	private Field reflectField;

	public BooleanFieldAccessor(Class clazz, Field field) throws NoSuchFieldException {
		// The field is looked up on clazz, not on the mirror field's own class, and a missing name
		// throws NoSuchFieldException.
		reflectField = clazz.getDeclaredField(field.getName());
		reflectField.setAccessible(true);
	}

	public boolean get(Object object) {
		boolean value = false;
		try {
			// Any failure, such as a wrong receiver or a field that is not boolean, is swallowed
			// and false is returned.
			value = reflectField.getBoolean(object);
		} catch (Exception e) {
		}
		return value;
	}

	public void set(Object object, boolean value) {
		try {
			reflectField.setBoolean(object, value);
		} catch (Exception e) {
		}
	}

}
