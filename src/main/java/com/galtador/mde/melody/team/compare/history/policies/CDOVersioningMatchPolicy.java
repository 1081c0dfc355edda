/*
 * Match policy that pairs elements by their CDO ID, so the same repository object seen in two
 * views matches whatever its contents.
 */
package com.galtador.mde.melody.team.compare.history.policies;

import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.cdo.common.id.CDOIDUtil;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.diffmerge.generic.api.scopes.ITreeDataScope;
import org.eclipse.emf.diffmerge.impl.policies.DefaultMatchPolicy;
import org.eclipse.emf.ecore.EObject;

public class CDOVersioningMatchPolicy extends DefaultMatchPolicy {
	
	public Object getMatchID(EObject element_p, ITreeDataScope<EObject> scope_p) {
		// Plain EObjects are adapted to their CDO counterpart first; the CDOID of that object is
		// the match key.
		CDOObject cdoObject = CDOUtil.getCDOObject(element_p);
		return CDOIDUtil.getCDOID(cdoObject);
	}

	public boolean keepMatchIDs() {
		return false;
	}
}
