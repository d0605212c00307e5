// Stand-in for the particle effect library (not served by Maven Central): a scale change that nothing draws.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier implements ParticleModifier {

	public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
	}
}
