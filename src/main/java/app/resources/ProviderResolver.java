/*
 * Resolves intents against the intent filters of content providers, registering each provider once
 * by component name and indexing its filters in the inherited resolver. Callers query through
 * queryIntent, queryProviders or queryProvidersList; each first stores the request flags in the
 * flags field and then hands off to the superclass, which calls back into the overridden hooks.
 * Those hooks unwrap each ProviderIntentInfo to its Provider, build one ResolveInfo per match,
 * reject a filter whose provider already appears in the result list, and sort with the inherited
 * priority comparator. Because the hooks read flags, it must be set before the superclass query
 * runs.
 */
package app.resources;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser.Provider;
import android.content.pm.PackageParser.ProviderIntentInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.util.ArrayMap;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Intent resolver that matches {@link ProviderIntentInfo} intent filters.
 */
class ProviderResolver extends ReceiverResolver {

	// Scrambled counters that are updated along every call path.
	private static int sequence, counter = 1;

	/**
	 * Request flags of the current query; newProviderResult reads them to test enablement, build
	 * the ProviderInfo and decide whether to attach the matched filter.
	 */
	private int flags;
	/**
	 * Registered providers keyed by component name; addProvider checks it so that a provider added
	 * twice keeps only its first registration.
	 */
	public final ArrayMap<ComponentName, Provider> providers = new ArrayMap<ComponentName, Provider>();

	@Override
	protected Object newResult(IntentFilter filter, int match, int userId) {
		counter = (sequence + 79) % 128;
		// newProviderResult can give null when the provider is disabled or yields no ProviderInfo.
		ResolveInfo res = newProviderResult((ProviderIntentInfo) filter, match, userId);
		counter = (sequence + 5) % 128;
		return res;
	}

	@Override
	protected boolean allowFilterResult(IntentFilter filter, List list) {
		int i = counter + 37;
		sequence = i % 128;
		ProviderIntentInfo info = (ProviderIntentInfo) filter;
		if (i % 2 == 0) {
			return allowProviderResult(info, list);
		}
		allowProviderResult(info, list);
		throw null;
	}

	@Override
	protected IntentFilter[] newArray(int size) {
		int i = sequence + 117;
		counter = i % 128;
		ProviderIntentInfo[] array = newProviderArray(size);
		if (i % 2 == 0) {
			int unused = 74 / 0;
		}
		return array;
	}

	@Override
	protected Object filterToLabel(IntentFilter filter) {
		sequence = (counter + 5) % 128;
		// The label for a filter is its owning Provider object, not a string.
		Object label = getProvider((ProviderIntentInfo) filter);
		sequence = (counter + 123) % 128;
		return label;
	}

	@Override
	protected boolean isFilterStopped(IntentFilter filter, int userId) {
		int i = counter + 73;
		sequence = i % 128;
		boolean stopped = isProviderStopped((ProviderIntentInfo) filter, userId);
		if (i % 2 != 0) {
			int unused = 31 / 0;
		}
		return stopped;
	}

	@Override
	protected boolean isPackageForFilter(String packageName, IntentFilter filter) {
		int i = counter + 61;
		sequence = i % 128;
		boolean matches = isPackageForProvider(packageName, (ProviderIntentInfo) filter);
		if (i % 2 != 0) {
			int unused = 21 / 0;
		}
		return matches;
	}

	public final void addProvider(Provider provider) {
		int i = counter + 89;
		sequence = i % 128;
		if (i % 2 == 0) {
			// A component already in the map is ignored entirely, so its filters are not indexed a
			// second time.
			if (providers.containsKey(provider.getComponentName())) {
				return;
			}
			// The map entry is written before the filters are indexed, so the duplicate check
			// above sees it on the next call.
			providers.put(provider.getComponentName(), provider);
			final int NI = provider.intents.size();
			int j = 0;
			while (j < NI) {
				int k = sequence + 121;
				counter = k % 128;
				if (k % 2 != 0) {
					addFilter(provider.intents.get(j));
					j++;
					continue;
				}
				addFilter(provider.intents.get(j));
				j += 112;
			}
			return;
		}
		providers.containsKey(provider.getComponentName());
		throw null;
	}

