/*
 * Base activity for proxy screens. After normal creation it asks ActivityGuard whether the screen
 * should close, and if so it finishes the activity and removes its task. Every subclass runs this
 * check in onCreate.
 */
package app.resources;

import android.app.Activity;
import android.os.Bundle;

public abstract class ProxyActivity extends Activity {
    private static int stateA = 1;

    private static int stateB;

    @Override
    protected void onCreate(Bundle bundle) {
        int i = stateB + 77;
        stateA = i % 128;
        if ((i % 2 != 0 ? (char) 1 : '\n') != 1) {
            super.onCreate(bundle);
            ActivityGuard.shouldFinish();
            throw null;
        }
        super.onCreate(bundle);
        if (ActivityGuard.shouldFinish()) {
            finishAndRemoveTask();
            stateA = (stateB + 107) % 128;
        }
        stateA = (stateB + 111) % 128;
    }
}
