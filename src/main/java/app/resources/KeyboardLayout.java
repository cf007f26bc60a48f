/*
 * Converts a keyboard layout between its fields and a six-element indexed form: width, height, the
 * normal, shift and symbol key byte arrays, and a dialog. The first constructor reads elements 0
 * to 5 from a NanoAppInstanceInfo. asInterface writes them back in that order, wrapped in a
 * ServiceStartArgs. The second constructor fills the fields from helper objects.
 */
package app.resources;

import java.math.BigInteger;

public final class KeyboardLayout extends PackageParser {
    public int width;
    public int height;
    public byte[] normalKeys;
    public byte[] shiftKeys;
    public byte[] symbolKeys;
    public AlertDialog dialog;

    public KeyboardLayout(NanoAppInstanceInfo nanoAppInstanceInfo) {
        ParamsUtils paramsUtils = (ParamsUtils) nanoAppInstanceInfo.asInterface(0);
        // BigInteger.intValue keeps only the low 32 bits, so a larger stored value wraps silently;
        // for example 4294967301 (2^32 + 5) becomes a width of 5.
        this.width = new BigInteger(paramsUtils.asInterface).intValue();
        paramsUtils = (ParamsUtils) nanoAppInstanceInfo.asInterface(1);
        this.height = new BigInteger(paramsUtils.asInterface).intValue();
        // Each cast throws ClassCastException if the element at that index has another type, so
        // the indices must match the order asInterface writes.
        this.normalKeys = ((PermissionInfo) nanoAppInstanceInfo.asInterface(2)).IconCompatParcelizer();
        this.shiftKeys = ((PermissionInfo) nanoAppInstanceInfo.asInterface(3)).IconCompatParcelizer();
        this.symbolKeys = ((PermissionInfo) nanoAppInstanceInfo.asInterface(4)).IconCompatParcelizer();
        KeySet keySet = nanoAppInstanceInfo.asInterface(5);
        // An element that is already an AlertDialog is reused, any other non-null element is
        // wrapped via NanoAppInstanceInfo.getDefaultImpl, and a null element leaves dialog null.
        this.dialog = keySet instanceof AlertDialog ? (AlertDialog) keySet : (keySet != null ? new AlertDialog(NanoAppInstanceInfo.getDefaultImpl(keySet)) : null);
    }

    @Override
    public final LegacyFocusStateMapper asInterface() {
        GestureStroke gestureStroke = new GestureStroke();
        ParamsUtils paramsUtils = new ParamsUtils(this.width);
        gestureStroke.onTransact.addElement(paramsUtils);
        paramsUtils = new ParamsUtils(this.height);
        gestureStroke.onTransact.addElement(paramsUtils);
        JobSchedulerImpl jobSchedulerImpl = new JobSchedulerImpl(this.normalKeys);
        gestureStroke.onTransact.addElement(jobSchedulerImpl);
        jobSchedulerImpl = new JobSchedulerImpl(this.shiftKeys);
        gestureStroke.onTransact.addElement(jobSchedulerImpl);
        jobSchedulerImpl = new JobSchedulerImpl(this.symbolKeys);
        gestureStroke.onTransact.addElement(jobSchedulerImpl);
        gestureStroke.onTransact.addElement(this.dialog);
        return new ServiceStartArgs(gestureStroke);
    }

    public KeyboardLayout(int width, int height, ResourcesImpl resourcesImpl, GestureUtils gestureUtils, Learner learner, AlertDialog alertDialog) {
        this.width = width;
        this.height = height;
        this.normalKeys = resourcesImpl.asInterface();
        this.shiftKeys = gestureUtils.asInterface();
        this.symbolKeys = learner.getDefaultImpl();
        this.dialog = alertDialog;
    }
}
