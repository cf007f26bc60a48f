/*
 * Filter predicate that keeps only package entries whose sort value is zero or greater.
 */
package com.lannebex.apps.activitys

import com.lannebex.apps.model.PackageWrapperInfo

internal object SortNonNegative: (PackageWrapperInfo) -> Boolean {
	override fun invoke(it: PackageWrapperInfo): Boolean {
		return it.sort >= 0
	}
}
