// Stand-in for the CDO client.
package org.eclipse.emf.cdo.eresource;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

public class EresourcePackage {

	public static final EresourcePackage eINSTANCE = new EresourcePackage();

	/**
	 * This class has just two features and no owning package; CDO's generated CDOResource class
	 * has more features and sits in its package.
	 */
	protected final EClass fCDOResource = EcoreFactory.eINSTANCE.createEClass();
	protected final EReference fContents = EcoreFactory.eINSTANCE.createEReference();
	protected final EAttribute fResourceSet = EcoreFactory.eINSTANCE.createEAttribute();

	protected EresourcePackage() {
		fContents.setEType(EcorePackage.Literals.EOBJECT);
		fContents.setContainment(true);
		fContents.setUpperBound(-1);
		fResourceSet.setEType(EcorePackage.Literals.EJAVA_OBJECT);
		fCDOResource.getEStructuralFeatures().add(fContents);
		fCDOResource.getEStructuralFeatures().add(fResourceSet);
	}

	public EClass getCDOResource() {
		return fCDOResource;
	}

	public EReference getCDOResource_Contents() {
		return fContents;
	}

	public EAttribute getCDOResource_ResourceSet() {
		return fResourceSet;
	}
}
