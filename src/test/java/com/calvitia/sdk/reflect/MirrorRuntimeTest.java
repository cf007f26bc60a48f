/*
 * Runs under Robolectric with ShadowHiddenApiBypass and exercises the Ref_* mirrors: a field of
 * PeriodicSync read and written, IntentFilter method overloads, static ActivityThread methods, and
 * a constructor reached through ParceledListSliceCompat. ClassDef.init with a missing class gives
 * null. RefHelper calls methods and sets fields by name and lets the target's own exception out.
 */
package com.calvitia.sdk.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.ActivityThread;
import android.content.IntentFilter;
import android.content.PeriodicSync;
import android.os.Bundle;
import android.os.PatternMatcher;

import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.content.Ref_IntentFilter;
import com.calvitia.sdk.reflect.android.content.Ref_PeriodicSync;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Ref_* mirrors bind the framework's hidden members by their field names, and RefHelper
 * reaches members by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHiddenApiBypass.class, instrumentedPackages = "org.lsposed.hiddenapibypass")
public class MirrorRuntimeTest {

    @Test
    public void mirrorsReadAndWriteHiddenMembers() {
        PeriodicSync sync = new PeriodicSync(new Account("a", "t"), "auth", new Bundle(), 3600);
        // Written through the mirror, then read from a clone; 42 coming back shows clone keeps
        // flexTime.
        Ref_PeriodicSync.flexTime.set(sync, 42L);
        assertEquals(42L, Ref_PeriodicSync.flexTime.get(Ref_PeriodicSync.clone(sync)));

        // Overloads picked by @MethodInfo, and static methods.
        IntentFilter filter = new IntentFilter();
        filter.addDataPath("/x", PatternMatcher.PATTERN_PREFIX);
        // The filter holds "/x" as a prefix: the same path with the prefix type is found, with the
        // literal type it is not.
        assertTrue(Ref_IntentFilter.hasDataPath.invoke(filter,
                new PatternMatcher("/x", PatternMatcher.PATTERN_PREFIX)));
        assertFalse(Ref_IntentFilter.hasDataPath.invoke(filter,
                new PatternMatcher("/x", PatternMatcher.PATTERN_LITERAL)));
        // A static method invoked with no receiver returns the same object as the public call.
        assertSame(ActivityThread.currentActivityThread(),
                Ref_ActivityThread.currentActivityThread.invoke());
        // Only checks that the member was bound, without calling it.
        assertNotNull(Ref_ActivityThread.sendActivityResult);

        // A constructor picked by @MethodInfo builds the slice that binder calls return.
        List<Bundle> items = Arrays.asList(new Bundle(), new Bundle());
        // The slice built from two Bundles gives back an equal list.
        assertEquals(items, ParceledListSliceCompat.create(items).getList());
    }

    @Test
    public void unknownClassLeavesMirrorUnbound() {
        // An unknown class name gives null instead of throwing, leaving the mirror unbound.
        assertNull(ClassDef.init(Ref_IntentFilter.class, "x.NoSuchClass"));
    }

    @Test
    public void refHelperMatchesArgumentsAndRethrows() throws Exception {
        IntentFilter filter = new IntentFilter();
        // The method is found by name, with its argument matched by runtime type.
        RefHelper.callMethod(filter, "addAction", "y.ACTION");
        assertEquals("y.ACTION", filter.getAction(0));
        // The type argument sets the result type, here the Integer count 1.
        assertEquals(1, (int) RefHelper.<Integer>callMethod(filter, "countActions"));
        // Sets the private mPriority field directly; getPriority reading 7 shows the write landed.
        RefHelper.setIntField(filter, "mPriority", 7);
        assertEquals(7, filter.getPriority());
        try {
            // Index 5 is out of range with one action; the target's IndexOutOfBoundsException
            // itself comes out, not a reflection wrapper.
            RefHelper.callMethod(filter, "getAction", 5);
            throw new AssertionError("expected the method's own exception");
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
