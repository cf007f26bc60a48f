/*
 * Generic reflective getter and setter for one reference-typed field of a target class, found by
 * the mirror field's name and made accessible.
 */
package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

public class FieldDef<T> {

	private Field reflectField;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public FieldDef(Class clazz, Field field) throws NoSuchFieldException {
		reflectField = clazz.getDeclaredField(field.getName());
		reflectField.setAccessible(true);
	}

	@SuppressWarnings("unchecked")
	public T get(Object object) {
		T value = null;
		try {
			// The cast is unchecked, so a wrong T shows up as a ClassCastException where the
			// caller uses the value; reflection failures return null.
			value = (T) reflectField.get(object);
		} catch (Exception e) {
		}
		return value;
	}

	public void set(Object object, T value) {
		try {
			// Failures, such as a value of the wrong type, are ignored without notice.
			reflectField.set(object, value);
		} catch (Exception e) {
		}
	}

}
