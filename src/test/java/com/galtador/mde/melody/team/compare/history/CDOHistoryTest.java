/*
 * Checks the CDO view scopes and the versioning match and diff policies, each test building its
 * own nodes with CompareVersions.node and its own view. Cases cover containment, both kinds of ID,
 * views with no resource, filtering by a CDOID set that changes, and which features and values the
 * policies cover.
 */
package com.galtador.mde.melody.team.compare.history;

import static com.galtador.mde.melody.team.compare.history.example.CompareVersions.*;
import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.*;

import org.eclipse.emf.cdo.common.id.CDOID;
import org.eclipse.emf.cdo.eresource.*;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcorePackage.Literals;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

import com.galtador.mde.melody.team.compare.history.policies.*;
import com.galtador.mde.melody.team.compare.history.scopes.*;

public class CDOHistoryTest {

	/**
	 * A null resource_p is allowed; tests pass it where the scope's roots don't matter.
	 */
	static CDOViewModelScope scope(long timeStamp_p, CDOResource resource_p) {
		return new CDOViewModelScope(new CDOView(timeStamp_p, resource_p));
	}

	@Test
	public void viewScopePresentsTheView() throws Exception {
		CDOResource resource = new CDOResource();
		// The timestamp is parsed from fixed digits so that the originator below can be checked;
		// the test expects day/month/year order with milliseconds in parentheses.
		CDOViewModelScope scope = scope(new SimpleDateFormat("yyMMddHHmmssSSS").parse("261218090503007").getTime(), resource);
		EObject child = node(2, "b"), root = node(1, "a", child);
		assertTrue(scope.add(root));
		assertEquals(List.of(root), scope.getContents());
		// For a root, the test expects the resource and its contents reference rather than the
		// null that eContainer and eContainmentFeature give.
		assertSame(resource, scope.getContainer(root));
		assertSame(EresourcePackage.eINSTANCE.getCDOResource_Contents(), scope.getContainment(root));
		assertSame(root, scope.getContainer(child));
		assertSame(CHILDREN, scope.getContainment(child));
		// Without the intrinsic flag, the ID is expected to be the CDOID and cannot be set; with
		// it, the name attribute, which NODE marks as its ID, is read and written.
		assertEquals(new CDOID(2), scope.tGetID(child, false));
		assertFalse(scope.tSetID(child, new CDOID(3), false));
		assertTrue(scope.tSetID(child, "c", true));
		assertEquals("c", scope.tGetID(child, true));
		assertEquals("18/12/26 09:05:03 (007ms)", scope.getOriginator());
	}

	@Test
	public void viewScopeEdgeCases() {
		CDOViewModelScope scope = scope(0, new CDOResource());
		// EcoreUtil.create makes a plain dynamic object, not a CDOObject, so there is no CDOID to
		// return.
		assertNull(scope.tGetID(EcoreUtil.create(NODE), false));
		assertThrows(UnsupportedOperationException.class, () -> scope.getContents().clear());
		// A view with no resource gives no roots and refuses additions.
		assertTrue(scope(0, null).getContents().isEmpty());
		assertFalse(scope(0, null).add(node(1, "a")));
	}

	@Test
	public void partialScopeFollowsTheIDs() {
		EObject a = node(2, "a"), b = node(3, "b"), c = node(4, "c"), root = node(1, "r", a, b, c);
		Set<CDOID> ids = new HashSet<CDOID>(List.of(new CDOID(2), new CDOID(4)));
		// Only getContents(element) is used, so a view with no resource suffices.
		PartialCDOViewModelScope scope = new PartialCDOViewModelScope(new CDOView(0, null), ids);
		assertEquals(List.of(a, c), scope.getContents(root));
		// The set is changed after construction, and the test expects the scope to see the change.
		ids.add(new CDOID(3));
		assertEquals(List.of(a, b, c), scope.getContents(root));
	}

	@Test
	public void matchPolicyMatchesVersionsByCDOID() {
		CDOVersioningMatchPolicy policy = new CDOVersioningMatchPolicy();
		// The same CDOID with different names and scopes gives equal match IDs; a different CDOID
		// does not.
		Object id = policy.getMatchID(node(5, "a"), scope(1, null));
		assertEquals(id, policy.getMatchID(node(5, "b"), scope(2, null)));
		assertNotEquals(id, policy.getMatchID(node(6, "a"), scope(2, null)));
		assertFalse(policy.keepMatchIDs());
	}

	@Test
	public void diffPolicyCoversFeaturesAndValues() {
		CDOVersioningDiffPolicy policy = new CDOVersioningDiffPolicy();
		// The resource-set attribute is left out, while contents is covered.
		assertFalse(policy.coverFeature(EresourcePackage.eINSTANCE.getCDOResource_ResourceSet()));
		assertTrue(policy.coverFeature(EresourcePackage.eINSTANCE.getCDOResource_Contents()));
		// Among these references, out-of-scope values are covered only for a class's super types;
		// passing an attribute makes the call throw ClassCastException.
		assertTrue(policy.coverOutOfScopeValue(null, Literals.ECLASS__ESUPER_TYPES, null));
		assertFalse(policy.coverOutOfScopeValue(null, Literals.EPACKAGE__ECLASSIFIERS, null));
		assertFalse(policy.coverOutOfScopeValue(null, Literals.ECLASSIFIER__EPACKAGE, null));
		assertFalse(policy.coverOutOfScopeValue(null, Literals.ECLASS__EALL_SUPER_TYPES, null));
		assertThrows(ClassCastException.class, () -> policy.coverOutOfScopeValue(null, NAME, null));
	}
}
