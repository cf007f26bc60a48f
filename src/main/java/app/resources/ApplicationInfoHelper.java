/*
 * Writes the given split-name array straight into the ApplicationInfo's splitNames field.
 */
package app.resources;

import android.content.pm.ApplicationInfo;

public final class ApplicationInfoHelper {

	public static void setSplitNames(ApplicationInfo applicationInfo, String[] splitNames) {
		applicationInfo.splitNames = splitNames;
	}
}
