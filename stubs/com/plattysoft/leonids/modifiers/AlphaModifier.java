// Stand-in for the particle effect library (not served by Maven Central): a fade that nothing draws.
package com.plattysoft.leonids.modifiers;

public class AlphaModifier implements ParticleModifier {

	public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
	}
}
