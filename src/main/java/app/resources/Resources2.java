/*
 * Holds two integer id constants assigned in a static block; neither class can be instantiated.
 */
package app.resources;

public final class Resources2 {
    public static final class Ids {
        public static final int FIRST_ID;
        public static final int SECOND_ID;

        static {
            FIRST_ID = 2131363036;
            SECOND_ID = 2131362158;
        }

        private Ids() {
        }
    }

    private Resources2() {
    }
}
