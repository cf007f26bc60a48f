/*
 * Point arithmetic on an elliptic curve with 7-word field elements. x is the getDefaultImpl field,
 * y is write, and z is asInterface[0]. getDefaultImpl adds two points, twice doubles,
 * asInterface(Q) returns 2P+Q, onConnectionFailed returns 3P and negate changes y. The add and
 * double steps run through DatabaseUtils and MarshalQueryableHighSpeedVideoConfiguration on
 * scratch arrays, then wrap the results in new TriggerEvent coordinates. Each result is a new
 * DataSetObservable that carries the LauncherApps from read() and the onTransact flag.
 */
package app.resources;

public final class DataSetObservable extends IntegerRes.Application
{
    /**
     * Used by the arithmetic methods so that a result keeps its computed z array and the caller's
     * flag; unlike the public constructor it does no null-pair check.
     */
    DataSetObservable(final LauncherApps launcherApps, final SyncAdapterType getDefaultImpl, final SyncAdapterType syncAdapterType, final SyncAdapterType[] array, final boolean b) {
        super(launcherApps, getDefaultImpl, syncAdapterType, array);
        this.onTransact = b;
    }
    
    /**
     * Convenience form that fixes the flag to false.
     */
    public DataSetObservable(final LauncherApps launcherApps, final SyncAdapterType syncAdapterType, final SyncAdapterType syncAdapterType2) {
        this(launcherApps, syncAdapterType, syncAdapterType2, false);
    }
    
