// Stand-in for the CDO client.
package org.eclipse.emf.cdo;

import org.eclipse.emf.cdo.common.id.CDOID;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public class CDOObjectImpl extends DynamicEObjectImpl implements CDOObject {

	protected final CDOID fID;

	/**
	 * The ID is fixed at construction, unlike CDO, which assigns it on attach.
	 */
	public CDOObjectImpl(EClass eClass_p, CDOID id_p) {
		super(eClass_p);
		fID = id_p;
	}

	public CDOID cdoID() {
		return fID;
	}
}
