/*
 * Maps throwable classes to integer message IDs. Callers register pairs with chainable map calls,
 * and getMessageId then tries a throwable and its causes in turn. For each one it takes an exact
 * class entry first, or else the most specific registered superclass.
 */
package app.resources;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class ErrorMessageMapper {

    public final Map<Class<? extends Throwable>, Integer> classToMessageId;

    public ErrorMessageMapper() {
        classToMessageId = new HashMap<Class<? extends Throwable>, Integer>();
    }

    // Walks up to 20 levels of the cause chain and returns the first mapped message ID.
    public Integer getMessageId(Throwable error) {
        // A null error throws inside findMessageId; null is returned only after no throwable in
        // the chain matched.
        int causeCount = 20;
        Throwable cause = error;
        do {
            Integer messageId = findMessageId(cause);
            if (messageId != null) {
                return messageId;
            }
            cause = cause.getCause();
        } while (--causeCount > 0 && (cause != error && cause != null));
        LogWriter.Holder.get().log(Level.FINE, "No specific message resource ID found for " + error);
        return null;
    }

    protected Integer findMessageId(Throwable error) {
        Class<? extends Throwable> clazz = error.getClass();
        Integer messageId = classToMessageId.get(clazz);
        if (messageId == null) {
            Class<?> bestMatchClass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry : classToMessageId.entrySet()) {
                Class<?> nextMatchClass = entry.getKey();
                // Keys matching a class all lie on its superclass chain, and a key replaces the
                // best match only if it is a subclass of it. With Exception and IOException
                // registered, a FileNotFoundException gets the IOException ID in either map order.
                if (nextMatchClass.isAssignableFrom(clazz) &&
                    (bestMatchClass == null || bestMatchClass.isAssignableFrom(nextMatchClass))) {
                    messageId = entry.getValue();
                    bestMatchClass = nextMatchClass;
                }
            }
        }
        return messageId;
    }

    public ErrorMessageMapper map(Class<? extends Throwable> clazz, int messageRes) {
        // Registering a class again replaces its earlier ID.
        classToMessageId.put(clazz,messageRes);
        return this;
    }

}
