/*
 * Registers two hooks on a proxied service: a plain ProxyMethodHook, and one that answers
 * search-info lookups by reading the named activity's "android.app.searchable" metadata and
 * building a SearchableInfo from it. Both method names come from decrypt, which reverses a
 * 16-round TEA-style cipher over char pairs and trims the result to a given length. Results are
 * cached per ComponentName inside the hook instance, so repeated lookups for one component parse
 * its XML only once.
 */
package app.resources;

import android.content.ComponentName;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class SearchInfoLoader extends TracingInvocationHandler2 {
	private static int state = 1, lastState;
	/**
	 * These are the cipher's four 16-bit keys: key0 and key1 mix into the left half's update, and
	 * key2 and key3 into the right half's.
	 */
	public static char key1 = '\u6e3e';
	public static char key3 = '\u7470';
	public static char key2 = '\uc11a';
	public static char key0 = '\u72f3';

    public SearchInfoLoader(Object orig) {
        super(orig);
    }

    @Override
    protected void registerHooks() {
        ProxyMethodHook passThroughHook = new ProxyMethodHook();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] firstName = new Object[1];
        // The sign of the uptime plus 17 gives the output length, which is 18 once uptime is
        // positive.
        decrypt("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17, firstName);
        addService(((String) firstName[0]).intern(), passThroughHook);
        SearchableInfoHook searchableInfoHook = new SearchableInfoHook();
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        Object[] secondName = new Object[1];
        decrypt("", 17 - (pressedStateDuration >> 16), secondName);
        addService(((String) secondName[0]).intern(), searchableInfoHook);
        // With state at its initial 1, next is 14, which is even. The ternary then gives 66, so
        // registration returns here.
        int next = state + 13;
        lastState = next % 128;
        if ((next % 2 != 0 ? 52 : 66) != 52) {
            return;
        }
        try {
            int unused = 95 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

	// Decrypts char pairs with a 16-round TEA-style block cipher.
	private static void decrypt(String text, int length, Object[] resultHolder) {
		char[] textChars = text != null ? text.toCharArray() : null;
		String result;

		// The shared CipherState.index tracks the current pair position, which is why the loop
		// runs under the lock.
		synchronized (CipherState.lock) {
			char[] decrypted = new char[textChars.length];
			CipherState.index = 0;
			char[] block = new char[2];
			while (true) {
				int index = CipherState.index;
				if (index >= textChars.length) {
					break;
				}
				block[0] = textChars[index];
				index++;
				block[1] = textChars[index];
				// Each pair starts from sum 58224 and subtracts 40503 per round, running TEA's
				// rounds in reverse. The char casts keep every half at 16 bits.
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					char right = block[1];
					char left = block[0];
					// The right half is undone first using the current left half, then the left
					// half is undone using the new right half, which reverses the order of the
					// encrypting updates.
					char newRight = (char) (right - (left + sum ^ (left << 4) + key2 ^ (left >>> 5) + key3));
					block[1] = newRight;
					block[0] = (char) (left - ((newRight << 4) + key0 ^ newRight + sum ^ (newRight >>> 5) + key1));
					sum -= 40503;
				}
				int position = CipherState.index;
				decrypted[position] = block[0];
				decrypted[position + 1] = block[1];
				CipherState.index = position + 2;
			}
			// Only the first length chars are kept, which drops any padding from the last pair, so
			// length must not exceed the text's length.
			result = new String(decrypted, 0, length);
		}

		resultHolder[0] = result;
	}

	// Builds the SearchableInfo from the component's own searchable metadata, cached per component.
	static class SearchableInfoHook extends ProxyMethodHook {
		private static int lastState;
		private static int state = 1;
		private final Map<ComponentName, Object> cache = new HashMap<>();

		private SearchableInfoHook() {}

		@Override
		public Object handle(Object who, Method method, Object... args) throws Throwable {
			// Either parity branch reads args[0] as the ComponentName and returns null when it is
			// null.
			int next = SearchableInfoHook.state + 83;
			lastState = next % 128;
			int parity = next % 2;
			int flag = 1;
			Object searchableInfo = null;
			ComponentName componentName;
			if ((parity != 0 ? 0 : 1) != 1) {
				componentName = (ComponentName) args[0];
				if ((componentName == null ? 1 : 0) != 0) {
					return null;
				}
			} else {
				componentName = (ComponentName) args[0];
				if (componentName == null) {
					return null;
				}
			}
			// GET_META_DATA makes the returned info carry the metadata that loadXmlMetaData reads
			// below.
			PackageItemInfo activityInfo = PackageManagerClient.get().getActivityInfo(componentName, PackageManager.GET_META_DATA);
			if (activityInfo == null) {
				// With state at 1, probe is 74 and current becomes 26, both even, so a missing
				// activity yields null.
				int current = SearchableInfoHook.state;
				int probe = current + 73;
				lastState = probe % 128;
				if (probe % 2 != 0) {
					try {
						int unused = 18 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
				current += 25;
				lastState = current % 128;
				if ((current % 2 != 0 ? 0 : flag) != 0) {
					return null;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			// A stored null still counts as present, so a component whose metadata built to null
			// is not parsed again.
			if ((cache.containsKey(componentName) ? 74 : 98) != 98) {
				searchableInfo = cache.get(componentName);
			} else {
				// The metadata is loaded through the host context's PackageManager. A null parser
				// leaves the result null with nothing cached, so the next call tries again.
				XmlResourceParser xmlResourceParser = activityInfo.loadXmlMetaData(AppContext2.getContext().getPackageManager(), "android.app.searchable");
				if (xmlResourceParser != null) {
					searchableInfo = ReflectUtils.callStaticMethod(android.app.SearchableInfo.class, "getActivityMetaData", AppContext2.getContext(), xmlResourceParser, componentName);
					// The parser is closed once SearchableInfo has been built from it, before the
					// result is cached.
					xmlResourceParser.close();
					cache.put(componentName, searchableInfo);
				}
			}
			return searchableInfo;
		}
	}
}
