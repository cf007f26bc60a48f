package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An instance method of clazz named like the mirror field. MethodInfo or MethodReflectionInfo on
 * the field pick an overload; without them the first method of that name, searched from clazz up
 * through its superclasses, is used.
 */
public class MethodDef<T> {

	private Method method;

	@SuppressWarnings("rawtypes")
	public MethodDef(Class clazz, Field field) throws NoSuchMethodException {
		method = findMethod(clazz, field);
		method.setAccessible(true);
	}

	static Method findMethod(Class<?> clazz, Field field) throws NoSuchMethodException {
		Class<?>[] types = null;
		if (field.isAnnotationPresent(MethodInfo.class)) {
			types = field.getAnnotation(MethodInfo.class).value();
		} else if (field.isAnnotationPresent(MethodReflectionInfo.class)) {
			String[] names = field.getAnnotation(MethodReflectionInfo.class).value();
			types = new Class<?>[names.length];
			for (int i = 0; i < names.length; i++) {
				types[i] = RefHelper.getClass(names[i]);
				if (types[i] == null) {
					throw new NoSuchMethodException(names[i]);
				}
			}
		}
		if (types != null) {
			return RefHelper.findMethodExact(clazz, field.getName(), types);
		}
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(field.getName())) {
					return m;
				}
			}
		}
		throw new NoSuchMethodException(clazz.getName() + "." + field.getName());
	}

	/**
	 * Any failure, including an exception thrown by the method, yields null.
	 */
	@SuppressWarnings("unchecked")
	public T invoke(Object receiver, Object... args) {
		try {
			return (T) method.invoke(receiver, args);
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Throws what the method itself throws.
	 */
	@SuppressWarnings("unchecked")
	public T invokeWithException(Object receiver, Object... args) throws Throwable {
		try {
			return (T) method.invoke(receiver, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() != null ? e.getCause() : e;
		}
	}
}
