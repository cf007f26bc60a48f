/*
 * Copies an IntentFilter and tags the copy with an id and a target string; toString summarizes it
 * by its first action and first category.
 */
package app.resources;

import android.content.IntentFilter;

import java.util.Iterator;

class ReceiverIntentInfo extends IntentFilter {
    public String id;
    public String target;

    ReceiverIntentInfo(String id, String target, IntentFilter filter) {
        super(filter);
        this.id = id;
        this.target = target;
    }

    @Override
    public String toString() {
        Iterator<String> actions = super.actionsIterator();
        Iterator<String> categories = super.categoriesIterator();
        String firstAction = null;
        String firstCategory = null;

        // The null and hasNext checks cover filters without actions or categories, which then
        // print as null.
        if (actions != null && actions.hasNext()) {
            firstAction = actions.next();
        }

        if (categories != null && categories.hasNext()) {
            firstCategory = categories.next();
        }

        return "ReceiverIntentInfo [" + this.id + "] " + this.target + ", first action = " + firstAction + ", first category = " + firstCategory;
    }
}
