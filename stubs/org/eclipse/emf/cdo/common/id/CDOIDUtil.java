// Stand-in for the CDO client.
package org.eclipse.emf.cdo.common.id;

import org.eclipse.emf.cdo.CDOObject;

public final class CDOIDUtil {

	public static CDOID getCDOID(Object object_p) {
		return object_p instanceof CDOObject ? ((CDOObject) object_p).cdoID() : null;
	}
}
