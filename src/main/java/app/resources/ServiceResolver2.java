/*
 * Indexes parsed services and their intent filters, and answers service queries for a given user.
 * addService and removeService keep serviceMap, keyed by component name, in step with the
 * inherited filter registry. The query methods first store their flags in the instance field flags
 * and then hand off to the inherited queryIntent or queryInternal. The overridden hooks each cast
 * the generic IntentFilter to ServiceIntentInfo. buildResolveInfo reads flags, so a query method
 * must set it before results are built, and each later query overwrites it.
 */
package app.resources;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ServiceResolver2 extends ReceiverResolver {
    // Counters driving the opaque control-flow checks below
    private static int stateA = 1;
    private static int stateB;
    /**
     * Flags of the most recent query; buildResolveInfo passes them to ComponentMatcher and
     * PackageInfoBuilder and tests bit 64 in them.
     */
    private int flags;
    /**
     * Filled by addService and emptied per entry by removeService; the lookup key is the value of
     * service.getComponentName().
     */
    public final ArrayMap<ComponentName, PackageParser.Service> serviceMap = new ArrayMap<>();

    @Override
    protected Object resolve(IntentFilter intentFilter, int i, int i2) {
        int i3 = stateB + 105;
        stateA = i3 % 128;
        int i4 = i3 % 2 == 0 ? 0 : 1;
        // Any filter that is not a ServiceIntentInfo makes this cast throw ClassCastException.
        PackageParser.ServiceIntentInfo serviceIntentInfo = (PackageParser.ServiceIntentInfo) intentFilter;
        if (i4 == 1) {
            return buildResolveInfo(serviceIntentInfo, i, i2);
        }
        buildResolveInfo(serviceIntentInfo, i, i2);
        throw null;
    }

    @Override
    protected boolean isUnique(IntentFilter intentFilter, List list) {
        int i = stateB + 19;
        stateA = i % 128;
        int i2 = i % 2 == 0 ? 76 : 28;
        // The uniqueness test itself is isNotDuplicate, run against the results collected so far.
        PackageParser.ServiceIntentInfo serviceIntentInfo = (PackageParser.ServiceIntentInfo) intentFilter;
        if (i2 != 76) {
            boolean isNotDuplicate = isNotDuplicate(serviceIntentInfo, list);
            int i3 = stateA + 99;
            stateB = i3 % 128;
            return isNotDuplicate;
        }
        isNotDuplicate(serviceIntentInfo, list);
        throw null;
    }

    @Override
    protected IntentFilter[] newArray(int i) {
        stateA = (stateB + 107) % 128;
        // Returns a typed ServiceIntentInfo array of length i.
        PackageParser.ServiceIntentInfo[] newInfoArray = newInfoArray(i);
        stateA = (stateB + 31) % 128;
        return newInfoArray;
    }

    @Override
    protected Object getServiceFromFilter(IntentFilter intentFilter) {
        int i = stateB + 3;
        stateA = i % 128;
        if ((i % 2 == 0 ? 'U' : '(') == 'U') {
            getService((PackageParser.ServiceIntentInfo) intentFilter);
            throw null;
        }
        // Maps a filter back to the Service that declared it.
        return getService((PackageParser.ServiceIntentInfo) intentFilter);
    }

    @Override
    protected boolean matchesFlags(IntentFilter intentFilter, int i) {
        int i2 = stateB + 79;
        stateA = i2 % 128;
        boolean z = i2 % 2 == 0;
        boolean hasFlag = hasFlag((PackageParser.ServiceIntentInfo) intentFilter, i);
        if (!z) {
            return hasFlag;
        }
        int i3 = 37 / 0;
        return hasFlag;
    }

    @Override
    protected boolean matchesPackage(String str, IntentFilter intentFilter) {
        int i = stateA + 85;
        stateB = i % 128;
        boolean z = i % 2 != 0;
        // Delegates to matchesPackageName, so str must be non-null.
        boolean matchesPackageName = matchesPackageName(str, (PackageParser.ServiceIntentInfo) intentFilter);
        if (z) {
            throw null;
        }
        return matchesPackageName;
    }

    @Override
    public List<ResolveInfo> queryIntent(Intent intent, String str, boolean z, int i) {
        int i2 = stateA + 105;
        stateB = i2 % 128;
        // The boolean maps onto bit 65536 alone: true stores 65536, false stores 0. Either way,
        // bits left in flags by an earlier query are cleared.
        this.flags = z ? 65536 : 0;
        boolean z2 = z;
        List<ResolveInfo> queryIntent = super.queryIntent(intent, str, z2, i);
        int i3 = stateB + 3;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 64 / 0;
            return queryIntent;
        }
        return queryIntent;
    }

    public List<ResolveInfo> queryIntentFlags(Intent intent, String str, int i, int i2) {
        int i3 = stateA + 55;
        int i4 = i3 % 128;
        stateB = i4;
        int i5 = i3 % 2;
        boolean z = false;
        // Unlike queryIntent, every bit of i is kept in flags, so buildResolveInfo sees bits such
        // as 64.
        this.flags = i;
        boolean z2 = i5 != 0 ? (i | 65536) == 0 : (i & 65536) == 0;
        if (z2) {
            i4 += 123;
            stateA = i4 % 128;
        } else {
            z = true;
        }
        return super.queryIntent(intent, str, z, i2);
    }

    /**
     * Queries only the filters of the given services rather than every registered filter, and
     * returns null when the list is null. Services whose intents are null or empty are skipped.
     * For example, three services with 2, 0 and 1 filters yield two arrays, of length 2 and 1.
     */
    public List<ResolveInfo> queryServices(Intent intent, String str, int i, ArrayList<PackageParser.Service> arrayList, int i2) {
        int i3 = stateA + 67;
        int i4 = i3 % 128;
        stateB = i4;
        if (i3 % 2 == 0) {
            int i5 = 0;
            if (arrayList != null) {
                this.flags = i;
                boolean z;
                // Bit 65536 of i decides the boolean passed to queryInternal, while flags keeps
                // the whole value.
                if ((i & 65536) != 0) {
                    i4 += 71;
                    stateA = i4 % 128;
                    z = true;
                } else {
                    z = false;
                }
                int size = arrayList.size();
                ArrayList arrayList2 = new ArrayList(size);
                while (i5 < size) {
                    ArrayList<PackageParser.ServiceIntentInfo> arrayList3 = arrayList.get(i5).intents;
                    if (arrayList3 != null) {
                        stateA = (stateB + 25) % 128;
                        if (arrayList3.size() > 0) {
                            // The filters are copied into a fresh array, so the service's own
                            // intents list is not handed upward.
                            PackageParser.ServiceIntentInfo[] serviceIntentInfoArr = new PackageParser.ServiceIntentInfo[arrayList3.size()];
                            arrayList3.toArray(serviceIntentInfoArr);
                            arrayList2.add(serviceIntentInfoArr);
                        }
                    }
                    i5++;
                }
                return super.queryInternal(intent, str, z, arrayList2, i2);
            }
            return null;
        }
        throw null;
    }

    /**
     * Records the service under its component name, then registers each of its filters in list
     * order. service.intents must be non-null because its size is read.
     */
    public final void addService(PackageParser.Service service) {
        stateA = (stateB + 125) % 128;
        this.serviceMap.put(service.getComponentName(), service);
        int size = service.intents.size();
        int i3 = 0;
        while (i3 < size) {
            stateA = (stateB + 55) % 128;
            addFilter((PackageParser.ServiceIntentInfo) service.intents.get(i3));
            i3++;
            stateB = (stateA + 87) % 128;
        }
        stateB = (stateA + 59) % 128;
    }

    public final void removeService(PackageParser.Service service) {
        int i = stateA + 47;
        stateB = i % 128;
        int i2 = i % 2;
        // The map entry goes first, then each filter is unregistered, mirroring addService;
        // service.intents must be non-null here too.
        this.serviceMap.remove(service.getComponentName());
        int size = service.intents.size();
        for (int i3 = 0; i3 < size; i3++) {
            stateA = (stateB + 63) % 128;
            removeFilter((PackageParser.ServiceIntentInfo) service.intents.get(i3));
        }
    }

    /**
     * Walks the results collected so far from last to first. Returns false as soon as an entry
     * matches this filter's service on both name and packageName, otherwise true; an empty list
     * gives true. Each entry must carry a non-null serviceInfo.
     */
    protected boolean isNotDuplicate(PackageParser.ServiceIntentInfo serviceIntentInfo, List<ResolveInfo> list) {
        stateB = (stateA + 125) % 128;
        ServiceInfo serviceInfo = serviceIntentInfo.service.info;
        int size = list.size() - 1;
        while (size >= 0) {
            ServiceInfo serviceInfo2 = list.get(size).serviceInfo;
            // The == comparisons test whether the two String references are the same object.
            if (serviceInfo2.name == serviceInfo.name) {
                stateA = (stateB + 83) % 128;
                if (serviceInfo2.packageName == serviceInfo.packageName) {
                    return false;
                }
            }
            size--;
        }
        return true;
    }

    protected PackageParser.ServiceIntentInfo[] newInfoArray(int i) {
        int i2 = stateA;
        int i3 = i2 + 77;
        stateB = i3 % 128;
        int i4 = i3 % 2 != 0 ? 'H' : ' ';
        Object obj = new PackageParser.ServiceIntentInfo[i];
        if (i4 == ' ') {
            int i5 = i2 + 37;
            stateB = i5 % 128;
            int i6 = i5 % 2;
            return (PackageParser.ServiceIntentInfo[]) obj;
        }
        throw null;
    }

    protected boolean matchesPackageName(String str, PackageParser.ServiceIntentInfo serviceIntentInfo) {
        int i = stateA + 83;
        stateB = i % 128;
        int i2 = i % 2;
        // Compares the query's package name against the package that owns the filter's service;
        // str must be non-null.
        boolean equals = str.equals(serviceIntentInfo.service.owner.packageName);
        int i3 = stateB + 105;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        return equals;
    }

    /**
     * Turns a matched filter into a ResolveInfo for user i2, with i stored as the match value. It
     * returns null when ComponentMatcher rejects the service for that user under the current
     * flags. The owner's mExtras must hold a PackageSettingEx, whose state for user i2 feeds
     * buildServiceInfo.
     */
    protected ResolveInfo buildResolveInfo(PackageParser.ServiceIntentInfo serviceIntentInfo, int i, int i2) {
        PackageParser.Service service = serviceIntentInfo.service;
        PackageSettingEx packageSettingEx = (PackageSettingEx) service.owner.mExtras;
        if (!ComponentMatcher.matches(service.info, this.flags, i2)) {
            return null;
        }
        ServiceInfo serviceInfo = PackageInfoBuilder.buildServiceInfo(service, this.flags, packageSettingEx.getUserState(i2), i2, null);
        // A null ServiceInfo from buildServiceInfo means the service has no result for this user.
        if (serviceInfo != null) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.serviceInfo = serviceInfo;
            // Bit 64 of flags attaches the matching filter to the result; without it, filter stays
            // unset.
            if ((this.flags & 64) != 0) {
                stateA = (stateB + 81) % 128;
                resolveInfo.filter = serviceIntentInfo;
            }
            // Ranking comes from the filter's priority and the owning package's preferred order;
            // the label and icon come from the filter itself.
            resolveInfo.priority = serviceIntentInfo.getPriority();
            resolveInfo.preferredOrder = service.owner.mPreferredOrder;
            resolveInfo.match = i;
            resolveInfo.isDefault = serviceIntentInfo.hasDefault;
            resolveInfo.labelRes = serviceIntentInfo.labelRes;
            resolveInfo.nonLocalizedLabel = serviceIntentInfo.nonLocalizedLabel;
            resolveInfo.icon = serviceIntentInfo.icon;
            stateB = (stateA + 15) % 128;
            return resolveInfo;
        }
        int i7 = stateA + 65;
        stateB = i7 % 128;
        if ((i7 % 2 == 0 ? '/' : ' ') == '/') {
            return null;
        }
        throw null;
    }

    @Override
    protected void sortList(List list) {
        int i = stateA + 21;
        stateB = i % 128;
        int i2 = i % 2;
        // Sorts in place with the comparator shared from ReceiverResolver, so results follow its
        // ordering.
        Collections.sort(list, ReceiverResolver.resultComparator);
        int i3 = stateB + 41;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? ';' : 'E') != 'E') {
            return;
        }
        throw null;
    }

    protected Object getService(PackageParser.ServiceIntentInfo serviceIntentInfo) {
        int i = stateB;
        int i2 = i + 61;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // The owning Service is read straight from the filter's service field, with no lookup in
        // serviceMap.
        PackageParser.Service service = serviceIntentInfo.service;
        int i4 = i + 19;
        stateA = i4 % 128;
        if ((i4 % 2 == 0 ? 'O' : '%') == '%') {
            return service;
        }
        throw null;
    }

    protected boolean hasFlag(PackageParser.ServiceIntentInfo serviceIntentInfo, int i) {
        int i2 = stateA + 57;
        stateB = i2 % 128;
        return i2 % 2 != 0;
    }
}
