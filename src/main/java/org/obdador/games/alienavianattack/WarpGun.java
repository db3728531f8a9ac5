/*
 * A cannon with a turning turret that fires three-bullet spreads taken from cannonPool. The
 * constructor sizes base, turret and bullets from height, builds a ten-point arc into trajectory
 * and attaches turret and gun to the object from getScene().a(8). startCharge sets charging and
 * hands an object built from trajectory, chargeTime and a ResultCallback to a; aimAt sets the
 * turret target and reopens a 0.2 fire window; each a(float) tick advances elapsedTime and turns
 * the turret. fire launches only while charging, inside that window and after the rate gap;
 * endFlight and a() clear charging.
 */
package org.obdador.games.alienavianattack;

import android.util.Log;

import org.anddev.andengine.b.d.c;
import org.obdador.games.alienavianattack.api.GameContext;
import org.obdador.games.alienavianattack.path.AbstractAttackPath;
import org.obdador.games.alienavianattack.sound.SoundManager;
import org.obdador.games.geometry.ShortPoint;

public final class WarpGun extends c implements
		org.obdador.games.alienavianattack.AlienConstants {
	private float baseWidth;
	private float baseHeight;
	private SoundManager audio;
	private float bulletHeight;
	private float bulletWidth;
	boolean charging;
	/**
	 * Last moment fire may shoot; startCharge and aimAt both set it 0.2 past elapsedTime.
	 */
	private float chargeEndTime;
	private BulletPool cannonPool;
	private float elapsedTime;
	private GameContext game;
	/**
	 * Shots per unit of elapsedTime; at 10 the gap between spreads is 30 / (10 * 30) = 0.1.
	 */
	private float fireRate;
	private float nextFireTime;
	private float turretHeight;
	private float turretWidth;
	private c turret;
	private float aimAngle;
	private org.anddev.andengine.b.c.a.i trajectory;
	private float trajectoryHeight;

	public WarpGun(final GameContext context, final float w,
			final float height, final float pH,
			final org.anddev.andengine.opengl.a.b.b bodyTexture,
			final org.anddev.andengine.opengl.a.b.b gunTexture, final SoundManager audio, final BulletPool cannonPool) {
		// Starts at -2000, -2000 with the same size as baseWidth and baseHeight below, e.g. height
		// 800 gives 100 by 28.
		super(-2000F, -2000F, height * 0.125F, height * 0.035F, bodyTexture);

		game = context;
		this.audio = audio;
		this.cannonPool = cannonPool;

		baseWidth = height * 0.125F;
		baseHeight = height * 0.035F;

		bulletWidth = height * 0.03125F;
		bulletHeight = height * 0.125F;

		// Only turretWidth scales with w; every other size scales with height.
		turretWidth = w * 0.0625F;
		turretHeight = height * 0.05F;

		trajectoryHeight = height * 0.8F;

		final float[][] path = new float[10][3];

		// Centres the base across w: with w 480 and baseWidth 100 it is 190.
		final float baseLocation = (w - baseWidth) / 2F;

		// Fills all ten rows of path with points between the two fixed angles, around a ShortPoint
		// whose second coordinate is pH + trajectoryHeight - 2 * baseHeight.
		AbstractAttackPath.fillArcPoints(path, true, 4.2097344F, 5.2778754F, 0,
				0F, trajectoryHeight, new ShortPoint(baseLocation, pH
						+ trajectoryHeight - baseHeight * 2F), 10);

		trajectory = new org.anddev.andengine.b.c.a.i(10);

		// Only the first two columns of each row are copied into trajectory; the third is not used
		// here.
		for (int i = 0; i < 10; i++) {
			trajectory.a(path[i][0], path[i][1]);
		}

		charging = false;

		fireRate = 10F;
		elapsedTime = 0F;
		nextFireTime = 0F;
		chargeEndTime = 0F;

		aimAngle = 0F;

		c(false);

		turret = new c(-2000F, -2000F, turretWidth,
				turretHeight, gunTexture);

		final org.anddev.andengine.b.e.c layer = context.getScene()
				.a(8);

		// The turret is added before the gun itself, both to the same object.
		layer.a(turret);

		layer.a(this);
	}

	@Override
	public final void a() {
		U();
		c(false);

		charging = false;

		I();
		L();

		// With all four timers at 0, the next charge can fire at once, since a nextFireTime of 0
		// never exceeds elapsedTime.
		elapsedTime = 0F;
		nextFireTime = 0F;
		chargeEndTime = 0F;
		aimAngle = 0F;
	}

	@Override
	protected final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);

		elapsedTime += pSecondsElapsed;

		final float currentAngle = turret.M();
		final float targetAngle = aimAngle;

		final float dAngle = Math.abs(currentAngle - targetAngle);

		// The turret turns only while charging and at least 2 off target, stepping 2 per tick:
		// from 5 toward 0 it goes 5, 3, 1, then stops 1 short.
		if ((charging) && !(dAngle < 2F)) {
			turret.i(turretWidth / 2F, turretHeight);

			if (currentAngle < targetAngle) {
				turret.b(currentAngle + 2F);
			} else {
				turret.b(currentAngle - 2F);
			}
		}
	}

	@Override
	public final void a_() {
		// Offsets the turret by half the width difference from h, e.g. baseWidth 100 and
		// turretWidth 30 give 35, and subtracts turretHeight - 2 from i.
		turret.a(h + (baseWidth - turretWidth) / 2F, i
				- turretHeight + 2F);
	}

	/**
	 * Ends the flight: the gun stops charging and its turret is hidden.
	 */
	void endFlight() {
		// With charging false, fire does nothing until startCharge runs again; the timers are left
		// as they are.
		charging = false;
		turret.c(false);
	}

	public final boolean isCharging() {
		return charging;
	}

	/**
	 * Fires a spread of three bullets while charging, once the fire delay has
	 * passed
	 */
	public final void fire() {
		if (charging) {
			// A spread needs both the rate gap to have passed and the aim window to still be open.
			if (!(elapsedTime < nextFireTime)
					&& !(elapsedTime > chargeEndTime)) {
				// The next spread is scheduled before any bullet is obtained, so an empty pool
				// still uses up this turn.
				nextFireTime = elapsedTime + 30F
						/ (fireRate * 30F);

				audio.playCannonShoot();

				final float xStart = h + baseWidth / 2F
						- bulletWidth / 2F;
				// Reads the field i, before the loop below declares its own i that hides it.
				final float yStart = i - bulletHeight;

				// The three bullets get sAngle, sAngle + 10 and sAngle + 20: with M at 30, that is
				// 20, 30 and 40.
				final float sAngle = turret.M() - 10F;
				Bullet bullet;

				for (int i = 0; i < 3; i++) {
					bullet = cannonPool.obtain();

					// A null from the pool only skips that bullet; the rest of the spread still
					// launches.
					if (bullet != null) {
						bullet.i(bulletWidth / 2F,
								bulletHeight);

						bullet.launch(xStart, yStart, sAngle + i * 10F);
					} else {
						Log.d("WARPGUN", "NO CANNON BULLETS!");
					}
				}
			}
		}
	}

	/**
	 * Starts the gun charging sequence
	 */
	public final void startCharge(final float chargeTime) {
		// A call while already charging is ignored, chargeTime included.
		if (!charging) {
			// chargeTime only goes into the object built below; the fire window is still just 0.2
			// past now.
			chargeEndTime = elapsedTime + 0.2F;
			charging = true;
			c(true);

			turret.c(true);

			final org.anddev.andengine.b.c.a.a path = new org.anddev.andengine.b.c.a.a(
					chargeTime, trajectory,
					new ResultCallback(
							this));

			a(path);
		}
	}

	/**
	 * Updates the aimed location. The turret turns towards it by 2 degrees per
	 * update.
	 */
	public final void aimAt(final float x, final float y) {
		// Each aim call extends the fire window, so fire keeps working only while aim calls keep
		// coming within 0.2 of each other.
		chargeEndTime = elapsedTime + 0.2F;

		// Middle of the base: h and i plus half of baseWidth and baseHeight.
		final float xCenter = h + baseWidth / 2F;
		final float yCenter = i + baseHeight / 2F;

		/*
		 * The y offset is negated, as screen y grows downwards
		 */
		final float aimAngleRadians = (float) Math.atan2(x - xCenter,
				-(y - yCenter));

		// With atan2 given (dx, -dy), the angle is measured from straight up: a target directly
		// above gives 0, one level to the right gives pi/2, and the result then goes through
		// c.c.a.
		aimAngle = org.anddev.andengine.c.c.a(aimAngleRadians);
	}
}
