package com.calvitia.sdk.reflect;

public final class PrimitiveTypes {

	private static final Class<?>[] PRIMITIVES = {boolean.class, byte.class, char.class,
			short.class, int.class, long.class, float.class, double.class, void.class};

	/**
	 * Returns the primitive class spelled as in source ("int"), or null for any other name.
	 */
	public static Class<?> getPrimitiveClass(String name) {
		for (Class<?> primitive : PRIMITIVES) {
			if (primitive.getName().equals(name)) {
				return primitive;
			}
		}
		return null;
	}
}
