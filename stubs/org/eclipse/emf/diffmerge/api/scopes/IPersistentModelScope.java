// Stand-in for EMF Diff/Merge.
package org.eclipse.emf.diffmerge.api.scopes;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * This has only one method, while the library's interface also declares load and save.
 */
public interface IPersistentModelScope {

	Resource getHoldingResource();

	interface Editable extends IPersistentModelScope {
	}
}
