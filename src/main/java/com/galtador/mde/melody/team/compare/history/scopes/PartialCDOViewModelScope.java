/*
 * Narrows a CDO view scope to a fixed set of CDO IDs: covers tests ID membership, and getContents
 * keeps only covered children.
 */
package com.galtador.mde.melody.team.compare.history.scopes;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.cdo.common.id.CDOID;
import org.eclipse.emf.cdo.util.CDOUtil;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.ecore.EObject;

public class PartialCDOViewModelScope extends CDOViewModelScope {

	/**
	 * Membership uses CDOID equality; the lookup cost depends on the collection passed in.
	 */
	protected final Collection<CDOID> fIds;

	
	public PartialCDOViewModelScope(CDOView cdoView_p, Collection<CDOID> ids_p) {
		super(cdoView_p);
		fIds = ids_p;
	}

	/**
	 * Only elements whose CDO ID belongs to the given IDs are covered.
	 */
	@Override
	public boolean covers(EObject element_p) {
		// The object's CDO ID must be in fIds to be covered.
		CDOObject cdoObj = CDOUtil.getCDOObject(element_p);
		CDOID cdoID = cdoObj.cdoID();
		return fIds.contains(cdoID);
	}

	/**
	 * Filters the contents down to covered elements.
	 */
	@Override
	public List<EObject> getContents(EObject element_p) {
		List<EObject> raw = super.getContents(element_p);
		// Example: raw contents a, b, c with only a and c listed gives a, c; b and its subtree are
		// then not reached through this method.
		List<EObject> result = new LinkedList<EObject>();
		for (EObject current : raw) {
			if (covers(current)) {
				result.add(current);
			}
		}
		return result;
	}
	
}
