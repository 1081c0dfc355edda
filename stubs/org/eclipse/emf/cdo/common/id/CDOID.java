// Stand-in for the CDO client.
package org.eclipse.emf.cdo.common.id;

public record CDOID(long value) {

	@Override
	public String toString() {
		return "L" + value;
	}
}
