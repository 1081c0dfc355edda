/*
 * Diff policy for CDO-backed models that leaves the resource set feature of a CDO resource out of
 * the comparison and otherwise uses the inherited coverage. For values outside the scope, it
 * covers only references that are neither containment, container nor transient.
 */
package com.galtador.mde.melody.team.compare.history.policies;

import com.galtador.mde.melody.team.compare.MelodyTeamDiffPolicy;

import org.eclipse.emf.cdo.eresource.EresourcePackage;
import org.eclipse.emf.diffmerge.generic.api.scopes.ITreeDataScope;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CDOVersioningDiffPolicy extends MelodyTeamDiffPolicy {
	
	@Override
	public boolean coverFeature(EStructuralFeature feature_p) {
		// The resource set of a CDO resource is never covered
		final boolean result;
		if(feature_p == EresourcePackage.eINSTANCE.getCDOResource_ResourceSet()) {
			result = false;
		} else {
			// Obtain default
			result = super.coverFeature(feature_p);
		}
		return result;
	}
	
	public boolean coverOutOfScopeValue(EObject element_p, Object reference_p, ITreeDataScope<EObject> scope_p) {
		// The argument is cast without a check, so callers must pass an EReference here.
		EReference eReference = (EReference) reference_p;
		return !eReference.isContainment() && !eReference.isContainer() && !eReference.isTransient();
	}
}
