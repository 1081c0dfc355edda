// Stand-in for the CDO client.
package org.eclipse.emf.cdo.util;

import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.ecore.EObject;

public final class CDOUtil {

	/**
	 * Non-CDO objects give null here, while CDO can wrap them as legacy objects.
	 */
	public static CDOObject getCDOObject(EObject object_p) {
		return object_p instanceof CDOObject ? (CDOObject) object_p : null;
	}
}
