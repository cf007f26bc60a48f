/*
 * Reads and writes a static int field of the target class named like the mirror field, resolved
 * once in the constructor.
 */
package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

public class StaticIntFieldDef {

	private Field reflectField;

	@SuppressWarnings("rawtypes")
	public StaticIntFieldDef(Class clazz, Field field) throws NoSuchFieldException {
		reflectField = clazz.getDeclaredField(field.getName());
		// Only fields declared on clazz itself are found, not inherited ones.
		reflectField.setAccessible(true);
	}

	/**
	 * Read failures return 0.
	 */
	public int get() {
		try {
			return reflectField.getInt(null);
		} catch (Exception e) {
			return 0;
		}
	}

	public void set(int value) {
		try {
			reflectField.setInt(null, value);
		} catch (Exception e) {
		}
	}
}
