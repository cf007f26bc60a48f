/*
 * Orders package entries by ascending sort value, since compareValues returns a negative, zero or
 * positive result.
 */
package com.lannebex.apps.activitys

import com.lannebex.apps.model.PackageWrapperInfo
import java.util.Comparator

class SortComparator: Comparator<PackageWrapperInfo> {
	override fun compare(o1: PackageWrapperInfo, o2: PackageWrapperInfo): Int {
		return compareValues(o1.sort,o2.sort)
	}
}
