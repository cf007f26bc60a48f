/*
 * Ranks reflective methods and constructors against a list of argument types, as an overload
 * picker does. Each signature gets a float distance where lower means a closer fit. The compare
 * methods return Float.compare of two such distances, so a negative result favours the first
 * candidate. isApplicable is a separate yes-or-no check for assignability, with varargs expansion,
 * done through ParamFiller. makeAccessible switches on reflective access only for public members
 * of package-private classes.
 */
package app.resources;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class MethodMatcher {
    private static final int MASK = 7;
    private static final Class<?>[] PRIMITIVE_TYPES = {byte.class, short.class, char.class, int.class, long.class, float.class, double.class};

    /**
     * Access is switched on only for a public member whose declaring class has none of the low
     * three modifier bits set. A SecurityException is ignored, and the same object is returned
     * either way.
     */
    static <T extends AccessibleObject> T makeAccessible(T object) {
        if (object != null && !object.isAccessible()) {
            Member member = (Member) object;
            if (!object.isAccessible() && isPublicMember(member) && hasNoLowBits(member.getDeclaringClass().getModifiers())) {
                try {
                    object.setAccessible(true);
                } catch (SecurityException e) {
                }
            }
        }
        return object;
    }

    static boolean isPublicMember(Member member) {
        return member != null && Modifier.isPublic(member.getModifiers());
    }

    static boolean isStaticMember(Member member) {
        return member != null && Modifier.isStatic(member.getModifiers());
    }

    static boolean isPublicNonSynthetic(Member member) {
        return isPublicMember(member) && !member.isSynthetic();
    }

    public static int compareConstructors(Constructor<?> constructor, Constructor<?> constructor2, Class<?>[] clsArr) {
        return compareDescriptions(Signature.describe(constructor), Signature.describe(constructor2), clsArr);
    }

    public static int compareMethods(Method method, Method method2, Class<?>[] clsArr) {
        return compareDescriptions(Signature.describe(method), Signature.describe(method2), clsArr);
    }

    public static int compareDescriptions(Signature signature, Signature signature2, Class<?>[] clsArr) {
        return Float.compare(scoreDescription(clsArr, signature), scoreDescription(clsArr, signature2));
    }

    /**
     * Scores clsArr and clsArr2 as parameter lists for the arguments clsArr3. Each must be at
     * least as long as clsArr3, or indexing throws.
     */
    public static int compareParamTypes(Class<?>[] clsArr, Class<?>[] clsArr2, Class<?>[] clsArr3) {
        return Float.compare(scoreTypes(clsArr3, clsArr), scoreTypes(clsArr3, clsArr2));
    }

    /**
     * Sums per-argument distances over the fixed parameters. Too few arguments for those
     * parameters gives Float.MAX_VALUE, which ranks last. A varargs slot is scored one of three
     * ways, and each adds 0.001, so a varargs match loses a tie with an equal fixed-arity match.
     */
    private static float scoreDescription(Class<?>[] clsArr, Signature signature) {
        Class<?>[] paramTypes = signature.getParamTypes();
        boolean isVarArgs = signature.isVarArgs();
        long length = !isVarArgs ? paramTypes.length : ((long) paramTypes.length) - 1;
        if (((long) clsArr.length) < length) {
            return Float.MAX_VALUE;
        }
        float f = 0.0f;
        boolean z = false;
        for (int i = 0; ((long) i) < length; i++) {
            f += scoreClass(clsArr[i], paramTypes[i]);
        }
        if (isVarArgs) {
            // With no argument for the varargs slot, the cost is the distance from the component
            // type up to Object.
            boolean z2 = clsArr.length < paramTypes.length;
            // Exactly one argument in the slot that is itself an array is treated as the whole
            // varargs array, so its component type is compared.
            if (clsArr.length == paramTypes.length && clsArr[clsArr.length - 1] != null && clsArr[clsArr.length - 1].isArray()) {
                z = true;
            }
            Class<?> componentType = paramTypes[paramTypes.length - 1].getComponentType();
            if (z2) {
                f += scoreClass(componentType, Object.class) + 0.001f;
            } else if (z) {
                f += scoreClass(clsArr[clsArr.length - 1].getComponentType(), componentType) + 0.001f;
            } else {
                // Otherwise each trailing argument is scored against the component type, plus
                // 0.001 apiece.
                for (int length2 = paramTypes.length - 1; length2 < clsArr.length; length2++) {
                    f += scoreClass(clsArr[length2], componentType) + 0.001f;
                }
                return f;
            }
            return f;
        }
        return f;
    }

    private static float scoreTypes(Class<?>[] clsArr, Class<?>[] clsArr2) {
        float f = 0.0f;
        for (int i = 0; i < clsArr.length; i++) {
            f += scoreClass(clsArr[i], clsArr2[i]);
        }
        return f;
    }

    /**
     * Climbs the superclass chain from cls, adding 1 per step until it reaches cls2. When cls2 is
     * an interface and the current class is assignable to it, the climb stops with 0.25 added.
     * Falling off the top adds 1.5. For example, Integer to Number costs 1, Integer to Object
     * costs 2, and a null argument costs 1.5.
     */
    private static float scoreClass(Class<?> cls, Class<?> cls2) {
        if (cls2.isPrimitive()) {
            return scorePrimitive(cls, cls2);
        }
        Class<?> cls3 = cls;
        float f2 = 0.0f;
        while (cls3 != null && !cls2.equals(cls3)) {
            if (cls2.isInterface() && ParamFiller.isAssignableTo(cls3, cls2)) {
                f2 += 0.25f;
                break;
            }
            cls3 = cls3.getSuperclass();
            f2 += 1.0f;
        }
        return cls3 == null ? f2 + 1.5f : f2;
    }

    /**
     * A null argument costs 1.5, and unboxing a wrapper costs 0.1. The walk then follows the table
     * order byte, short, char, int, long, float, double, adding 0.1 per step until it reaches the
     * target. For example, Integer to long starts at int with 0.1, steps once to long, and returns
     * 0.2.
     */
    private static float scorePrimitive(Class<?> cls, Class<?> cls2) {
        float f;
        Class<?> cls3;
        if (cls == null) {
            return 1.5f;
        }
        if (cls.isPrimitive()) {
            cls3 = cls;
            f = 0.0f;
        }
        else {
            cls3 = ParamFiller.wrapperToPrimitive(cls);
            f = 0.1f;
        }

        for (int i = 0; i < PRIMITIVE_TYPES.length; i++) {
            if (cls3 == cls2) {
                return f;
            }
            if (cls3 == PRIMITIVE_TYPES[i]) {
                f += 0.1f;
                // At double the walk has no next type, so cls3 stays put and the accumulated cost
                // is returned after the loop.
                if (i < PRIMITIVE_TYPES.length - 1) {
                    cls3 = PRIMITIVE_TYPES[i + 1];
                }
            }
        }
        return f;
    }

    static boolean isApplicable(Method method, Class<?>[] clsArr) {
        return isApplicableDescription(Signature.describe(method), clsArr);
    }

    static boolean isApplicable(Constructor<?> constructor, Class<?>[] clsArr) {
        return isApplicableDescription(Signature.describe(constructor), clsArr);
    }

    /**
     * First tries every argument against the parameters directly. For a varargs signature it then
     * checks the leading arguments against the fixed parameters and each remaining argument
     * against the component type.
     */
    private static boolean isApplicableDescription(Signature signature, Class<?>[] clsArr) {
        Class<?>[] paramTypes = signature.getParamTypes();
        if (ParamFiller.areAssignable(clsArr, paramTypes, true)) {
            return true;
        }
        if (signature.isVarArgs()) {
            int i = 0;
            while (i < paramTypes.length - 1 && i < clsArr.length) {
                if (!ParamFiller.isAssignable(clsArr[i], paramTypes[i], true)) {
                    return false;
                }
                i++;
            }
            Class<?> componentType = paramTypes[paramTypes.length - 1].getComponentType();
            while (i < clsArr.length) {
                if (!ParamFiller.isAssignable(clsArr[i], componentType, true)) {
                    return false;
                }
                i++;
            }
            return true;
        }
        return false;
    }

    /**
     * The low three modifier bits are public, private and protected, so this is true only for
     * package-private modifiers.
     */
    static boolean hasNoLowBits(int n) {
        return (n & MASK) == 0;
    }

    /**
     * Holds the parameter types and varargs flag of a method or constructor, so that both are
     * scored and checked by the same code.
     */
    static final class Signature {
        private final Class<?>[] paramTypes;
        private final boolean varArgs;

        private static Signature describe(Method method) {
            return new Signature(method);
        }

        private static Signature describe(Constructor<?> constructor) {
            return new Signature(constructor);
        }

        private Signature(Method method) {
            this.paramTypes = method.getParameterTypes();
            this.varArgs = method.isVarArgs();
        }

        private Signature(Constructor<?> constructor) {
            this.paramTypes = constructor.getParameterTypes();
            this.varArgs = constructor.isVarArgs();
        }

        public Class<?>[] getParamTypes() {
            return this.paramTypes;
        }

        public boolean isVarArgs() {
            return this.varArgs;
        }
    }
}
