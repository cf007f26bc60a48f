/*
 * Reads and writes a static field of the target class with the mirror field's name, found once and
 * made accessible in the constructor.
 */
package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

public class StaticFieldDef<T> {

	private Field reflectField;

	@SuppressWarnings("rawtypes")
	public StaticFieldDef(Class clazz, Field field) throws NoSuchFieldException {
		// Inherited fields are not found; the exception leaves ClassDef's mirror field null.
		reflectField = clazz.getDeclaredField(field.getName());
		reflectField.setAccessible(true);
	}

	/**
	 * Read failures return null.
	 */
	@SuppressWarnings("unchecked")
	public T get() {
		try {
			return (T) reflectField.get(null);
		} catch (Exception e) {
			return null;
		}
	}

	public void set(T value) {
		try {
			reflectField.set(null, value);
		} catch (Exception e) {
		}
	}
}