	public final void removeProvider(Provider provider) {
		// Removal of the map entry is keyed by component name, but the filters removed below are
		// those of the provider passed in, not of the stored entry.
		providers.remove(provider.getComponentName());
		final int NI = provider.intents.size();
		sequence = (counter + 55) % 128;
		int j;
		// With no intent filters the loop body is skipped and only the map entry is dropped.
		if ((j = 0) < NI) {
			do {
				counter = (sequence + 43) % 128;
				removeFilter(provider.intents.get(j));
				++j;

			} while (j < NI);
		}
	}

	protected Object getProvider(ProviderIntentInfo input) {
		int i = sequence + 1;
		counter = i % 128;
		Provider p = input.provider;
		if (i % 2 != 0) {
			return p;
		}
		throw null;
	}

	protected boolean isPackageForProvider(String packageName, ProviderIntentInfo filter) {
		sequence = (counter + 113) % 128;
		// Compares against the package that owns the filter's provider; a null packageName throws
		// NullPointerException here.
		boolean equals = packageName.equals(filter.provider.owner.packageName);
		counter = (sequence + 95) % 128;
		return equals;
	}

	protected ProviderIntentInfo[] newProviderArray(int size) {
		int seq = sequence;
		counter = (seq + 13) % 128;
		// Creates an empty typed array of the requested length for the superclass to fill.
		ProviderIntentInfo[] array = new ProviderIntentInfo[size];
		int i = seq + 113;
		counter = i % 128;
		if (i % 2 != 0) {
			return array;
		}
		throw null;
	}

	// Rejects the filter if a result for the same provider is already in the list.
	protected boolean allowProviderResult(ProviderIntentInfo filter, List<ResolveInfo> list) {
		int i = sequence + 57;
		counter = i % 128;
		final ProviderInfo filterPi = filter.provider.info;
		int j;
		if (i % 2 == 0) {
			j = list.size() % 1;
		} else {
			j = list.size() - 1;
		}
		// Scans the collected results from the last entry downward and returns false at the first
		// one matching both class name and package.
		for (; j >= 0; j--) {
			final ProviderInfo destPi = list.get(j).providerInfo;
			if (destPi.name == filterPi.name) {
				int k = sequence + 23;
				counter = k % 128;
				if (k % 2 == 0) {
					int unused = 65 / 0;
				}
				if (destPi.packageName == filterPi.packageName) {
					return false;
				}
			}
		}
		return true;
	}

	protected ResolveInfo newProviderResult(ProviderIntentInfo filter, int match, int userId) {
		int i = sequence + 31;
		counter = i % 128;
		final Provider provider = filter.provider;
		final PackageSettingEx ps = (PackageSettingEx) provider.owner.mExtras;
		if (i % 2 != 0) {
			// A provider that is disabled or does not match the flags for this user gives null, so
			// the match adds no result.
			if (!ComponentStateChecker.isEnabledAndMatch(provider.info, this.flags, userId)) {
				return null;
			}
			// The ProviderInfo is built with the user state held in the PackageSettingEx stored in
			// the owning package's extras.
			final ProviderInfo pi = ComponentInfoFactory.generateProviderInfo(provider, this.flags,
					ps.getUserState(userId), userId, null);
			if (pi == null) {
				counter = (sequence + 87) % 128;
				return null;
			}
			final ResolveInfo res = new ResolveInfo();
			res.providerInfo = pi;
			// The matched filter is attached only on request: flags MATCH_DEFAULT_ONLY |
			// GET_RESOLVED_FILTER set res.filter, while MATCH_DEFAULT_ONLY alone leaves it unset.
			if ((this.flags & PackageManager.GET_RESOLVED_FILTER) != 0) {
				counter = (sequence + 5) % 128;
				res.filter = filter;
			}
			// Priority, default flag, label and icon come from the filter; preferredOrder comes
			// from the owning package.
			res.priority = filter.getPriority();
			res.preferredOrder = provider.owner.mPreferredOrder;
			res.match = match;
			res.isDefault = filter.hasDefault;
			res.labelRes = filter.labelRes;
			res.nonLocalizedLabel = filter.nonLocalizedLabel;
			res.icon = filter.icon;
			return res;
		}
		ComponentStateChecker.isEnabledAndMatch(provider.info, this.flags, userId);
		throw null;
	}