    public DataSetObservable(final LauncherApps launcherApps, final SyncAdapterType syncAdapterType, final SyncAdapterType syncAdapterType2, final boolean onTransact) {
        super(launcherApps, syncAdapterType, syncAdapterType2);
        // Throws when exactly one of x and y is null; both null or both present pass.
        if (syncAdapterType == null != (syncAdapterType2 == null)) {
            throw new java.lang.IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.onTransact = onTransact;
    }
    
    // Sum of this point and integerRes; the z coordinate is asInterface[0]
    @Override
    public final IntegerRes getDefaultImpl(final IntegerRes integerRes) {
        // Returning the other operand when MediaMetadataCompat() holds means that check marks the
        // identity point, and the next check applies the same rule the other way.
        if (this.MediaMetadataCompat()) {
            return integerRes;
        }
        if (integerRes.MediaMetadataCompat()) {
            return this;
        }
        // The very same object is routed to twice(), since a point added to itself needs the
        // doubling formulas.
        if (this == integerRes) {
            return this.twice();
        }
        final LauncherApps read = this.read();
        final TriggerEvent triggerEvent = (TriggerEvent)this.getDefaultImpl;
        final TriggerEvent triggerEvent2 = (TriggerEvent)this.write;
        final TriggerEvent triggerEvent3 = (TriggerEvent)integerRes.getRawX();
        final TriggerEvent triggerEvent4 = (TriggerEvent)integerRes.setDefaultImpl();
        final TriggerEvent triggerEvent5 = (TriggerEvent)this.asInterface[0];
        final TriggerEvent triggerEvent6 = (TriggerEvent)integerRes.asBinder(0);
        // array has 14 words, twice the element size. It first holds a scaled x and later serves
        // as the wide buffer that setDefaultImpl and onTransact accumulate into before reduction.
        final int[] array = new int[14];
        final int[] second = new int[7];
        final int[] third = new int[7];
        final int[] four = new int[7];
        final boolean defaultImpl = triggerEvent5.getDefaultImpl();
        int[] asBinder;
        int[] asBinder2;
        // When this point's z passes getDefaultImpl(), the other point's x and y are used as they
        // are. Otherwise they are combined with values derived from this z, so both points are
        // compared on the same footing.
        if (defaultImpl) {
            asBinder = triggerEvent3.asBinder;
            asBinder2 = triggerEvent4.asBinder;
        }
        else {
            DatabaseUtils.asBinder(triggerEvent5.asBinder, third);
            DatabaseUtils.getDefaultImpl(third, triggerEvent3.asBinder, second);
            DatabaseUtils.getDefaultImpl(third, triggerEvent5.asBinder, third);
            DatabaseUtils.getDefaultImpl(third, triggerEvent4.asBinder, third);
            asBinder = second;
            asBinder2 = third;
        }
        // The same step mirrored, using the other point's z to adjust this point's coordinates.
        final boolean defaultImpl2 = triggerEvent6.getDefaultImpl();
        int[] asBinder3;
        int[] asBinder4;
        if (defaultImpl2) {
            asBinder3 = triggerEvent.asBinder;
            asBinder4 = triggerEvent2.asBinder;
        }
        else {
            DatabaseUtils.asBinder(triggerEvent6.asBinder, four);
            DatabaseUtils.getDefaultImpl(four, triggerEvent.asBinder, array);
            DatabaseUtils.getDefaultImpl(four, triggerEvent6.asBinder, four);
            DatabaseUtils.getDefaultImpl(four, triggerEvent2.asBinder, four);
            asBinder3 = array;
            asBinder4 = four;
        }
        final int[] array2 = new int[7];
        // array2 receives the combined x values and second receives the combined y values; second
        // is reused here, and its earlier scaled x is no longer needed.
        DatabaseUtils.asBinder(asBinder3, asBinder, array2);
        DatabaseUtils.asBinder(asBinder4, asBinder2, second);
        // A zero x result with a zero y result means the points coincide, so the sum is a
        // doubling. A zero x result with a nonzero y result means they are negatives of each
        // other, so the sum is the identity from read().asBinder().
        if (MarshalQueryableHighSpeedVideoConfiguration.asInterface(array2)) {
            if (MarshalQueryableHighSpeedVideoConfiguration.asInterface(second)) {
                return this.twice();
            }
            return read.asBinder();
        }
        else {
            // General case: four2 and third hold intermediate products, triggerEvent7 becomes the
            // new x, triggerEvent8 the new y, and triggerEvent9 starts from the x result.
            DatabaseUtils.asBinder(array2, third);
            final int[] four2 = new int[7];
            DatabaseUtils.getDefaultImpl(third, array2, four2);
            DatabaseUtils.getDefaultImpl(third, asBinder3, third);
            DatabaseUtils.setDefaultImpl(four2, four2);
            MarshalQueryableHighSpeedVideoConfiguration.setDefaultImpl(asBinder4, four2, array);
            DatabaseUtils.onTransact(MarshalQueryableHighSpeedVideoConfiguration.IconCompatParcelizer(third, third, four2), four2);
            final TriggerEvent triggerEvent7 = new TriggerEvent(four);
            DatabaseUtils.asBinder(second, triggerEvent7.asBinder);
            final int[] asBinder5 = triggerEvent7.asBinder;
            DatabaseUtils.asBinder(asBinder5, four2, asBinder5);
            final TriggerEvent triggerEvent8 = new TriggerEvent(four2);
            DatabaseUtils.asBinder(third, triggerEvent7.asBinder, triggerEvent8.asBinder);
            DatabaseUtils.onTransact(triggerEvent8.asBinder, second, array);
            DatabaseUtils.onTransact(array, triggerEvent8.asBinder);
            final TriggerEvent triggerEvent9 = new TriggerEvent(array2);
            // The new z is the x result combined with each input z whose flag was false; a z that
            // passed getDefaultImpl() is skipped.
            if (!defaultImpl) {
                final int[] asBinder6 = triggerEvent9.asBinder;
                DatabaseUtils.getDefaultImpl(asBinder6, triggerEvent5.asBinder, asBinder6);
            }
            if (!defaultImpl2) {
                final int[] asBinder7 = triggerEvent9.asBinder;
                DatabaseUtils.getDefaultImpl(asBinder7, triggerEvent6.asBinder, asBinder7);
            }
            final SyncAdapterType[] asInterface = { triggerEvent9 };
            return new DataSetObservable(read, triggerEvent7, triggerEvent8, asInterface, this.onTransact);
        }
    }
    
    // Doubles this point
    @Override
    public final IntegerRes twice() {
        // Doubling the identity gives the identity.
        if (this.MediaMetadataCompat()) {
            return this;
        }
        final LauncherApps read = this.read();
        final TriggerEvent triggerEvent = (TriggerEvent)this.write;
        // A y that tests true with asBinder() makes the double the identity, so no formulas run.
        if (triggerEvent.asBinder()) {
            return read.asBinder();
        }
        final TriggerEvent triggerEvent2 = (TriggerEvent)this.getDefaultImpl;
        final TriggerEvent triggerEvent3 = (TriggerEvent)this.asInterface[0];
        final int[] array = new int[7];
        final int[] array2 = new int[7];
        final int[] four = new int[7];
        DatabaseUtils.asBinder(triggerEvent.asBinder, four);
        final int[] array3 = new int[7];
        DatabaseUtils.asBinder(four, array3);
        final boolean defaultImpl = triggerEvent3.getDefaultImpl();
        int[] asBinder = triggerEvent3.asBinder;
        // A z that fails getDefaultImpl() is first transformed into array2; otherwise the z words
        // are used directly.
        if (!defaultImpl) {
            DatabaseUtils.asBinder(asBinder, array2);
            asBinder = array2;
        }
        DatabaseUtils.asBinder(triggerEvent2.asBinder, asBinder, array);
        DatabaseUtils.asInterface(triggerEvent2.asBinder, asBinder, array2);
        DatabaseUtils.getDefaultImpl(array2, array, array2);
        DatabaseUtils.onTransact(MarshalQueryableHighSpeedVideoConfiguration.IconCompatParcelizer(array2, array2, array2), array2);
        DatabaseUtils.getDefaultImpl(four, triggerEvent2.asBinder, four);
        DatabaseUtils.onTransact(SQLiteStatementInfo.setDefaultImpl(7, four, 0), four);
        DatabaseUtils.onTransact(SQLiteStatementInfo.asBinder(7, array3, 0, array), array);
        final TriggerEvent triggerEvent4 = new TriggerEvent(array3);
        DatabaseUtils.asBinder(array2, triggerEvent4.asBinder);
        final int[] asBinder2 = triggerEvent4.asBinder;
        DatabaseUtils.asBinder(asBinder2, four, asBinder2);
        final int[] asBinder3 = triggerEvent4.asBinder;
        DatabaseUtils.asBinder(asBinder3, four, asBinder3);
        // triggerEvent4 and triggerEvent5 become the new x and y, built from the scratch values
        // four, array and array2.
        final TriggerEvent triggerEvent5 = new TriggerEvent(four);
        DatabaseUtils.asBinder(four, triggerEvent4.asBinder, triggerEvent5.asBinder);
        final int[] asBinder4 = triggerEvent5.asBinder;
        DatabaseUtils.getDefaultImpl(asBinder4, array2, asBinder4);
        final int[] asBinder5 = triggerEvent5.asBinder;
        DatabaseUtils.asBinder(asBinder5, array, asBinder5);
        final TriggerEvent triggerEvent6 = new TriggerEvent(array2);
        // The new z comes from the old y and, unless the old z passed getDefaultImpl(), is
        // combined with the old z as well.
        DatabaseUtils.getDefaultImpl(triggerEvent.asBinder, triggerEvent6.asBinder);
        if (!defaultImpl) {
            final int[] asBinder6 = triggerEvent6.asBinder;
            DatabaseUtils.getDefaultImpl(asBinder6, triggerEvent3.asBinder, asBinder6);
        }
        final SyncAdapterType[] asInterface = { triggerEvent6 };
        return new DataSetObservable(read, triggerEvent4, triggerEvent5, asInterface, this.onTransact);
    }
    
    @Override
    public final IntegerRes negate() {
        if (this.MediaMetadataCompat()) {
            return this;
        }
        // Negation keeps x, z and the flag, and replaces y with write.IconCompatParcelizer(); the
        // identity returns itself.
        return new DataSetObservable(this.asBinder, this.getDefaultImpl, this.write.IconCompatParcelizer(), this.asInterface, this.onTransact);
    }
    
    @Override
    public final IntegerRes asInterface(final IntegerRes integerRes) {
        // Distinct operands give twice() followed by an add. With an identity this point the
        // answer is the other point, and with an identity other point it is just the double.
        if (this != integerRes) {
            if (this.MediaMetadataCompat()) {
                return integerRes;
            }
            if (integerRes.MediaMetadataCompat()) {
                return this.twice();
            }
            // A y that tests true doubles to the identity, so 2P+Q is Q.
            if (this.write.asBinder()) {
                return integerRes;
            }
            return this.twice().getDefaultImpl(integerRes);
        }
        else {
            // With the same object this is 3P. If y tests true, 2P is the identity and 3P equals
            // P, so this is returned.
            if (this.MediaMetadataCompat() || this.write.asBinder()) {
                return this;
            }
            return this.twice().getDefaultImpl(this);
        }
    }
    
    @Override
    public final IntegerRes onConnected() {
        // The coordinate from setInternalConnectionCallback() is read before the normal-form
        // check, and a point that fails asBinder() throws instead of being converted.
        final SyncAdapterType internalConnectionCallback = this.setInternalConnectionCallback();
        if (this.asBinder()) {
            // A null first argument goes through the public constructor, so the flag is false and
            // the null-pair rule applies.
            return new DataSetObservable(null, internalConnectionCallback, this.setDefaultImpl());
        }
        throw new java.lang.IllegalStateException("point not in normal form");
    }
    
    @Override
    public final IntegerRes onConnectionFailed() {
        if (this.MediaMetadataCompat() || this.write.asBinder()) {
            return this;
        }
        return this.twice().getDefaultImpl(this);
    }
}
