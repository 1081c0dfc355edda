// Stand-in for EMF Diff/Merge.
package org.eclipse.emf.diffmerge.impl.policies;

import org.eclipse.emf.ecore.EStructuralFeature;

public class DefaultDiffPolicy {

	/**
	 * Every feature is compared but derived ones, whose values follow from the others.
	 */
	public boolean coverFeature(EStructuralFeature feature_p) {
		return !feature_p.isDerived();
	}
}
