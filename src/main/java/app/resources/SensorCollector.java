/*
 * Samples one hardware sensor into JSON as a NetworkTask. prepare creates fresh buffers and calls
 * schedule. run then registers the listener on the given Handler, and onSensorChanged appends
 * throttled samples. collect unregisters, attaches the samples to the sensor description and
 * returns it. A static counter shared by all instances caps registrations at 120. prepare must run
 * before any sensor event or collect, because it creates the arrays they write to.
 */
package app.resources;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SensorCollector extends NetworkTask implements SensorEventListener {
    /**
     * Wall-clock time of the last kept sample. Because it starts at 0, the first event is always
     * kept.
     */
    private long lastSampleTime = 0;
    private Handler handler;
    private SensorManager sensorManager;
    private Sensor sensor;
    private int sensorType;
    private JSONObject sensorEntry;
    private JSONArray values;
    private JSONArray entries;
    // Number of listeners currently registered across all instances.
    private static AtomicInteger activeCount = new AtomicInteger(0);

    SensorCollector(Context context, Handler handler, int sensorType){
        this.handler = handler;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorType = sensorType;
        // Null when the device has no sensor of this type. start then registers nothing and
        // collect returns an empty object.
        this.sensor = sensorManager.getDefaultSensor(sensorType);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long msSinceLastSampleTime = System.currentTimeMillis();
        // Keeps an event only if more than 25 ms have passed since the last kept one and fewer
        // than 150 are stored. For example, events at 0, 10, 20 and 30 ms keep 0 and 30. Each
        // sample is [x, y, z as strings, timestamp in ms].
        if (msSinceLastSampleTime - lastSampleTime > 25 && values.length() < 150) {
            JSONArray axis = new JSONArray();
            axis.put(String.valueOf((double) event.values[0]));
            axis.put(String.valueOf((double) event.values[1]));
            axis.put(String.valueOf((double) event.values[2]));
            axis.put(msSinceLastSampleTime);
            values.put(axis);
            lastSampleTime = msSinceLastSampleTime;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void prepare() {
        sensorEntry = new JSONObject();
        values = new JSONArray();
        entries = new JSONArray();
        schedule();

    }

    @Override
    public void startCollecting() {
        start(sensorManager);
    }

    public JSONObject collect() {
        if (sensor == null) {
            return new JSONObject();
        }
        stop(sensorManager);
        flush();

        return sensorEntry;
    }

    @Override
    public void run() {
        // Without a handler no listener is registered. collect then returns an entry with no
        // sensor description and an empty payload.
        if (handler == null) {
            return;
        }
        startCollecting();
    }

    private void start(SensorManager sensorManager) {
        try {
            if (sensor != null && activeCount != null && activeCount.get() < 120) {
                // 50000 is the requested sampling period in microseconds (50 ms). Events arrive on
                // the handler's thread.
                sensorManager.registerListener(this, sensor, 50000, handler);
                activeCount.getAndIncrement();
                JSONObject sensorData = IoUtil.describeSensor(sensor);
                sensorEntry = IoUtil.mergeJson(sensorEntry, sensorData);
                // Only accelerometer, gyroscope and magnetic-field types get a type tag. Other
                // types keep just the merged description.
                if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                    sensorEntry.put(ErrorMessages.SensorField.SENSOR_TYPE.toString(), ErrorMessages.SensorType.AC.toString());
                }
                if (sensorType == Sensor.TYPE_GYROSCOPE) {

                    sensorEntry.put(ErrorMessages.SensorField.SENSOR_TYPE.toString(), ErrorMessages.SensorType.GY.toString());
                }
                if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {

                    sensorEntry.put(ErrorMessages.SensorField.SENSOR_TYPE.toString(), ErrorMessages.SensorType.MG.toString());
                }
            }
        } catch (JSONException e) {
            ErrorReporter.logException(SensorCollector.class, 3, e);
        }
    }


    private void stop(SensorManager sensorManager) {
        sensorManager.unregisterListener(this, sensor);
        // The counter is never pushed below zero, even if stop runs for a listener that start did
        // not register.
        if (activeCount != null && activeCount.get() > 0) {
            activeCount.getAndDecrement();
        }
    }

    private void flush() {
        try {
            // Puts the sample array under the payload key of the returned entry and also appends
            // that entry to entries.
            sensorEntry.put(ErrorMessages.SensorField.SENSOR_PAYLOAD.toString(), values);
            entries.put(sensorEntry);
        } catch (JSONException e) {
            ErrorReporter.logException(SensorCollector.class, 3, e);
        }
    }

}
