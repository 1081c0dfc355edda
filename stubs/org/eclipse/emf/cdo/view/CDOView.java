// Stand-in for the CDO client.
package org.eclipse.emf.cdo.view;

import org.eclipse.emf.cdo.eresource.CDOResource;

/**
 * This is a class, whereas CDO's CDOView is an interface.
 */
public class CDOView {

	protected final long fTimeStamp;
	protected final CDOResource fRootResource;

	public CDOView(long timeStamp_p, CDOResource rootResource_p) {
		fTimeStamp = timeStamp_p;
		fRootResource = rootResource_p;
	}

	public CDOResource getRootResource() {
		return fRootResource;
	}

	public long getTimeStamp() {
		return fTimeStamp;
	}
}
