// Stand-in for EMF Diff/Merge.
package org.eclipse.emf.diffmerge.impl.policies;

public class DefaultMatchPolicy {
}
