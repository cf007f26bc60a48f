/*
 * Indexes content provider components and answers intent queries for them, overriding hooks of the
 * StateListAnimator resolver base so that they work on PackageParser.ProviderIntentInfo filters.
 * addProvider and removeProvider maintain mProviders, keyed by component name, and visit each of
 * the provider's intent filters. The query entry points store the caller's flags in mFlags before
 * delegating to the base. buildResolveInfo later reads mFlags to decide whether a provider
 * qualifies and whether the matched filter is attached. mFlags is a plain, unsynchronized field
 * shared by all queries. Most methods also step the static counters sGuard and sCursor.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProviderManager extends StateListAnimator {
    public static int sCursor;
    public static int sGuard = 1;
    /**
     * Flags of the most recent query; each query method sets it before delegating, and
     * buildResolveInfo reads it.
     */
    public int mFlags;
    /**
     * Registered providers keyed by component name; addProvider ignores a component that is
     * already present.
     */
    public final ArrayMap<ComponentName, PackageParser.Provider> mProviders = new ArrayMap<>();

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public boolean Application(String str, IntentFilter intentFilter) {
        int i = sCursor + 5;
        sGuard = i % 128;
        if (!(i % 2 == 0)) {
            // A filter belongs to package str when the package name of its provider's owner equals
            // str.
            boolean isOwnedBy = isOwnedBy(str, (PackageParser.ProviderIntentInfo) intentFilter);
            int i2 = sGuard + 73;
            sCursor = i2 % 128;
            int i3 = i2 % 2;
            return isOwnedBy;
        }
        isOwnedBy(str, (PackageParser.ProviderIntentInfo) intentFilter);
        throw null;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public boolean StateListAnimator(IntentFilter intentFilter, int userId) {
        int i = sGuard + 25;
        sCursor = i % 128;
        PackageParser.ProviderIntentInfo providerIntentInfo = (PackageParser.ProviderIntentInfo) intentFilter;
        if (i % 2 == 0) {
            // The result comes from checkFlags, which reads neither the filter nor the user.
            return checkFlags(providerIntentInfo, userId);
        }
        checkFlags(providerIntentInfo, userId);
        throw null;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public boolean TaskDescription(IntentFilter intentFilter, List list) {
        int i = sGuard + 9;
        sCursor = i % 128;
        PackageParser.ProviderIntentInfo providerIntentInfo = (PackageParser.ProviderIntentInfo) intentFilter;
        if (i % 2 == 0) {
            // isNewProvider reports whether the filter's provider is absent from the results
            // gathered so far in list.
            boolean isNewProvider = isNewProvider(providerIntentInfo, list);
            int i3 = sCursor + 7;
            sGuard = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 17 / 0;
            }
            return isNewProvider;
        }
        isNewProvider(providerIntentInfo, list);
        throw null;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public IntentFilter[] TaskDescription(int size) {
        int i = sGuard + 79;
        sCursor = i % 128;
        int i2 = i % 2;
        // Lets the base allocate arrays of the concrete filter type; every slot starts as null.
        PackageParser.ProviderIntentInfo[] infos = newInfoArray(size);
        int i3 = sCursor + 11;
        sGuard = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 92 / 0;
        }
        return infos;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public void StateListAnimator(List list) {
        int i = sGuard + 117;
        sCursor = i % 128;
        if ((i % 2 != 0 ? '\'' : '-') == '-') {
            // Sorts the list in place using the base's shared PendingIntent comparator.
            Collections.sort(list, StateListAnimator.PendingIntent);
            return;
        }
        Collections.sort(list, StateListAnimator.PendingIntent);
        throw null;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public List<ResolveInfo> Activity(Intent intent, String resolvedType, boolean allowDynamicSplits, int userId) {
        int flags = 0;
        // Turns the boolean into the 65536 bit of mFlags so buildResolveInfo sees the same
        // setting; false leaves mFlags at 0, clearing any flags left by an earlier query.
        if (allowDynamicSplits) {
            int i = sCursor;
            int i2 = i + 97;
            sGuard = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 67;
            sGuard = i4 % 128;
            int i5 = i4 % 2;
            flags = 65536;
        }
        this.mFlags = flags;
        return super.Activity(intent, resolvedType, allowDynamicSplits, userId);
    }

    /**
     * Keeps the full flags for buildResolveInfo and hands the base only a boolean taken from the
     * 65536 bit. Example: flags 65536 | 128 store mFlags = 65664 and pass true.
     */
    public List<ResolveInfo> queryProviders(Intent intent, String resolvedType, int flags, int userId) {
        int i = sGuard + 113;
        sCursor = i % 128;
        boolean z = false;
        this.mFlags = flags;
        if (i % 2 != 0) {
            if ((flags ^ 65536) != 0) {
                z = true;
            }
        } else {
            if ((flags & 65536) != 0) {
                z = true;
            }
        }
        List<ResolveInfo> list = super.Activity(intent, resolvedType, z, userId);
        int i2 = sGuard + 81;
        sCursor = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    public List<ResolveInfo> queryProviderList(Intent intent, String resolvedType, int flags, ArrayList<PackageParser.Provider> providers, int userId) {
        int i = sCursor;
        int i2 = i + 77;
        int guard = i2 % 128;
        sGuard = guard;
        int i3 = i2 % 2;
        // A null provider list returns null rather than an empty list, and in that case mFlags is
        // left unchanged.
        if (providers == null) {
            return null;
        }
        this.mFlags = flags;
        boolean z;
        // Only the 65536 bit becomes the boolean for the base query; the other bits stay in
        // mFlags.
        if ((flags & 65536) != 0) {
            int i4 = i + 65;
            sGuard = i4 % 128;
            int i5 = i4 % 2;
            z = true;
        } else {
            int i4 = guard + 109;
            sCursor = i4 % 128;
            int i5 = i4 % 2;
            z = false;
        }
        int size = providers.size();
        ArrayList arrayList = new ArrayList(size);
        int i6 = 0;
        while (i6 < size) {
            int i7 = sCursor + 43;
            sGuard = i7 % 128;
            if ((i7 % 2 == 0 ? 'H' : 'T') != 'T') {
                List<PackageParser.ProviderIntentInfo> list = providers.get(i6).intents;
                throw null;
            }
            // Providers whose intents are null or empty add nothing. Example: three providers with
            // 2 intents, no intents and null intents yield a single array of length 2.
            List<PackageParser.ProviderIntentInfo> list2 = providers.get(i6).intents;
            if (list2 != null) {
                int i8 = sGuard + 57;
                sCursor = i8 % 128;
                int i9 = i8 % 2;
                if (list2.size() > 0) {
                    int i10 = sGuard + 33;
                    sCursor = i10 % 128;
                    int i11 = i10 % 2;
                    arrayList.add((PackageParser.ProviderIntentInfo[]) list2.toArray(new PackageParser.ProviderIntentInfo[list2.size()]));
                }
            }
            i6++;
        }
        // The base query searches only the per-provider filter arrays gathered above, not every
        // registered filter.
        return super.ActionBar(intent, resolvedType, z, arrayList, userId);
    }

    public final void addProvider(PackageParser.Provider p) {
        // Adding a component twice does nothing, so the intents of a known component are not
        // visited again.
        if (this.mProviders.containsKey(p.getComponentName())) {
            return;
        }
        this.mProviders.put(p.getComponentName(), p);
        // Unlike queryProviderList, this assumes p.intents is non-null.
        int size = p.intents.size();
        int i = sCursor + 1;
        sGuard = i % 128;
        for (int i2 = 0; i2 < size; i2++) {
            int i3 = sCursor + 61;
            sGuard = i3 % 128;
            getProvider((PackageParser.ProviderIntentInfo) p.intents.get(i2));
        }
        int i4 = sGuard + 125;
        sCursor = i4 % 128;
    }

    public final void removeProvider(PackageParser.Provider p) {
        int i = sCursor + 69;
        sGuard = i % 128;
        // Removes the entry by component name without checking that it was registered, then still
        // passes each intent to the inherited StateListAnimator(IntentFilter) hook.
        this.mProviders.remove(p.getComponentName());
        int size = p.intents.size();
        for (int i2 = 0; i2 < size; i2++) {
            int i3 = sCursor + 5;
            sGuard = i3 % 128;
            StateListAnimator((PackageParser.ProviderIntentInfo) p.intents.get(i2));
        }
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public Object TaskDescription(IntentFilter filter, int match, int userId) {
        int i = sGuard + 41;
        sCursor = i % 128;
        int i2 = i % 2;
        // The base's per-match hook; the result is null when buildResolveInfo rejects the
        // provider.
        ResolveInfo resolveInfo = buildResolveInfo((PackageParser.ProviderIntentInfo) filter, match, userId);
        int i3 = sCursor + 87;
        sGuard = i3 % 128;
        if (i3 % 2 != 0) {
            return resolveInfo;
        }
        throw null;
    }

    public ResolveInfo buildResolveInfo(PackageParser.ProviderIntentInfo filter, int match, int userId) {
        int i = sCursor + 91;
        sGuard = i % 128;
        int i1 = i % 2;
        PackageParser.Provider provider = filter.provider;
        // Per-user package state comes from the owner's mExtras, which must hold a
        // PackageSettingEx or the cast fails.
        PackageSettingEx extras = (PackageSettingEx) provider.owner.mExtras;
        // AssistContent.Activity screens the provider info against mFlags and userId; a false
        // result returns null without building anything.
        if (AssistContent.Activity(provider.info, this.mFlags, userId)) {
            // FragmentManager.Activity builds the per-user ProviderInfo from the provider, mFlags
            // and the package's state for userId; a null from it also returns null.
            ProviderInfo info = FragmentManager.Activity(provider, this.mFlags, extras.TaskDescription(userId), userId);
            if (info == null) {
                return null;
            }
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.providerInfo = info;
            // The matched filter is attached only when the query's flags include
            // GET_RESOLVED_FILTER.
            if ((this.mFlags & PackageManager.GET_RESOLVED_FILTER) != 0) {
                int i2 = sCursor + 123;
                sGuard = i2 % 128;
                resolveInfo.filter = filter;
                if (i2 % 2 == 0) {
                    int i3 = 4 / 0;
                }
            }
            // Priority, default flag, label and icon come from the filter, and preferredOrder from
            // the owning package.
            resolveInfo.priority = filter.getPriority();
            resolveInfo.preferredOrder = provider.owner.mPreferredOrder;
            resolveInfo.match = match;
            resolveInfo.isDefault = filter.hasDefault;
            resolveInfo.labelRes = filter.labelRes;
            resolveInfo.nonLocalizedLabel = filter.nonLocalizedLabel;
            resolveInfo.icon = filter.icon;
            int i4 = sCursor + 121;
            sGuard = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 34 / 0;
            }
            return resolveInfo;
        }
        int i6 = sGuard + 109;
        sCursor = i6 % 128;
        int i7 = i6 % 2;
        return null;
    }

    public PackageParser.ProviderIntentInfo[] newInfoArray(int size) {
        int i = sCursor;
        int i2 = i + 71;
        sGuard = i2 % 128;
        PackageParser.ProviderIntentInfo[] infos = new PackageParser.ProviderIntentInfo[size];
        int i3 = i + 83;
        sGuard = i3 % 128;
        return infos;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.StateListAnimator
    public Object Activity(IntentFilter filter) {
        int i = sGuard + 93;
        sCursor = i % 128;
        int i2 = i % 2;
        PackageParser.ProviderIntentInfo providerIntentInfo = (PackageParser.ProviderIntentInfo) filter;
        // Maps a filter back to the provider that owns it.
        Object provider = getProvider(providerIntentInfo);
        int i3 = sGuard + 55;
        sCursor = i3 % 128;
        int i4 = i3 % 2;
        return provider;
    }

    public Object getProvider(PackageParser.ProviderIntentInfo info) {
        int i = sCursor + 123;
        sGuard = i % 128;
        int i2 = i % 2;
        // Returns the provider object that the filter references; mProviders is not consulted.
        PackageParser.Provider provider = info.provider;
        int i3 = sCursor + 113;
        sGuard = i3 % 128;
        int i4 = i3 % 2;
        return provider;
    }

    public boolean checkFlags(PackageParser.ProviderIntentInfo intent, int userId) {
        // Neither intent nor userId is read; the result depends only on the counters.
        int i = sGuard + 125;
        sCursor = i % 128;
        if (i % 2 == 0) {
            return false;
        }
        throw null;
    }

    public boolean isOwnedBy(String str, PackageParser.ProviderIntentInfo info) {
        int i = sGuard + 17;
        sCursor = i % 128;
        int i1 = i % 2;
        // str must be non-null; if the owner's package name is null, equals simply returns false.
        boolean equals = str.equals(info.provider.owner.packageName);
        int i2 = sGuard + 69;
        sCursor = i2 % 128;
        int i3 = i2 % 2;
        return equals;
    }

    public boolean isNewProvider(PackageParser.ProviderIntentInfo newProviderInfo, List<ResolveInfo> providerOfSameProviders) {
        ProviderInfo newProvider = newProviderInfo.provider.info;
        // Scans the gathered results from the end; if no entry matches, the provider counts as new
        // and true is returned.
        for (int i = providerOfSameProviders.size() - 1; i >= 0; i--) {
            ProviderInfo providerInfo = providerOfSameProviders.get(i).providerInfo;
            // A match requires both name and packageName to be the same String objects as the new
            // provider's.
            if (providerInfo.name == newProvider.name && providerInfo.packageName == newProvider.packageName) {
                int i2 = sGuard + 13;
                sCursor = i2 % 128;
                return i2 % 2 != 0;
            }
        }
        int i3 = sGuard + 83;
        sCursor = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }
}
