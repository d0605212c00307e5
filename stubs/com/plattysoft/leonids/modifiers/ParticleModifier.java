// Stand-in for the particle effect library (not served by Maven Central): the type addModifier takes.
package com.plattysoft.leonids.modifiers;

public interface ParticleModifier {
}
