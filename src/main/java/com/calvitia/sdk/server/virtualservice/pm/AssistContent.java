/*
 * Keeps a name-to-setting table and a table of app-id slots whose occupant is the owning setting
 * object. register, addSetting and removeByName update both tables together. assignUid either
 * claims a caller-supplied id through putSlot or takes a fresh one from allocSlot. releaseSlot
 * frees a slot and can raise the static baseIndex, which is shared by every instance and sets
 * where later allocSlot scans begin. Ids below 10000 are stored under their own value, and ids
 * from 10000 to 19999 are stored at list position appId - 10000.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.ComponentInfo;
import android.util.ArrayMap;
import android.util.SparseArray;

import java.util.ArrayList;

// Mirror helper that maps package names -> PackageSettingEx and manages app-id slots.
// Small-range ids (<10000) live in SparseArray; large ids (>=10000) live in ArrayList with base index.

public final class AssistContent {
    public final ArrayMap<String, PackageSettingEx> packages = new ArrayMap<>();
    public final ArrayList<Object> slots = new ArrayList<>();
    public final SparseArray<Object> sparseSlots = new SparseArray<>();

    // First list index searched when allocating a new app id.
    public static int baseIndex;

    /**
     * Only ever raises baseIndex, so a smaller argument leaves the scan start where it is.
     */
    public final void updateBase(int appId) {
        if (appId <= baseIndex) {
            // keep existing base until a larger id appears
        } else {
            baseIndex = appId;
        }
    }

    /**
     * A second registration of the same name with the same app id returns the stored setting
     * unchanged. The same name with a different id returns null. If the slot is taken by something
     * else, it returns null and the name table is left untouched.
     */
    public PackageSettingEx register(PackageSettingEx pkg) {
        if (pkg == null)
            return null;
        String name = pkg.name;
        PackageSettingEx existing = packages.get(name);
        if (existing != null) {
            if (existing.appId == pkg.appId) {
                return existing;
            }
            return null;
        }

        existing = pkg;
        // The slot is claimed before the name is stored, so a failed claim leaves neither table
        // changed.
        if (!putSlot(pkg.appId, existing, name)) {
            return null;
        }

        packages.put(name, existing);
        return existing;
    }

    // Adds the setting directly; a different object holding its app id is replaced by it.
    public final void addSetting(PackageSettingEx pkg) {
        packages.put(pkg.name, pkg);
        // If no object holds the slot, nothing is written to it, and only the name table changes.
        Object value = getSlot(pkg.appId);
        if (value != null && value != pkg) {
            setSlot(pkg.appId, pkg);
        }
    }

    public int removeByName(String name) {
        PackageSettingEx existing = packages.get(name);
        if (existing == null) {
            // -1 signals an unknown name; otherwise the freed app id is returned.
            return -1;
        }
        packages.remove(name);
        releaseSlot(existing.appId);
        return existing.appId;
    }

    // ------------------------------------------------------------------
    // UID slot manager
    // ------------------------------------------------------------------
    public void assignUid(PackageSettingEx pkg) throws Dialog {
        // A preset id is claimed without checking putSlot's result, so an id already held by
        // another object still passes the check below.
        if (pkg.appId != 0) {
            putSlot(pkg.appId, pkg, pkg.name);
        } else {
            pkg.appId = allocSlot(pkg);
        }

        // A negative id comes from allocSlot returning -1 when the list is full, or from a
        // negative preset id.
        if (pkg.appId < 0) {
            throw new Dialog(-4, "Package " + pkg.name + " could not be assigned a valid UID");
        }
    }

    public final boolean putSlot(int appId, Object obj, Object name) {
        if (appId > 19999) {
            // invalid
            return false;
        }

        if (appId >= 10000) {
            int idx = appId - 10000;
            int size = slots.size();
            // The list is padded with nulls up to the target position, e.g. id 10003 on an empty
            // list adds four nulls and fills position 3.
            while (idx >= size) {
                slots.add(null);
                ++size;
            }

            if (slots.get(idx) != null) {
                return false;
            }
            slots.set(idx, obj);
        } else {
            if (sparseSlots.get(appId) != null) {
                return false;
            }
            sparseSlots.put(appId, obj);
        }
        return true;
    }

    public final int allocSlot(Object obj) {
        int firstEmpty = baseIndex;
        int size = slots.size();

        // If baseIndex is at or beyond the list size, the loop does nothing and the code falls
        // through to appending.
        for (int i = firstEmpty; i < size; i++) {
            if (slots.get(i) == null) {
                slots.set(i, obj);
                return i + 10000;
            }
        }
        // Appending stops at 10000 entries: size 9999 yields id 19999, the largest id putSlot
        // accepts, and size 10000 yields -1.
        if (size <= 9999) {
            slots.add(obj);
            return size + 10000;
        }

        return -1;
    }

    public Object getSlot(int appId) {
        if (appId < 10000) {
            return sparseSlots.get(appId);
        }
        int idx = appId - 10000;
        int size = slots.size();
        // Ids past the end of the list read as empty instead of throwing.
        if (idx < size) {
            return slots.get(idx);
        }
        return null;
    }

    public final void releaseSlot(int appId) {
        if (appId < 10000) {
            sparseSlots.remove(appId);

        } else {
            int idx = appId - 10000;
            int size = slots.size();

            if (idx < size) {
                slots.set(idx, null);
            }
        }
        // With appId 10005, baseIndex becomes 10006 if it was smaller.
        updateBase(appId + 1);
    }

    public final void setSlot(int appId, Object obj) {
        // Unlike putSlot, this neither grows the list nor checks the current occupant, and a list
        // id past the end is dropped silently.
        if (appId >= 10000) {
            int idx = appId - 10000;
            int size = slots.size();

            if (idx < size) {
                slots.set(idx, obj);
            }
        } else {
            sparseSlots.put(appId, obj);
        }
    }

    // ------------------------------------------------------------------
    // utilities
    // ------------------------------------------------------------------
    public static boolean checkFlag(ComponentInfo info, int flags, int flag) {
        // 0x200 is PackageManager.MATCH_DISABLED_COMPONENTS
        if ((flags & 512) != 0) {
            return true;
        }
        // Used only when the disabled-components bit is clear; the answer comes entirely from the
        // helper.
        boolean result = com.calvitia.sdk.compat.PendingIntent.StateListAnimator(info, flags, flag);
        return result;
    }
}
