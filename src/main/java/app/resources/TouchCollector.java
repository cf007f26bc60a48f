/*
 * Records touch gestures per page and uploads them as batched JSON. A singleton receives
 * MotionEvents through onTouch once setup has supplied the config and handler. Each down/move/up
 * sample becomes a JSON object in touchEvents. A gesture end (up, forced end time or timeout)
 * flushes those samples into a batch. Reaching the event, batch or time limit stops collecting and
 * triggers send, and a page change resets state after sending what was pending. Because of
 * sending, stopCollecting sends at most once per page until the next reset.
 */
package app.resources;

import android.os.Handler;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TouchCollector extends BaseCollector {

    private static TouchCollector instance;
    /**
     * True once send has run for the current page. reset clears it after its own send.
     */
    private boolean sending = false;
    /**
     * Counts ACTION_DOWN events on the current page; only the first starts the timeout.
     */
    private int touchDownCount = 0;
    /**
     * Set on the Timer's thread when the page time limit passes. reset then replaces the timer.
     */
    private boolean timeoutFired = false;
    private boolean collecting = true;
    private int eventCount = 0;
    private String pageName = "";
    private JSONObject currentEvent = new JSONObject();
    private JSONArray touchEvents = new JSONArray();
    private JSONArray batches = new JSONArray();
    private Timer timer = new Timer();
    private Handler handler;
    private ConfigStore configStore;
    private Config config;

    void setup(ConfigStore configStore, Config config, Handler handler){
        this.configStore = configStore;
        this.config = config;
        this.handler = handler;
    }

    /**
     * Lazily created under the class lock. setup must be called first, since onTouch returns early
     * while configStore is null.
     */
    static TouchCollector getInstance() {
        synchronized (TouchCollector.class) {
            if (instance == null) {
                instance = new TouchCollector();
            }
            return instance;
        }
    }

    @Override
    void configure(int type, Config config) {
    }

    @Override
    JSONObject createRequestData(Config config, ConfigStore configStore, CollectorOptions options) {
        return null;
    }

    @Override
    JSONObject getData() {
        return null;
    }

    void onTouch(MotionEvent event, String page) {
        // Drops the event after collecting stops, when the page, event or setup is missing, or
        // when the "td" collector is not enabled for this account and session.
        if (!collecting || page == null || page.isEmpty() || event == null || configStore == null || !isEnabled(
                configStore,
                config.getAccountId(),
                BaseCollector.touchCollectorKey,
                "td",
                config.getSessionId())) {
            return;
        }
        // A new page name sends what the previous page gathered and resets counters before this
        // event is recorded.
        if (!pageName.equals(page)) {
            startPage(page);
        }
        long start = ErrorMessages.TouchSetting.UNINITIALIZED_TIME.longValue();
        long end = ErrorMessages.TouchSetting.UNINITIALIZED_TIME.longValue();
        // Down events carry a start time, up events an end time, and move events neither. Every
        // other masked action, such as cancel or pointer down/up, is ignored and not recorded.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start = System.currentTimeMillis();
                ++touchDownCount;
                if (touchDownCount == 1) {
                    // The time limit runs from the first touch on a page, not from each gesture.
                    startTimeout();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                end = System.currentTimeMillis();
                break;
            default:
                return;
        }
        addEvent(new TouchSample(event, start, end));
    }

    private void startTimeout() {
        TimerTask timeTask = new TimerTask() {
            @Override
            public void run() {
                timeoutFired = true;
                putEndTime();
                stopCollecting();
            }
        };
        // A one-shot task after the delay in milliseconds. It closes any open gesture with the
        // current time, flushes it and stops collecting.
        timer.schedule(timeTask, ErrorMessages.TouchSetting.MAXIMUM_TIME_ALLOWED.longValue());
    }

    private void startPage(String page) {
        reset();
        pageName = page;
    }

    /**
     * Once stopped, onTouch ignores everything until a page change calls reset.
     */
    private void stopCollecting() {
        collecting = false;
        if (!sending) {
            send();
        }
    }

    private void putEndTime() {
        try {
            // optString returns "" for a missing key, so an end time already set by an up event is
            // kept.
            String endTime = currentEvent.optString(ErrorMessages.TouchSetting.END_TIME.toString());
            if (endTime == null || endTime.isEmpty()) {
                currentEvent.put(ErrorMessages.TouchSetting.END_TIME.toString(), String.valueOf(System.currentTimeMillis()));
            }
            flushBatch();
        } catch (JSONException e) {
            ErrorReporter.logException(TouchCollector.class, 3, e);
        }
    }

    /**
     * Pressure and size are written only when non-zero, and the pointer count only for
     * multi-touch. Coordinates are raw screen positions rounded to whole pixels. Returns null for
     * a null sample or a JSON error.
     */
    private JSONObject toJson(TouchSample ev) {
        if (ev != null) {
            try {
                JSONObject obj = new JSONObject();
                if (ev.pressure != 0) {
                    obj.put(ErrorMessages.TouchSetting.FORCE.toString(), formatRounded(ev.pressure));
                }
                if (ev.size != 0) {
                    obj.put(ErrorMessages.TouchSetting.RADIUS.toString(), formatRounded(ev.size));
                }
                obj.put(ErrorMessages.TouchSetting.TOUCH_LOCATION_X.toString(), String.valueOf(Math.round(ev.x)));
                obj.put(ErrorMessages.TouchSetting.TOUCH_LOCATION_Y.toString(), String.valueOf(Math.round(ev.y)));
                if (ev.pointerCount > 1) {
                    obj.put(ErrorMessages.TouchSetting.TOUCH_COUNT.toString(), String.valueOf(ev.pointerCount));
                }
                return obj;
            } catch (JSONException e) {
                ErrorReporter.logException(TouchCollector.class, 3, e);
            }
        }
        return null;
    }

    private void reset() {
        // A timer whose task already fired is cancelled and replaced. A task that has not fired
        // stays scheduled on the same timer.
        if (timeoutFired) {
            timer.cancel();
            // A cancelled Timer cannot schedule again.
            timer = new Timer();
        }
        timeoutFired = false;
        eventCount = 0;
        touchDownCount = 0;
        collecting = true;
        // Sends leftover batches before they are cleared below. Samples not yet flushed into a
        // batch are discarded.
        if (!sending) {
            send();
        }
        touchEvents = new JSONArray();
        batches = new JSONArray();
        // Clearing sending after that send lets the new page send once more through
        // stopCollecting.
        sending = false;
    }

    private void addEvent(TouchSample ev) {
        try {
            // Times go on the gesture object, not the sample, so a later down overwrites the start
            // time of an unfinished gesture.
            if (ev.startTime != ErrorMessages.TouchSetting.UNINITIALIZED_TIME.longValue()) {
                currentEvent.put(ErrorMessages.TouchSetting.START_TIME.toString(), String.valueOf(ev.startTime));
            }
            if (ev.endTime != ErrorMessages.TouchSetting.UNINITIALIZED_TIME.longValue()) {
                currentEvent.put(ErrorMessages.TouchSetting.END_TIME.toString(), String.valueOf(ev.endTime));
            }
            else if (eventCount >= ErrorMessages.TouchSetting.MAXIMUM_EVENT_COUNT.intValue() - 1) {
                // Forces an end time when this sample has none and would reach the event limit.
                // With a limit of N, the N-th event (eventCount N-1) closes and flushes its
                // gesture, then the count reaches N and collection stops.
                ev.endTime = System.currentTimeMillis();
                currentEvent.put(ErrorMessages.TouchSetting.END_TIME.toString(), String.valueOf(ev.endTime));
            }
            touchEvents.put(toJson(ev));
            eventCount++;
            // Any sample with an end time, real or forced, closes the current gesture into a
            // batch.
            if (ev.endTime != ErrorMessages.TouchSetting.UNINITIALIZED_TIME.longValue()) {
                flushBatch();
            }
            if (eventCount >= ErrorMessages.TouchSetting.MAXIMUM_EVENT_COUNT.intValue()) {
                stopCollecting();
            }
        } catch (JSONException e) {
            ErrorReporter.logException(TouchCollector.class, 3, e);
        }
    }

    private void flushBatch() throws JSONException {
        // Below the batch limit, the gesture moves into batches only if it has samples, and fresh
        // containers start the next gesture. At the limit nothing is stored and collection stops,
        // so that gesture is dropped.
        if (batches.length() < ErrorMessages.TouchSetting.MAXIMUM_TOUCH_COUNT.intValue()) {
            if (touchEvents != null && touchEvents.length() > 0) {
                currentEvent.put(ErrorMessages.TouchSetting.TOUCH_EVENT.toString(), copyArray(touchEvents));
                batches.put(currentEvent);
            }
            touchEvents = new JSONArray();
            currentEvent = new JSONObject();
        }
        else {
            stopCollecting();
        }
    }

    private void send() {
        // Marked as sent even when there is nothing to send, so a later stopCollecting on the same
        // page does not try again.
        sending = true;
        if (batches == null || batches.length() == 0) {
            return;
        }
        try {
            if (batches.length() > 0) {
                // The snapshot fixes the payload contents while batches is replaced by a new empty
                // array for later gestures.
                JSONArray batchSnapshot = copyArray(batches);
                batches = new JSONArray();

                // isSecure picks between the secure and plain payload builders and is also passed
                // to JsonRequest. A null payload sends nothing.
                boolean isTls = BaseCollector.isSecure(configStore, "td");
                JSONObject data = isTls ?
                        BaseCollector.buildSecurePayload(pageName, batchSnapshot, "td") :
                        BaseCollector.buildPayload(pageName, batchSnapshot, "td");
                if (data != null) {
                    new JsonRequest(ErrorMessages.Http.Environment.PRODUCTION_JSON_URL, data, isTls, config, handler).send();
                }
            }
        }
        catch (Exception e) {
            ErrorReporter.logException(TouchCollector.class, 3, e);
        }
    }

    /**
     * Values copied from one MotionEvent as soon as it arrives, since the framework may recycle
     * the event after dispatch. Pressure and size come from the first pointer. The time fields
     * hold UNINITIALIZED_TIME when unset.
     */
    class TouchSample {
        float pressure;
        float size;
        float x;
        float y;
        int pointerCount;
        long startTime;
        long endTime;

        TouchSample(MotionEvent touch, long start, long end) {
            pressure = touch.getPressure();
            size = touch.getSize();
            x = touch.getRawX();
            y = touch.getRawY();
            pointerCount = touch.getPointerCount();
            startTime = start;
            endTime = end;
        }
    }

    /**
     * Copies element references into a new array, so later puts to the source do not change the
     * copy, though the objects are shared. A non-object element throws JSONException.
     */
    private JSONArray copyArray(JSONArray array) throws JSONException {
        JSONArray copy = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            copy.put(array.getJSONObject(i));
        }
        return copy;
    }

    /**
     * Scales by the precision factor, rounds to a whole number with Math.round and divides back,
     * which limits the decimal places kept.
     */
    private String formatRounded(float amount) {
        return String.valueOf(Math.round(amount * ErrorMessages.TouchSetting.MAXIMUM_PRECISION.decimalValue()) / ErrorMessages.TouchSetting.MAXIMUM_PRECISION.decimalValue());
    }

}
