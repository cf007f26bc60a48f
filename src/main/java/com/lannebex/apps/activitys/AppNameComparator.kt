/*
 * Orders package entries alphabetically by their appName values, using Kotlin's compareValues for
 * the comparison.
 */
package com.lannebex.apps.activitys

import com.lannebex.apps.model.PackageWrapperInfo
import java.util.Comparator

class AppNameComparator: Comparator<PackageWrapperInfo> {
	override fun compare(o1: PackageWrapperInfo, o2: PackageWrapperInfo): Int = compareValues(o1.appName, o2.appName)
}
