// Stand-in for EMF Diff/Merge.
package org.eclipse.emf.diffmerge.generic.api.scopes;

import java.util.List;

public interface ITreeDataScope<E> {

	List<E> getContents();

	List<E> getContents(E element_p);
}
