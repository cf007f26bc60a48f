/*
 * Binds mirror classes to real classes by reflection. For static fields of the mirror whose
 * declared type is one of the registered accessor classes, init creates an accessor from the
 * target class and that field and stores it in the mirror field. The table of accessor
 * constructors is filled once in a static initializer, and a field type missing from it is left
 * alone.
 */
package com.calvitia.sdk.reflect;

import app.resources.BooleanFieldAccessor;
import app.resources.DoubleFieldAccessor;
import app.resources.FloatFieldAccessor;
import app.resources.HiddenApiExemptions;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public final class ClassDef {
	static {
		stateA = 1;
	}


	private static HashMap<Class<?>, Constructor<?>> accessors = new HashMap<>();
	private static int stateB;

	static {
		try {
			// Each entry maps an accessor type to its public (Class, Field) constructor; the first
			// lookup that fails is printed, and it stops the entries after it from being
			// registered.
			accessors.put(FieldDef.class,
					FieldDef.class.getConstructor(Class.class, Field.class));
			accessors.put(MethodDef.class,
					MethodDef.class.getConstructor(Class.class, Field.class));
			accessors.put(LongFieldDef.class,
					LongFieldDef.class.getConstructor(Class.class, Field.class));
			accessors.put(FloatFieldAccessor.class,
					FloatFieldAccessor.class.getConstructor(Class.class, Field.class));
			accessors.put(DoubleFieldAccessor.class,
					DoubleFieldAccessor.class.getConstructor(Class.class, Field.class));
			accessors.put(BooleanFieldAccessor.class,
					BooleanFieldAccessor.class.getConstructor(Class.class, Field.class));
			accessors.put(StaticFieldDef.class,
					StaticFieldDef.class.getConstructor(Class.class, Field.class));
			accessors.put(StaticIntFieldDef.class,
					StaticIntFieldDef.class.getConstructor(Class.class, Field.class));
			accessors.put(StaticMethodDef.class,
					StaticMethodDef.class.getConstructor(Class.class, Field.class));
			accessors.put(CtorDef.class,
					CtorDef.class.getConstructor(Class.class, Field.class));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	private static int stateA;
	public static Class<?> init(Class<?> mirror, String className) {
		try {
			// An unknown class name yields null.
			Class<?> clazz = Class.forName(className);
			return init(mirror, clazz);
		} catch (Exception e) {
			return null;
		}
	}

	// Fills each static accessor field of the mirror class with an accessor bound to the target class
	public static Class init(Class mirror, Class<?> target) {
		stateB = (stateA + 35) % 128;
		// The hidden-API exemption is requested before any reflection on target.
		HiddenApiExemptions.exemptHiddenApis();
		Field[] fields = mirror.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			int state = stateA + 25;
			stateB = state % 128;
			Field field = fields[i];
			try {
				int mods = field.getModifiers();
				if (state % 2 == 0 && (mods & Modifier.STATIC) == 0) {
					stateA = (stateB + 53) % 128;
				} else {
					// The lookup uses the field's exact declared type, so only fields declared
					// with one of the registered classes match.
					Constructor construtor = accessors.get(field.getType());
					if (construtor != null) {
						int next = stateA + 17;
						stateB = next % 128;
						Object acc;
						if (next % 2 == 0) {
							acc = construtor.newInstance(target, field);
						} else {
							Object[] initargs = new Object[5];
							initargs[0] = target;
							initargs[1] = field;
							acc = construtor.newInstance(initargs);
						}
						// A null receiver writes the static mirror field; if the target lacks the
						// named member, the accessor constructor throws, the exception is ignored
						// and the field keeps its old value.
						field.set(null, acc);
					}
				}
			} catch (Exception ignored) {
			}
			stateA = (stateB + 91) % 128;
		}
		// target is returned unchanged, so calls can be chained.
		stateA = (stateB + 59) % 128;
		return target;
	}

}
