/*
 * Resolves intents against the intent filters of registered activities by overriding the hooks of
 * the ReceiverResolver base class, which drives the matching. addActivity records each activity by
 * component name and hands every one of its filters to addFilter; removeActivity undoes both
 * steps. Each query method stores its match flags in matchFlags before delegating to the base
 * class, because newActivityResult reads that field while building each ResolveInfo. Results are
 * de-duplicated by activity name and package, then ordered with prioritySorter. The inner iterator
 * providers each expose one section of a filter (actions, authorities, schemes or categories) to
 * removeUnmatchedFilters.
 */
package app.resources;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class ActivityResolver extends ReceiverResolver {
    /**
     * Registered activities keyed by component name; within this class only addActivity (put,
     * replacing any entry with the same name) and removeActivity change it.
     */
    public final ArrayMap<ComponentName, PackageParser.Activity> componentActivities;
    /**
     * Flags of the most recent query call, read later by newActivityResult. Bit 65536 selects
     * default-only matching and bit 64 attaches the matching filter to each result.
     */
    private int matchFlags;
    /**
     * The four actions listed in the static initializer, checked by hasShareAction.
     */
    private static final Set<String> shareActions;
    private static int sequence;
    private static int lastSequence = 1;

    @Override
    protected Object createResult(IntentFilter pred, int match, int userId) {
        int i = lastSequence + 37;
        sequence = i % 128;
        boolean odd = i % 2 != 0;
        PackageParser.ActivityIntentInfo activityIntentInfo = (PackageParser.ActivityIntentInfo) pred;
        if (odd) {
            newActivityResult(activityIntentInfo, match, userId);
            throw null;
        }
        return newActivityResult(activityIntentInfo, match, userId);
    }

    @Override
    protected boolean allowFilterResult(IntentFilter pred, List dest) {
        int i = (sequence + 111) % 128;
        lastSequence = i;
        boolean odd = i % 2 != 0;
        PackageParser.ActivityIntentInfo activityIntentInfo = (PackageParser.ActivityIntentInfo) pred;
        if (odd) {
            boolean allowed = allowActivityFilterResult(activityIntentInfo, dest);
            int i2 = lastSequence + 77;
            sequence = i2 % 128;
            if (!(i2 % 2 != 0)) {
                return allowed;
            }
            throw null;
        }
        allowActivityFilterResult(activityIntentInfo, dest);
        throw null;
    }

    @Override
    protected IntentFilter[] newFilterArray(int capacity) {
        int i = (lastSequence + 29) % 128;
        sequence = i;
        PackageParser.ActivityIntentInfo[] filters = newActivityFilterArray(capacity);
        int i2 = lastSequence + 125;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 22 / 0;
        }
        return filters;
    }

    @Override
    protected Object getFilterOwner(IntentFilter filter) {
        int i = sequence + 5;
        lastSequence = i % 128;
        boolean even = i % 2 == 0;
        PackageParser.ActivityIntentInfo activityIntentInfo = (PackageParser.ActivityIntentInfo) filter;
        if (even) {
            getOwnerActivity(activityIntentInfo);
            throw null;
        }
        return getOwnerActivity(activityIntentInfo);
    }

    @Override
    protected boolean isFilterSkipped(IntentFilter filter, int match) {
        lastSequence = (sequence + 25) % 128;
        boolean skipped = isActivityFilterSkipped((PackageParser.ActivityIntentInfo) filter, match);
        sequence = (lastSequence + 125) % 128;
        return skipped;
    }

    @Override
    protected boolean isPackageForFilter(String action, IntentFilter filter) {
        lastSequence = (sequence + 5) % 128;
        boolean owned = isOwnedByPackage(action, (PackageParser.ActivityIntentInfo) filter);
        int i = sequence + 99;
        lastSequence = i % 128;
        if (!(i % 2 == 0)) {
            return owned;
        }
        throw null;
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
        int i = sequence;
        lastSequence = (i + 103) % 128;
        if (defaultOnly) {
            lastSequence = (i + 17) % 128;
        }
        this.matchFlags = !defaultOnly ? 0 : 65536;
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    protected boolean isOwnedByPackage(String actionsStr, PackageParser.ActivityIntentInfo filter) {
        lastSequence = (sequence + 55) % 128;
        // The comparison is exact and case-sensitive, and a null first argument throws
        // NullPointerException.
        boolean equals = actionsStr.equals(filter.activity.owner.packageName);
        lastSequence = (sequence + 57) % 128;
        return equals;
    }

    public ActivityResolver() {
        this.componentActivities = new ArrayMap<>();
    }

    protected PackageParser.ActivityIntentInfo[] newActivityFilterArray(int capacity) {
        int i = lastSequence;
        // Sizes the array exactly to capacity, with all slots null.
        sequence = (i + 37) % 128;
        PackageParser.ActivityIntentInfo[] filters = new PackageParser.ActivityIntentInfo[capacity];
        sequence = (i + 39) % 128;
        return filters;
    }

    /**
     * Keeps the caller's full flags, unlike queryIntent. For example, flags 65600 (65536 + 64)
     * give defaultOnly true, and newActivityResult then also sets ResolveInfo.filter.
     */
    public List<ResolveInfo> queryIntentWithFlags(Intent intent, String resolvedType, int flags, int userId) {
        boolean defaultOnly;
        this.matchFlags = flags;
        if (((flags & 65536) != 0) != true) {
            lastSequence = (sequence + 41) % 128;
            defaultOnly = false;
        } else {
            sequence = (lastSequence + 63) % 128;
            defaultOnly = true;
        }
        return super.queryIntent(intent, resolvedType, defaultOnly, userId);
    }

    public List<ResolveInfo> queryIntentForPackage(Intent intent, String resolvedType, int flags, ArrayList<PackageParser.Activity> activities, int userId) {
        boolean defaultOnly;
        // A null activity list gives null, not an empty list, so callers must check for null.
        if (activities == null) {
            return null;
        }
        this.matchFlags = flags;
        if ((65536 & flags) != 0) {
            int i = sequence;
            int i2 = i + 33;
            lastSequence = i2 % 128;
            defaultOnly = i2 % 2 != 0;
            lastSequence = (i + 23) % 128;
        } else {
            defaultOnly = false;
        }
        // Matches only the given activities' filters rather than every registered filter. Each
        // activity with at least one filter adds one array to filterArrays, and activities with no
        // filters are left out.
        int activitiesSize = activities.size();
        ArrayList filterArrays = new ArrayList(activitiesSize);
        for (int i3 = 0; i3 < activitiesSize; i3++) {
            int i4 = sequence + 17;
            lastSequence = i4 % 128;
            if (!(i4 % 2 != 0)) {
                ArrayList<PackageParser.ActivityIntentInfo> skippedIntents = activities.get(i3).intents;
                throw null;
            }
            ArrayList<PackageParser.ActivityIntentInfo> intents = activities.get(i3).intents;
            if (intents != null && intents.size() > 0) {
                // The array is sized to the list so toArray fills it in place instead of
                // allocating another.
                PackageParser.ActivityIntentInfo[] filters = new PackageParser.ActivityIntentInfo[intents.size()];
                intents.toArray(filters);
                filterArrays.add(filters);
            }
        }
        return super.queryIntentFromList(intent, resolvedType, defaultOnly, filterArrays, userId);
    }

    /**
     * Finds the first activity in list order whose name or targetActivity equals info's name or
     * targetActivity, covering all four pairings; an exact name match is tested first. Null is
     * returned when none match.
     */
    private PackageParser.Activity findActivity(List<PackageParser.Activity> activities, ActivityInfo info) {
        for (PackageParser.Activity activity : activities) {
            if (!activity.info.name.equals(info.name)) {
                if (activity.info.name.equals(info.targetActivity)) {
                    sequence = (lastSequence + 77) % 128;
                    return activity;
                }
                String targetActivity = activity.info.targetActivity;
                if (targetActivity != null) {
                    sequence = (lastSequence + 41) % 128;
                    if (targetActivity.equals(info.name)) {
                        return activity;
                    }
                    if (activity.info.targetActivity.equals(info.targetActivity)) {
                        lastSequence = (sequence + 41) % 128;
                        return activity;
                    }
                }
            } else {
                lastSequence = (sequence + 31) % 128;
                return activity;
            }
        }
        int i2 = lastSequence + 85;
        sequence = i2 % 128;
        if (!(i2 % 2 == 0)) {
            throw null;
        }
        return null;
    }

    // Drops every filter that yields none of the values from the iterator.
    private <T> void removeUnmatchedFilters(List<PackageParser.ActivityIntentInfo> lastActivityIntentFilters, IntentIteratorProvider<T> it, Iterator<T> iterator) {
        // Each value from iterator narrows the list further, so only filters containing every
        // value survive. For example, with values [SEND, VIEW], a filter whose actions are {SEND}
        // passes the first round and is removed in the second. The loop stops early once the list
        // is empty. A provider that returns a null iterator gets its filter removed at the first
        // value, and the list must support Iterator.remove.
        while (iterator.hasNext() && lastActivityIntentFilters.size() != 0) {
            T next = iterator.next();
            Iterator<PackageParser.ActivityIntentInfo> itr = lastActivityIntentFilters.iterator();
            sequence = (lastSequence + 101) % 128;
            while (itr.hasNext()) {
                sequence = (lastSequence + 109) % 128;
                boolean matched = false;
                Iterator<T> iter = it.getIterator(itr.next());
                while (iter != null) {
                    sequence = (lastSequence + 99) % 128;
                    if (!iter.hasNext()) {
                        break;
                    }
                    T obj = iter.next();
                    // Uses the value's equals method, so the value type decides what counts as a
                    // match; null entries in a filter never match.
                    if (obj != null && obj.equals(next)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    lastSequence = (sequence + 65) % 128;
                    itr.remove();
                }
            }
        }
    }

    /**
     * True as soon as any action of the filter is in shareActions. A filter whose actions iterator
     * is null, or which has no actions, gives false.
     */
    private boolean hasShareAction(PackageParser.ActivityIntentInfo intentInfo) {
        Iterator<String> actionsIterator = intentInfo.actionsIterator();
        sequence = (lastSequence + 121) % 128;
        if (!(actionsIterator != null)) {
            return false;
        }
        while (true) {
            sequence = (lastSequence + 105) % 128;
            if (actionsIterator.hasNext()) {
                sequence = (lastSequence + 19) % 128;
                if (shareActions.contains(actionsIterator.next())) {
                    sequence = (lastSequence + 77) % 128;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * The component is recorded in componentActivities before its filters are added, and filters
     * go to addFilter in list order. Only intentType "activity" triggers the priority adjustment,
     * so other types keep their declared priorities.
     */
    public final void addActivity(PackageParser.Activity activityinfo, String intentType) {
        lastSequence = (sequence + 31) % 128;
        this.componentActivities.put(activityinfo.getComponentName(), activityinfo);
        int size = activityinfo.intents.size();
        for (int i = 0; i < size; i++) {
            PackageParser.ActivityIntentInfo intentInfo = activityinfo.intents.get(i);
            // Positive priorities of activity filters are reset.
            if (intentInfo.getPriority() > 0 && "activity".equals(intentType)) {
                int i2 = lastSequence + 55;
                sequence = i2 % 128;
                boolean even = i2 % 2 == 0;
                if (even) {
                    intentInfo.setPriority(0);
                } else {
                    intentInfo.setPriority(1);
                }
            }
            addFilter(intentInfo);
        }
        int i3 = sequence + 87;
        lastSequence = i3 % 128;
        if (!(i3 % 2 != 0)) {
            throw null;
        }
    }

    public final void removeActivity(PackageParser.Activity activityinfo, String intentType) {
        int i = sequence + 53;
        lastSequence = i % 128;
        int i2 = i % 2;
        // Removal works by component name, so the activity object passed in need not be the
        // instance that was added.
        this.componentActivities.remove(activityinfo.getComponentName());
        int size = activityinfo.intents.size();
        for (int i3 = 0; i3 < size; i3++) {
            removeFilter(activityinfo.intents.get(i3));
            lastSequence = (sequence + 47) % 128;
        }
    }

    /**
     * Scans dest from the end and rejects the filter if a result already holds an activity with
     * the same name and package. For example, if dest has com.a/.Main, a second filter of
     * com.a/.Main is rejected. Objects.equals makes two null names or packages count as equal.
     */
    protected boolean allowActivityFilterResult(PackageParser.ActivityIntentInfo filter, List<ResolveInfo> dest) {
        sequence = (lastSequence + 7) % 128;
        ActivityInfo info = filter.activity.info;
        for (int i = dest.size() - 1; i >= 0; i--) {
            ActivityInfo destInfo = dest.get(i).activityInfo;
            if (Objects.equals(destInfo.name, info.name)
                    && Objects.equals(destInfo.packageName, info.packageName)) {
                return false;
            }
            sequence = (lastSequence + 73) % 128;
        }
        return true;
    }

    protected ResolveInfo newActivityResult(PackageParser.ActivityIntentInfo filter, int match, int userId) {
        PackageParser.Activity activity = filter.activity;
        // The owning package's mExtras must be a PackageSettingEx; any other type throws
        // ClassCastException here.
        PackageSettingEx setting = (PackageSettingEx) activity.owner.mExtras;
        // Components that fail ComponentMatcher for the current flags and user produce no result.
        boolean matches = ComponentMatcher.matches(activity.info, this.matchFlags, userId);
        if (!matches) {
            int i = sequence + 85;
            lastSequence = i % 128;
            if (!(i % 2 == 0)) {
                return null;
            }
            throw null;
        }
        // The ActivityInfo is built for this user's stored package state, and a null from the
        // builder means the activity yields no result.
        ActivityInfo generateActivityInfo = PackageInfoBuilder.buildActivityInfo(activity, this.matchFlags, setting.getUserState(userId), userId, null);
        if (generateActivityInfo != null) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = generateActivityInfo;
            if ((this.matchFlags & 64) != 0) {
                lastSequence = (sequence + 7) % 128;
                resolveInfo.filter = filter;
            }
            // Priority, default flag, label and icon come from the matched filter rather than the
            // activity, so one activity can report different values depending on which filter
            // matched.
            resolveInfo.priority = filter.getPriority();
            resolveInfo.preferredOrder = activity.owner.mPreferredOrder;
            resolveInfo.match = match;
            resolveInfo.isDefault = filter.hasDefault;
            resolveInfo.labelRes = filter.labelRes;
            resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
            resolveInfo.icon = filter.icon;
            return resolveInfo;
        }
        int i2 = sequence + 59;
        lastSequence = i2 % 128;
        if (!(i2 % 2 != 0)) {
            throw null;
        }
        return null;
    }

    @Override
    protected void sortResults(List list) {
        int i = (lastSequence + 109) % 128;
        sequence = i;
        // Collections.sort is stable, so results that prioritySorter ranks equal keep the order in
        // which the base class collected them.
        Collections.sort(list, prioritySorter);
        int i2 = i + 77;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    protected Object getOwnerActivity(PackageParser.ActivityIntentInfo filter) {
        int i = lastSequence + 69;
        sequence = i % 128;
        if (i % 2 != 0) {
            PackageParser.Activity activity = filter.activity;
            throw null;
        }
        // The filter's activity field is its owner, as also used by newActivityResult and
        // allowActivityFilterResult.
        PackageParser.Activity activity2 = filter.activity;
        int i2 = lastSequence + 121;
        sequence = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return activity2;
        }
        int i3 = 94 / 0;
        return activity2;
    }

    protected boolean isActivityFilterSkipped(PackageParser.ActivityIntentInfo intentInfo, int match) {
        int i = lastSequence;
        sequence = (i + 45) % 128;
        sequence = (i + 71) % 128;
        // Returns false for every filter and match value.
        return false;
    }

    /**
     * Base provider whose getIterator gives null, which removeUnmatchedFilters treats as a filter
     * with no values. Being an inner class, it and its subclasses need an enclosing
     * ActivityResolver to be created.
     */
    public class IntentIteratorProvider<E> {
        private static int lastSequence = 1;
        private static int sequence = 0;

        public IntentIteratorProvider() {
        }

        public Iterator<E> getIterator(PackageParser.ActivityIntentInfo intentInfo) {
            lastSequence = (sequence + 71) % 128;
            int i = sequence + 91;
            lastSequence = i % 128;
            if (i % 2 == 0) {
                int i2 = 38 / 0;
            }
            return null;
        }
    }

    /**
     * Supplies a filter's actions to removeUnmatchedFilters.
     */
    public class ActionsIteratorProvider extends IntentIteratorProvider<String> {
        private static int sequence = 1;
        private static int lastSequence = 0;

        public ActionsIteratorProvider() {
            super();
        }

        @Override
        public Iterator<String> getIterator(PackageParser.ActivityIntentInfo intentInfo) {
            int i = lastSequence + 5;
            sequence = i % 128;
            boolean even = i % 2 == 0;
            Iterator<String> actionsIterator = intentInfo.actionsIterator();
            if (even) {
                int i2 = 93 / 0;
            }
            int i3 = lastSequence + 103;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 23 / 0;
            }
            return actionsIterator;
        }
    }

    /**
     * Supplies a filter's authority entries; matching then depends on AuthorityEntry.equals.
     */
    public class AuthoritiesIteratorProvider extends IntentIteratorProvider<IntentFilter.AuthorityEntry> {
        private static int sequence = 1;
        private static int lastSequence = 0;

        public AuthoritiesIteratorProvider() {
            super();
        }

        @Override
        public Iterator<IntentFilter.AuthorityEntry> getIterator(PackageParser.ActivityIntentInfo intentInfo) {
            int i = lastSequence + 83;
            sequence = i % 128;
            if (!(i % 2 == 0)) {
                Iterator<IntentFilter.AuthorityEntry> authoritiesIterator = intentInfo.authoritiesIterator();
                int i2 = sequence + 77;
                lastSequence = i2 % 128;
                if (i2 % 2 != 0) {
                    throw null;
                }
                return authoritiesIterator;
            }
            intentInfo.authoritiesIterator();
            throw null;
        }
    }

    /**
     * Supplies a filter's data schemes.
     */
    public class SchemesIteratorProvider extends IntentIteratorProvider<String> {
        private static int sequence = 0;
        private static int lastSequence = 1;

        public SchemesIteratorProvider() {
            super();
        }

        @Override
        public Iterator<String> getIterator(PackageParser.ActivityIntentInfo intentInfo) {
            int i = (sequence + 75) % 128;
            lastSequence = i;
            if (i % 2 == 0) {
                Iterator<String> schemesIterator = intentInfo.schemesIterator();
                throw null;
            }
            return intentInfo.schemesIterator();
        }
    }

    /**
     * Supplies a filter's categories; a filter without categories may give a null iterator, which
     * removeUnmatchedFilters tolerates.
     */
    public class CategoriesIteratorProvider extends IntentIteratorProvider<String> {
        private static int sequence = 1;
        private static int lastSequence = 0;

        public CategoriesIteratorProvider() {
            super();
        }

        @Override
        public Iterator<String> getIterator(PackageParser.ActivityIntentInfo intentInfo) {
            lastSequence = (sequence + 25) % 128;
            Iterator<String> categoriesIterator = intentInfo.categoriesIterator();
            lastSequence = (sequence + 77) % 128;
            return categoriesIterator;
        }
    }

    static {
        // LinkedHashSet keeps insertion order and gives constant-time lookups for hasShareAction.
        LinkedHashSet<String> actions = new LinkedHashSet<>();
        shareActions = actions;
        actions.add("android.intent.action.SEND");
        actions.add("android.intent.action.SENDTO");
        actions.add("android.intent.action.SEND_MULTIPLE");
        actions.add("android.intent.action.VIEW");
        lastSequence = (sequence + 13) % 128;
    }
}
