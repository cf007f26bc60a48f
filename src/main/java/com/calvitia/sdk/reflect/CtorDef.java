/*
 * Holds one constructor of a target class, chosen when ClassDef creates it for a mirror field, and
 * creates instances through it.
 */
package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Wraps a constructor of clazz chosen by annotations on the mirror field. MethodInfo gives
 * parameter classes and MethodReflectionInfo gives class names. With neither, the public no-argument
 * constructor is used.
 */
public class CtorDef<T> {

	private Constructor constructor;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public CtorDef(Class clazz, Field field) throws NoSuchMethodException {
		if (field.isAnnotationPresent(MethodInfo.class)) {
			// MethodInfo wins when both annotations are present.
			constructor = clazz.getDeclaredConstructor(field.getAnnotation(MethodInfo.class).value());
		} else {
			boolean isHint = field.isAnnotationPresent(MethodReflectionInfo.class);
			if (isHint) {
				String[] types = field.getAnnotation(MethodReflectionInfo.class).value();
				Class[] hints = new Class[types.length];
				try {
					for (int i = 0; i < types.length; i++) {
						// Each name is tried first as a primitive type, then loaded with
						// Class.forName; a failure is printed and leaves constructor null, so
						// setAccessible below throws NullPointerException.
						Class hint = PrimitiveTypes.getPrimitiveClass(types[i]);
						if (hint == null) {
							hint = Class.forName(types[i]);
						}
						hints[i] = hint;
					}
					constructor = clazz.getDeclaredConstructor(hints);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Only a public constructor is found here, while the annotated branches use
				// getDeclaredConstructor.
				constructor = clazz.getConstructor();
			}
		}
		constructor.setAccessible(true);
	}

	public T newInstance() {
		T t = null;
		try {
			// Any failure, including a constructor that needs arguments, returns null.
			t = (T) constructor.newInstance();
		} catch (Exception e) {
		}
		return t;
	}

	public T newInstance(Object... initargs) {
		T t = null;
		try {
			t = (T) constructor.newInstance(initargs);
		} catch (Exception e) {
		}
		return t;
	}

}
