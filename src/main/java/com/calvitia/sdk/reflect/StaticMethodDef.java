package com.calvitia.sdk.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A static method of clazz named like the mirror field, chosen as in MethodDef.
 */
public class StaticMethodDef<T> {

	private Method method;

	@SuppressWarnings("rawtypes")
	public StaticMethodDef(Class clazz, Field field) throws NoSuchMethodException {
		method = MethodDef.findMethod(clazz, field);
		method.setAccessible(true);
	}

	/**
	 * Any failure, including an exception thrown by the method, yields null.
	 */
	@SuppressWarnings("unchecked")
	public T invoke(Object... args) {
		try {
			return (T) method.invoke(null, args);
		} catch (Throwable e) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public T invokeWithException(Object... args) throws Throwable {
		try {
			return (T) method.invoke(null, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() != null ? e.getCause() : e;
		}
	}
}
