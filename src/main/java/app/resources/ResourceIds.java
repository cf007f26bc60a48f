/*
 * Groups integer resource identifiers as constants in non-instantiable nested classes, with
 * Styleable gathering the seven Attr values into one array plus the position of each entry.
 */
package app.resources;

public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Each ATTR_n equals element n of Styleable.ATTR_IDS.
     */
    public static final class Attr {
        public static final int ATTR_0 = 2130969636;
        public static final int ATTR_1 = 2130969637;
        public static final int ATTR_2 = 2130969638;
        public static final int ATTR_3 = 2130969639;
        public static final int ATTR_4 = 2130969640;
        public static final int ATTR_5 = 2130969641;
        public static final int ATTR_6 = 2130969642;

        private Attr() {
        }

    }

    public static final class Color {
        public static final int VALUE = 2131100424;

        private Color() {
        }
    }

    public static final class Strings {
        public static final int ID = 2131886198;

        private Strings() {
        }
    }

    public static final class Styleable {
        public static final int INDEX_6;
        public static final int INDEX_2;
        public static final int INDEX_1;
        public static final int INDEX_4;
        public static final int INDEX_0;
        public static final int INDEX_3;
        public static final int INDEX_5;
        public static final int[] ATTR_IDS;

        static {
            // Filled in the same order as the Attr constants, so ids[n] matches ATTR_n.
            int[] ids = new int[7];
            ids[0] = 2130969636;
            // After the six post-increments index ends at 7, so INDEX_6 = 7 - 1 = 6 down to
            // INDEX_0 = 7 - 7 = 0; adding an entry shifts every index unless these subtractions
            // change too.
            int index = 0 + 1;
            ids[index++] = 2130969637;
            ids[index++] = 2130969638;
            ids[index++] = 2130969639;
            ids[index++] = 2130969640;
            ids[index++] = 2130969641;
            ids[index++] = 2130969642;
            ATTR_IDS = ids;
            // Each index is the position of its attribute in ATTR_IDS
            INDEX_6 = index - 1;
            INDEX_5 = index - 2;
            INDEX_4 = index - 3;
            INDEX_3 = index - 4;
            INDEX_2 = index - 5;
            INDEX_1 = index - 6;
            INDEX_0 = index - 7;
        }

        private Styleable() {
        }
    }
}
