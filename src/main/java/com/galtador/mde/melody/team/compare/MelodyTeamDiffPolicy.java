package com.galtador.mde.melody.team.compare;

import org.eclipse.emf.diffmerge.impl.policies.DefaultDiffPolicy;

/**
 * The diff policy that the team comparisons share.
 */
public class MelodyTeamDiffPolicy extends DefaultDiffPolicy {
}
