// Stand-in for EMF Diff/Merge.
package org.eclipse.emf.diffmerge.impl.scopes;

import java.util.List;

import org.eclipse.emf.diffmerge.generic.api.scopes.ITreeDataScope;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class AbstractEditableModelScope implements ITreeDataScope<EObject> {

	public abstract boolean add(EObject element_p);

	public EObject getContainer(EObject element_p) {
		return element_p.eContainer();
	}

	public EReference getContainment(EObject element_p) {
		return element_p.eContainmentFeature();
	}

	public List<EObject> getContents(EObject element_p) {
		return element_p.eContents();
	}

	public boolean covers(EObject element_p) {
		return getContents().contains(EcoreUtil.getRootContainer(element_p));
	}

	public Object tGetID(EObject element_p, boolean intrinsic_p) {
		EAttribute idAttribute = element_p.eClass().getEIDAttribute();
		return intrinsic_p && idAttribute != null ? element_p.eGet(idAttribute) : null;
	}

	public boolean tSetID(EObject element_p, Object id_p, boolean intrinsic_p) {
		EAttribute idAttribute = element_p.eClass().getEIDAttribute();
		boolean result = intrinsic_p && idAttribute != null;
		if (result)
			element_p.eSet(idAttribute, id_p);
		return result;
	}
}
