/*
 * Reads and writes one long field of a target class by reflection, found by the mirror field's
 * name and made accessible when the accessor is built.
 */
package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;

public class LongFieldDef {

	private Field reflectField;

	public LongFieldDef(Class hint, Field field) throws Exception {
		reflectField = hint.getDeclaredField(field.getName());
		reflectField.setAccessible(true);
	}

	public long get(Object object) {
		long value = 0;
		try {
			// Any failure leaves the result at 0.
			value = reflectField.getLong(object);
		} catch (Exception e) {
		}
		return value;
	}

	public void set(Object object, long value) {
		try {
			// Failures, such as a wrong receiver type, are ignored without notice.
			reflectField.setLong(object, value);
		} catch (Exception e) {
		}
	}

}
