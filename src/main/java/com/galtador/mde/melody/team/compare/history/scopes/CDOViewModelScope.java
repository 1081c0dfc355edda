/*
 * Editable model scope backed by a CDOView, whose root resource holds the scope's root elements.
 * Elements without an EMF container are attached to that CDO resource through its contents
 * reference. Non-intrinsic IDs are the repository's CDO IDs, which cannot be set. The view is
 * already live, so load and unload do nothing, save reports cancel, and the originator is the
 * view's timestamp as text.
 */
package com.galtador.mde.melody.team.compare.history.scopes;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.cdo.CDOObject;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.eresource.EresourcePackage;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.diffmerge.api.scopes.IPersistentModelScope;
import org.eclipse.emf.diffmerge.impl.scopes.AbstractEditableModelScope;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.Resource;

public class CDOViewModelScope extends AbstractEditableModelScope implements IPersistentModelScope.Editable {

	protected final CDOView fCDOView;
	/**
	 * Renders day/month/two-digit year, time to the second, then milliseconds in parentheses.
	 */
	protected final SimpleDateFormat dateFormat = new SimpleDateFormat("dd'/'MM'/'yy HH:mm:ss' ('SSS'ms)'"); //$NON-NLS-1$
	
	public CDOViewModelScope(CDOView cdoView_p) {
		fCDOView = cdoView_p;
	}
	
	@Override
	public boolean add(EObject element_p) {
		boolean result = false;
		// With no root resource nothing is added and false is returned; otherwise the element
		// becomes a new root.
		Resource rootResource = getHoldingResource();
		if (rootResource != null) {
			result = rootResource.getContents().add(element_p);
		}
		return result;
	}
	
	/**
	 * @return the CDO view
	 */
	public CDOView getCDOView() {
		return fCDOView;
	}

	/**
	 * Falls back to the holding CDO resource for elements without a container.
	 */
	@Override
	public EObject getContainer(EObject element_p) {
		EObject result = super.getContainer(element_p);
		// Resources are excluded so a CDO resource is never reported as its own container.
		if (result == null && !(element_p instanceof Resource)) {
			Resource resource = element_p.eResource();
			if (resource instanceof EObject)
				result = (EObject) resource;
		}
		return result;
	}

	/**
	 * Falls back to the contents reference of the CDO resource for root elements.
	 */
	@Override
	public EReference getContainment(EObject element_p) {
		// Mirrors getContainer, so a root element's container and containment reference stay
		// consistent.
		EReference result = super.getContainment(element_p);
		if (result == null && !(element_p instanceof Resource)) {
			Resource resource = element_p.eResource();
			if (resource instanceof EObject)
				result = EresourcePackage.eINSTANCE.getCDOResource_Contents();
		}
		return result;
	}

	public List<EObject> getContents() {
		return getRawRoots();
	}


	public List<EObject> getRawRoots() {
		CDOResource rootResource = getHoldingResource();
		// Returns a read-only view of the live contents rather than a snapshot, or an empty list
		// when the view has no root resource.
		List<EObject> result = rootResource == null ?
				Collections.<EObject>emptyList() :
				Collections.unmodifiableList(rootResource.getContents());
		return result;
	}
	
	protected SimpleDateFormat getDateFormat() {
		return dateFormat;
	}

	@Override
	public Object tGetID(EObject element_p, boolean intrinsic_p) {
		// Extrinsic IDs of elements that are not CDO objects stay null.
		Object result = null;
		if (intrinsic_p) {
			// Intrinsic ID: default behaviour
			result = super.tGetID(element_p, intrinsic_p);
		} else if (element_p instanceof CDOObject) {
			CDOObject cdoObject = (CDOObject) element_p;
			// CDO ID
			result = cdoObject.cdoID();
		}
		return result;
	}
	
	@Override
	public CDOResource getHoldingResource() {
		return fCDOView.getRootResource();
	}

	public Object getOriginator() {
		// The view's timestamp identifies the repository state shown, which is why it serves as
		// the originator label.
		long timestamp = getCDOView().getTimeStamp();
		Date cdoDate = new Date(timestamp);
		String result = getDateFormat().format(cdoDate);
		return result;
	}
	
	public IStatus load() {
		return Status.OK_STATUS;
	}
	
	public boolean isLoaded() {
		return true;
	}
	
	protected boolean resolveProxies() {
		return true;
	}

	public IStatus save() {
		// Nothing is written by this scope, so saving reports cancel.
		return Status.CANCEL_STATUS;
	}
	
	@Override
	public boolean tSetID(EObject element_p, Object id_p, boolean intrinsic_p) {
		boolean result;
		// Only intrinsic IDs can be set; the CDO ID comes from the repository, so setting it fails
		// with false.
		if (intrinsic_p) {
			// Intrinsic ID: default behaviour
			result = super.tSetID(element_p, id_p, intrinsic_p);
		} else {
			// CDO ID is read-only
			result = false;
		}
		return result;
	}

	public void setStream(InputStream inputStream) {
	}
	
	/**
	 * Nothing was loaded by the scope, so no resources are released.
	 */
	public List<Resource> unload() {
		return Collections.emptyList();
	}
}
