/*
 * Groups integer resource identifiers as static constants in a nested class. Both the outer class
 * and the nested class have private constructors, so the values are reached only through static
 * access such as AppResources.Ids.res_0x7f110022.
 */
package app.resources;

/**
 * 资源ID常量
 *
 */
public final class AppResources {
    /**
     * 私有构造函数，防止直接实例化该工具类
     */
    private AppResources() {
    }

    /**
     * 应用资源ID定义
     */
    public static final class Ids {
        /**
         * Every constant name spells out its own hexadecimal value. These are static final ints
         * set to literals, so Java treats them as compile-time constants and copies them into each
         * class that uses them. Changing a value therefore also needs those using classes to be
         * recompiled.
         */
        public static final int res_0x7f110022 = 0x7f110022;
        public static final int res_0x7f110026 = 0x7f110026;
        public static final int res_0x7f110028 = 0x7f110028;
        public static final int res_0x7f110025 = 0x7f110025;
        public static final int res_0x7f110027 = 0x7f110027;
        public static final int res_0x7f11002c = 0x7f11002c;
        public static final int res_0x7f11002a = 0x7f11002a;
        public static final int res_0x7f110029 = 0x7f110029;
        public static final int res_0x7f11000c = 0x7f11000c;
        public static final int res_0x7f110014 = 0x7f110014;
        public static final int res_0x7f110012 = 0x7f110012;
        public static final int res_0x7f110016 = 0x7f110016;
        public static final int res_0x7f110019 = 0x7f110019;
        public static final int res_0x7f11001a = 0x7f11001a;
        public static final int res_0x7f110017 = 0x7f110017;
        public static final int res_0x7f110015 = 0x7f110015;
        public static final int res_0x7f11001b = 0x7f11001b;
        public static final int res_0x7f11001e = 0x7f11001e;
        public static final int res_0x7f11001d = 0x7f11001d;
        public static final int res_0x7f11001c = 0x7f11001c;
        public static final int res_0x7f11001f = 0x7f11001f;
        public static final int res_0x7f110023 = 0x7f110023;
        public static final int res_0x7f110018 = 0x7f110018;
        public static final int res_0x7f11000f = 0x7f11000f;
        public static final int res_0x7f110009 = 0x7f110009;
        public static final int res_0x7f11000a = 0x7f11000a;
        public static final int res_0x7f110007 = 0x7f110007;
        public static final int res_0x7f110024 = 0x7f110024;
        public static final int res_0x7f11000e = 0x7f11000e;
        public static final int res_0x7f110010 = 0x7f110010;
        public static final int res_0x7f110013 = 0x7f110013;
        public static final int res_0x7f110008 = 0x7f110008;
        public static final int res_0x7f11000b = 0x7f11000b;
        public static final int res_0x7f110006 = 0x7f110006;
        public static final int res_0x7f110011 = 0x7f110011;
        public static final int res_0x7f110021 = 0x7f110021;
        public static final int res_0x7f110020 = 0x7f110020;
        /**
         * The 38 values are all distinct and share the upper bits 0x7f11. Their low part runs from
         * 0x0006 to 0x002c, skipping 0x002b. They are listed out of numeric order, which has no
         * effect on how they are used.
         */
        public static final int res_0x7f11000d = 0x7f11000d;

        /**
         * 私有构造函数，防止直接实例化该类
         */
        private Ids() {
        }
    }
}
