/*
 * Builds two versions of a small tree in separate CDO views and prints their differences, first
 * with full scopes and then with the new side limited to chosen CDOIDs. compare indexes each scope
 * depth-first by the match ID from MATCH, pairs old and new elements through that index, and
 * prints the attribute changes that DIFF covers, then the elements left unpaired on either side.
 */
package com.galtador.mde.melody.team.compare.history.example;

import java.util.*;

import org.eclipse.emf.cdo.CDOObjectImpl;
import org.eclipse.emf.cdo.common.id.CDOID;
import org.eclipse.emf.cdo.eresource.CDOResource;
import org.eclipse.emf.cdo.view.CDOView;
import org.eclipse.emf.ecore.*;

import com.galtador.mde.melody.team.compare.history.policies.*;
import com.galtador.mde.melody.team.compare.history.scopes.*;

/**
 * Does the comparison engine's part on two versions of a model held in CDO views.
 */
public class CompareVersions {

	public static final EClass NODE = EcoreFactory.eINSTANCE.createEClass();
	public static final EAttribute NAME = EcoreFactory.eINSTANCE.createEAttribute();
	public static final EReference CHILDREN = EcoreFactory.eINSTANCE.createEReference();
	static {
		NAME.setName("name");
		NAME.setEType(EcorePackage.Literals.ESTRING);
		// Makes name the ID attribute, which the scope's intrinsic tGetID and tSetID read and
		// write through getEIDAttribute.
		NAME.setID(true);
		CHILDREN.setEType(NODE);
		CHILDREN.setContainment(true);
		CHILDREN.setUpperBound(-1);
		NODE.getEStructuralFeatures().addAll(List.of(NAME, CHILDREN));
		EcoreFactory.eINSTANCE.createEPackage().getEClassifiers().add(NODE);
	}
	static final CDOVersioningMatchPolicy MATCH = new CDOVersioningMatchPolicy();
	static final CDOVersioningDiffPolicy DIFF = new CDOVersioningDiffPolicy();

	public static void main(String[] args_p) {
		// Both versions reuse CDOIDs 1, 2, 4 and 5; 3 is only old, 6 only new, and node 2 is
		// renamed; the timestamps are one hour apart.
		CDOView v1 = view(1_700_000_000_000L, node(1, "team", node(2, "Ann", node(5, "job")), node(3, "Bob"), node(4, "Cy")));
		CDOView v2 = view(1_700_003_600_000L, node(1, "team", node(2, "Anna", node(5, "job")), node(4, "Cy"), node(6, "Dan")));
		compare(new CDOViewModelScope(v1), new CDOViewModelScope(v2));
		// The tests expect a partial scope's getContents(element) to list only children whose
		// CDOID is in the set, so neither Cy (4) nor job (5) is indexed on the new side.
		compare(new CDOViewModelScope(v1), new PartialCDOViewModelScope(v2, Set.of(new CDOID(2), new CDOID(6))));
	}

	@SuppressWarnings("unchecked")
	public static EObject node(long id_p, String name_p, EObject... children_p) {
		EObject result = new CDOObjectImpl(NODE, new CDOID(id_p));
		result.eSet(NAME, name_p);
		((List<EObject>) result.eGet(CHILDREN)).addAll(List.of(children_p));
		return result;
	}

	static CDOView view(long timeStamp_p, EObject root_p) {
		CDOResource resource = new CDOResource();
		resource.getContents().add(root_p);
		return new CDOView(timeStamp_p, resource);
	}

	static void compare(CDOViewModelScope old_p, CDOViewModelScope new_p) {
		System.out.println(old_p.getOriginator() + " -> " + new_p.getOriginator());
		// Indexing the new side first lets each old element remove its partner, so a new element
		// pairs at most once and only unpaired new elements remain for the last step;
		// LinkedHashMap keeps the output in tree order.
		Map<Object, EObject> news = index(new_p, new_p.getContents(), new LinkedHashMap<>());
		index(old_p, old_p.getContents(), new LinkedHashMap<>()).forEach((id, older) -> {
			EObject newer = news.remove(id);
			if (newer == null)
				System.out.println("  only old: " + id);
			else for (EAttribute attribute : NODE.getEAllAttributes())
				if (DIFF.coverFeature(attribute) && !Objects.equals(older.eGet(attribute), newer.eGet(attribute)))
					System.out.println("  " + id + "." + attribute.getName() + ": " + older.eGet(attribute) + " -> " + newer.eGet(attribute));
		});
		news.keySet().forEach(id -> System.out.println("  only new: " + id));
	}

	static Map<Object, EObject> index(CDOViewModelScope scope_p, List<EObject> elements_p, Map<Object, EObject> result_p) {
		for (EObject element : elements_p) {
			// A repeated match ID overwrites the element indexed earlier.
			result_p.put(MATCH.getMatchID(element, scope_p), element);
			// Children come from the scope, so a partial scope prunes whole subtrees.
			index(scope_p, scope_p.getContents(element), result_p);
		}
		return result_p;
	}
}
