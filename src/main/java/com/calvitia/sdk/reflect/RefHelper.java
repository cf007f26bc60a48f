/*
 * Looks up classes, fields, methods and constructors by name and calls them. Field and
 * exact-method lookups start at the given class and step through getSuperclass, calling
 * getDeclared* at each level and setAccessible on the first hit. Best-match lookups instead test
 * each declared member's parameter types against the runtime arguments through matches and wrap.
 * Every call goes through invoke or newInstance, which unwrap InvocationTargetException and hand
 * the cause to sneakyThrow.
 */
package com.calvitia.sdk.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reflection by name. Members are searched from the given class up through its superclasses,
 * hidden ones included. Failures are thrown unchecked; an exception thrown by the called member is
 * rethrown as it is.
 */
public final class RefHelper {

	private RefHelper() {
	}

	/**
	 * Primitive names such as "int" go through PrimitiveTypes because Class.forName cannot load
	 * them; an unknown name gives null rather than an exception.
	 */
	public static Class<?> getClass(String className) {
		Class<?> primitive = PrimitiveTypes.getPrimitiveClass(className);
		if (primitive != null) {
			return primitive;
		}
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/**
	 * The nearest declaration wins, so a subclass field hides a superclass field of the same name;
	 * interfaces are never searched, so interface constants are not found.
	 */
	public static Field getField(Class<?> clazz, String name) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException ignored) {
			}
		}
		throw new IllegalArgumentException(new NoSuchFieldException(clazz.getName() + "." + name));
	}

	public static boolean hasField(Class<?> clazz, String name) {
		// A miss costs a full hierarchy walk plus a caught exception.
		try {
			getField(clazz, name);
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T getObjectField(Object obj, String name) {
		try {
			// The search starts at the runtime class of obj, so a null obj throws
			// NullPointerException before any lookup.
			return (T) getField(obj.getClass(), name).get(obj);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void setObjectField(Object obj, String name, Object value) {
		try {
			getField(obj.getClass(), name).set(obj, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static int getIntField(Object obj, String name) {
		try {
			// Field.getInt widens byte, short and char fields, but a long field throws
			// IllegalArgumentException, which passes through unchanged.
			return getField(obj.getClass(), name).getInt(obj);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void setIntField(Object obj, String name, int value) {
		try {
			getField(obj.getClass(), name).setInt(obj, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T getStaticObjectField(Class<?> clazz, String name) {
		try {
			// Passing null as the receiver only works for a static field; an instance field makes
			// Field.get throw NullPointerException.
			return (T) getField(clazz, name).get(null);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void setStaticObjectField(Class<?> clazz, String name, Object value) {
		try {
			getField(clazz, name).set(null, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static int getStaticIntField(Class<?> clazz, String name) {
		try {
			return getField(clazz, name).getInt(null);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The given default stands for a field that this platform does not have.
	 */
	public static long getStaticLongField(Class<?> clazz, String name, long defaultValue) {
		try {
			// Every Exception is caught here, so a missing, non-static or non-numeric field all
			// give defaultValue.
			return getField(clazz, name).getLong(null);
		} catch (Exception e) {
			return defaultValue;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T callMethod(Object obj, String name, Object... args) {
		// The overload is chosen from runtime argument types; a null argument matches any
		// reference parameter, so the first matching declaration wins.
		return (T) invoke(findMethodBestMatch(obj.getClass(), name, args), obj, args);
	}

	@SuppressWarnings("unchecked")
	public static <T> T callStaticMethod(Class<?> clazz, String name, Object... args) {
		return (T) invoke(findMethodBestMatch(clazz, name, args), null, args);
	}

	public static Object invokeStaticMethod(String className, Class<?>[] types, String name,
			Object[] args) {
		// An unknown class name becomes IllegalArgumentException wrapping ClassNotFoundException,
		// like the missing-member failures.
		Class<?> clazz = getClass(className);
		if (clazz == null) {
			throw new IllegalArgumentException(new ClassNotFoundException(className));
		}
		return invoke(findMethodExact(clazz, name, types), null, args);
	}

	public static Object invokeNonStaticMethod(Object obj, Class<?>[] types, String name,
			Object[] args) {
		return invoke(findMethodExact(obj.getClass(), name, types), obj, args);
	}

	@SuppressWarnings("unchecked")
	public static <T> T newInstance(Class<T> clazz, Object... args) {
		try {
			// InvocationTargetException is caught first because it is a
			// ReflectiveOperationException; a constructor's own exception is rethrown, and other
			// reflective failures become IllegalStateException.
			return (T) findConstructorBestMatch(clazz, args).newInstance(args);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Constructor<?> findConstructorBestMatch(Class<?> clazz, Object... args) {
		// Only clazz's own constructors are tried, since constructors are not inherited; the first
		// match in getDeclaredConstructors order is used.
		for (Constructor<?> ctor : clazz.getDeclaredConstructors()) {
			if (matches(ctor.getParameterTypes(), args)) {
				ctor.setAccessible(true);
				return ctor;
			}
		}
		throw new IllegalArgumentException(new NoSuchMethodException(clazz.getName() + ".<init>"));
	}

	/**
	 * Every interface that clazz or one of its superclasses implements, each once.
	 */
	public static Class<?>[] getAllInterface(Class<?> clazz) {
		// LinkedHashSet keeps first-seen order and drops repeats, e.g. List and Collection reached
		// from both a class and its superclass appear once.
		Set<Class<?>> interfaces = new LinkedHashSet<>();
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			addInterfaces(c, interfaces);
		}
		return interfaces.toArray(new Class<?>[0]);
	}

	private static void addInterfaces(Class<?> clazz, Set<Class<?>> into) {
		for (Class<?> i : clazz.getInterfaces()) {
			// Recursion only follows an interface that add just inserted, so diamond-shaped
			// interface graphs expand each interface once.
			if (into.add(i)) {
				addInterfaces(i, into);
			}
		}
	}

	static Method findMethodExact(Class<?> clazz, String name, Class<?>[] types) {
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				// getDeclaredMethod needs exact parameter types: Integer.class does not find a
				// method taking int.
				Method method = c.getDeclaredMethod(name, types);
				method.setAccessible(true);
				return method;
			} catch (NoSuchMethodException ignored) {
			}
		}
		throw new IllegalArgumentException(new NoSuchMethodException(clazz.getName() + "." + name));
	}

	private static Method findMethodBestMatch(Class<?> clazz, String name, Object[] args) {
		// Subclass levels are searched first, so an override is found before the method it
		// overrides.
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.getName().equals(name) && matches(method.getParameterTypes(), args)) {
					method.setAccessible(true);
					return method;
				}
			}
		}
		throw new IllegalArgumentException(new NoSuchMethodException(clazz.getName() + "." + name));
	}

	private static boolean matches(Class<?>[] types, Object[] args) {
		// Varargs are not expanded; a (String...) method matches only when a single String[] is
		// passed.
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			Class<?> type = wrap(types[i]);
			// Parameter int with argument Integer 5: wrap gives Integer, which accepts it. With
			// null: int is primitive, so it is rejected, while an Object parameter accepts null.
			if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> wrap(Class<?> type) {
		if (!type.isPrimitive()) {
			return type;
		}
		if (type == int.class) return Integer.class;
		if (type == long.class) return Long.class;
		if (type == boolean.class) return Boolean.class;
		if (type == byte.class) return Byte.class;
		if (type == char.class) return Character.class;
		if (type == short.class) return Short.class;
		if (type == float.class) return Float.class;
		if (type == double.class) return Double.class;
		// void is the only primitive left after the eight checks above.
		return Void.class;
	}

	private static Object invoke(Method method, Object receiver, Object[] args) {
		try {
			return method.invoke(receiver, args);
		} catch (InvocationTargetException e) {
			throw rethrow(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static RuntimeException rethrow(Throwable cause) {
		// sneakyThrow's type parameter is inferred as RuntimeException, so a checked cause escapes
		// undeclared; the unreachable return lets callers write throw rethrow(...). A null cause
		// makes the throw raise NullPointerException.
		RefHelper.<RuntimeException>sneakyThrow(cause);
		return null;
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
		// The cast is erased, so it never fails at runtime.
		throw (E) t;
	}
}
