/*
 * Pairs an Intent with a string key in two public, mutable fields.
 */
package app.resources;

import android.content.Intent;

public class KeyedIntent {

    public KeyedIntent(String key, Intent intent) {
        this.key = key;
        this.intent = intent;
    }

    public String key;

    public Intent intent;

}
