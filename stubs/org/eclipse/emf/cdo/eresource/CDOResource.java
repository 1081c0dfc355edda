// Stand-in for the CDO client.
package org.eclipse.emf.cdo.eresource;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

/**
 * This is a concrete class, whereas CDO's CDOResource is an interface.
 */
public class CDOResource extends ResourceImpl implements EObject {

	public EClass eClass() {
		return EresourcePackage.eINSTANCE.getCDOResource();
	}

	public Resource eResource() {
		return this;
	}

	public EObject eContainer() {
		return null;
	}

	public EStructuralFeature eContainingFeature() {
		return null;
	}

	public EReference eContainmentFeature() {
		return null;
	}

	public EList<EObject> eContents() {
		return getContents();
	}

	public TreeIterator<EObject> eAllContents() {
		return getAllContents();
	}

	public boolean eIsProxy() {
		return false;
	}

	public EList<EObject> eCrossReferences() {
		return ECollections.emptyEList();
	}

	public Object eGet(EStructuralFeature feature_p) {
		return eGet(feature_p, true);
	}

	public Object eGet(EStructuralFeature feature_p, boolean resolve_p) {
		// Any feature but contents returns the resource set in this stub, while CDO's resource
		// reads each feature on its own.
		return feature_p == EresourcePackage.eINSTANCE.getCDOResource_Contents() ? getContents() : getResourceSet();
	}

	public boolean eIsSet(EStructuralFeature feature_p) {
		return eGet(feature_p) != null;
	}

	public void eSet(EStructuralFeature feature_p, Object newValue_p) {
		throw new UnsupportedOperationException();
	}

	public void eUnset(EStructuralFeature feature_p) {
		throw new UnsupportedOperationException();
	}

	public Object eInvoke(EOperation operation_p, EList<?> arguments_p) {
		throw new UnsupportedOperationException();
	}
}
