/*
 * Groups int constants and int arrays in nested holder classes; the outer class and each nested
 * class has a private constructor, so none can be instantiated. The only code that runs assigns
 * values.
 */
package app.resources;

public final class KeyboardShortcutGroup {
    private KeyboardShortcutGroup() {
    }

    /**
     * Fields with constant initializers like these are compile-time constants that the compiler
     * copies into every class reading them, so a changed value reaches callers only once they are
     * recompiled.
     */
    public static final class Activity {
        public static final int asInterface = 2131886118;
        public static final int asBinder = 2131886198;
        public static final int getDefaultImpl = 2131886320;

        private Activity() {
        }
    }

    /**
     * The same names recur across nested classes with different values, for example asInterface is
     * 2131886118 in Activity but 2131362154 here, so a reference needs its enclosing class.
     */
    public static final class ActionBar {
        public static final int RemoteActionCompatParcelizer = 2131363181;
        public static final int asBinder = 2131362728;
        public static final int asInterface = 2131362154;
        public static final int getDefaultImpl = 2131362881;
        public static final int onTransact = 2131362513;
        public static final int read = 2131363175;
        public static final int setDefaultImpl = 2131362517;

        private ActionBar() {
        }
    }

    public static final class Application {
        public static final int asInterface = 2131230918;
        public static final int onTransact = 2131230919;
        public static final int getDefaultImpl = 2131231232;
        public static final int setDefaultImpl = 2131231233;

        private Application() {
        }
    }

    public static final class Dialog {
        /**
         * final only stops the field being reassigned; the array elements themselves can still be
         * changed by any code.
         */
        public static final int[] RemoteActionCompatParcelizer = new int[]{2130968862, 2130969202, 2130969482, 2130969926};
        public static final int[] getDefaultImpl = new int[]{2130968673, 2130969021, 2130969022, 2130969045, 2130969355};
        public static final int[] onConnectionSuspended = new int[]{2130968835, 2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969592};
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 1;
        public static final int MediaBrowserCompat$ItemReceiver = 2;
        public static final int MediaBrowserCompat$MediaItem = 4;
        public static final int MediaBrowserCompat$SearchResultReceiver = 6;
        public static final int MediaDescriptionCompat = 3;
        public static final int MediaMetadataCompat = 5;
        public static final int RatingCompat = 7;
        public static final int asBinder = 0;
        public static final int asInterface = 3;
        public static final int onConnected = 4;
        public static final int onConnectionFailed;
        public static final int onTransact = 2;
        public static final int read;
        public static final int setDefaultImpl = 1;
        public static final int setInternalConnectionCallback = 0;
        public static final int write;

        static {
            IconCompatParcelizer = 1;
            onConnectionFailed = 3;
            read = 2;
            write = 0;
        }

        private Dialog() {
        }
    }

    /**
     * Holds one named constant for each of the seventeen elements of Dialog's three arrays; for
     * example 2130968862 is both getDefaultImpl here and the first element of
     * Dialog.RemoteActionCompatParcelizer.
     */
    public static final class StateListAnimator {
        public static final int IconCompatParcelizer = 2130969355;
        public static final int MediaBrowserCompat$CustomActionResultReceiver = 2130969579;
        public static final int MediaBrowserCompat$ItemReceiver = 2130969581;
        public static final int MediaMetadataCompat = 2130969592;
        public static final int RatingCompat = 2130969926;
        public static final int RemoteActionCompatParcelizer = 2130969045;
        public static final int asBinder = 2130968835;
        public static final int asInterface = 2130969022;
        public static final int getDefaultImpl = 2130968862;
        public static final int onConnected = 2130969202;
        public static final int onConnectionFailed = 2130969583;
        public static final int onConnectionSuspended = 2130969580;
        public static final int onTransact = 2130968673;
        public static final int read = 2130969482;
        public static final int setDefaultImpl = 2130969021;
        public static final int setInternalConnectionCallback = 2130969582;
        public static final int write = 2130969578;

        private StateListAnimator() {
        }
    }

    public static final class TaskDescription {
        public static final int asInterface;
        public static final int onTransact;

        static {
            asInterface = 2131558524;
            onTransact = 2131558525;
        }

        private TaskDescription() {
        }
    }
}
