// Stand-in for the particle effect library (not served by Maven Central): it takes the calls and draws nothing.
package com.plattysoft.leonids;

import android.app.Activity;
import android.view.View;

import com.plattysoft.leonids.modifiers.ParticleModifier;

public class ParticleSystem {

	/**
	 * All arguments are ignored here; the library sets up a pool of up to maxParticles particles
	 * from the drawable.
	 */
	public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
	}

	public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
		return this;
	}

	public ParticleSystem setRotationSpeed(float rotationSpeed) {
		return this;
	}

	public ParticleSystem setAcceleration(float acceleration, int angle) {
		return this;
	}

	public ParticleSystem setFadeOut(long millisecondsBeforeEnd) {
		return this;
	}

	public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
		return this;
	}

	public ParticleSystem addModifier(ParticleModifier modifier) {
		return this;
	}

	/**
	 * In the library this starts emitting particles from the emitter view at the given rate; this
	 * stub ignores both arguments and draws nothing.
	 */
	public void emit(View emitter, int particlesPerSecond) {
	}
}
