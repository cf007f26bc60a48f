package app.resources;

import java.math.BigInteger;

/**
 * A sequence of a type, an integer value and optional parameters.
 */
public final class CameraInfo extends PackageParser {


    /**
     * The type.
     */
    private final ParamsUtils type;

    /**
     * The value.
     */
    public final int value;

    /**
     * The parameters. Can be null.
     */
    public final AlertDialog extra;

    /**
     * Constructor.
     *
     * @param val the value
     * @param ex  the parameters
     */
    public CameraInfo(int val, AlertDialog ex) {
        // Type is fixed at zero for values built in code.
        type = new ParamsUtils(0L);
        value = val;
        extra = ex;
    }

    /**
     * Constructor to read from a sequence.
     *
     * @param seq the sequence
     */
    public CameraInfo(NanoAppInstanceInfo seq) {
        type = ParamsUtils.onTransact(seq.asInterface(0));
        ParamsUtils num = ParamsUtils.onTransact(seq.asInterface(1));
        // intValue keeps only the low 32 bits, so a larger number wraps without error.
        value= new BigInteger(num.asInterface).intValue();

        // Element 2 is optional: an AlertDialog is reused, any other element is wrapped, and
        // absence gives null.
        KeySet extrach = seq.asInterface(2);
        if (extrach instanceof AlertDialog) {
            extra = (AlertDialog) extrach;
        } else if (extrach != null) {
            extra = new AlertDialog(NanoAppInstanceInfo.getDefaultImpl(extrach));
        } else {
            extra = null;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public final LegacyFocusStateMapper asInterface() {
        GestureStroke seq = new GestureStroke();
        // The order type, value, extra matches the indexes read by the sequence constructor; extra
        // may be null.
        seq.onTransact.addElement(type);
        seq.onTransact.addElement(new ParamsUtils(value));
        seq.onTransact.addElement(extra);
        return new ServiceStartArgs(seq);
    }
}
