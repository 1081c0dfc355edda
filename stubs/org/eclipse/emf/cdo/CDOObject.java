// Stand-in for the CDO client.
package org.eclipse.emf.cdo;

import org.eclipse.emf.cdo.common.id.CDOID;
import org.eclipse.emf.ecore.EObject;

public interface CDOObject extends EObject {

	CDOID cdoID();
}