	@Override
	protected void sortResults(List list) {
		int i = counter + 73;
		sequence = i % 128;
		if (i % 2 == 0) {
			Collections.sort(list, ReceiverResolver.prioritySorter);
			return;
		}
		Collections.sort(list, ReceiverResolver.prioritySorter);
		throw null;
	}

	@Override
	public List<ResolveInfo> queryIntent(Intent intent, String resolvedType, boolean defaultOnly, int userId) {
		if (defaultOnly) {
			counter = (sequence + 119) % 128;
		}
		// Only the default-only bit survives here, so flags left over from an earlier
		// queryProviders call are cleared before results are built.
		this.flags = defaultOnly ? PackageManager.MATCH_DEFAULT_ONLY : 0;
		List<ResolveInfo> list = super.queryIntent(intent, resolvedType, defaultOnly, userId);
		counter = (sequence + 23) % 128;
		return list;
	}

	public List<ResolveInfo> queryProviders(Intent intent, String resolvedType, int flags, int userId) {
		this.flags = flags;
		// The default-only bit is taken from the caller's flags; all the flags stay in this.flags
		// for the result hooks.
		final boolean defaultOnly = (flags & PackageManager.MATCH_DEFAULT_ONLY) != 0;
		if (!defaultOnly) {
			counter = (sequence + 103) % 128;
		} else {
			counter = (sequence + 3) % 128;
		}
		return super.queryIntent(intent, resolvedType, defaultOnly, userId);
	}

	/**
	 * Returns a {@link List} of {@link ResolveInfo} objects for {@link Provider}
	 * components that match the given {@link Intent}.
	 *
	 * @return A {@link List} of {@link ResolveInfo} for each {@link Provider} which
	 * has a {@link ProviderIntentInfo} that matches the given {@link Intent}.
	 */
	public List<ResolveInfo> queryProvidersList(Intent intent, String resolvedType,
												int flags, ArrayList<Provider> allProviders, int userId) {
		if (allProviders == null) {
			int i = counter + 75;
			sequence = i % 128;
			if (i % 2 == 0) {
				return null;
			}
			throw null;
		}
		this.flags = flags;
		final boolean defaultOnly;
		if ((flags & PackageManager.MATCH_DEFAULT_ONLY) != 0) {
			sequence = (counter + 101) % 128;
			defaultOnly = true;
		} else {
			defaultOnly = false;
		}
		// Each provider with a non-null, non-empty filter list contributes one array; providers
		// with 2, 0 and null filters give listCut a single array of length 2.
		final int N = allProviders.size();
		// N only sets the starting capacity; listCut can end up holding fewer arrays than there
		// are providers.
		final ArrayList listCut = new ArrayList<ProviderIntentInfo[]>(N);
		for (int i = 0; i < N; ++i) {
			final ArrayList<ProviderIntentInfo> intentFilters
					= allProviders.get(i).intents;
			if (intentFilters != null) {
				counter = (sequence + 83) % 128;
				if (intentFilters.size() > 0) {
					sequence = (counter + 29) % 128;
					final ProviderIntentInfo[] array = new ProviderIntentInfo[intentFilters.size()];
					intentFilters.toArray(array);
					listCut.add(array);
				}
			}
		}

		// Matching runs over the gathered filter arrays, using the same result hooks as
		// queryIntent.
		return super.queryIntentFromList(intent, resolvedType, defaultOnly, listCut, userId);
	}

	protected boolean isProviderStopped(ProviderIntentInfo filter, int userId) {
		// Returns false whatever the user, so no provider filter is ever treated as stopped.
		counter = ((sequence = (counter + 113) % 128) + 67) % 128;
		return false;
	}
}
