package org.obdador.games.alienavianattack;

import org.anddev.andengine.b.d.b;
import org.anddev.andengine.b.e.c;
import org.anddev.andengine.opengl.a.b.d;

/**
 * A segmented meter laid out on a single line between a start cap and an end
 * cap. The number of visible segments follows the meter's progress value, and
 * the number of segments is limited by the render width the meter is built
 * with.
 */
public final class SegmentedMeter implements org.anddev.andengine.f.c.a_2, AlienConstants {
	private final b[] segments;
	private final b startCap;
	private final b endCap;
	private final int segmentCount;
	private final int totalSlots;
	private final int blendSource;
	private final int blendDestination;
	private float segmentWidth;
	private float y;
	private float upperThreshold;
	private float lowerThreshold;
	private float slotTime;
	private float height;
	private float capWidth;
	private float startX;
	/** The percent of the bar scaled to fit the number of slots. */
	private float slotPercent;

	/** Elapsed time toward the next segment state change. */
	private float elapsed;
	/** The animation time for the next state change. */
	private float nextTick;
	/** The internal segment cursor position. */
	private int segmentCursor;
	/** A linear progress indicator. */
	private float progress;
	/** Flag indicator for running animations on the meter. */
	private boolean animating;
	/** The fixed animation durations of the barber pole animation. */
	private static final long[] FRAME_DURATIONS = {
		250, 250
	};
	/** The fixed animation frames of the barber pole animation. */
	private static final int[] FRAME_INDICES = {
		2, 3
	};
	/**
	 * Allow a single frame to be forced across the entire bar. This flag should
	 * be used when you do not want any "barber pole" animation to be applied to
	 * your display object.
	 */
	private int forcedFrame;

	private final d startCapTexture;
	private final d segmentTexture;
	private final d endCapTexture;

	private final SegmentDirection direction;

	/**
	 * Build a segmented meter.
	 * 
	 * @param layer
	 *            the layer the meter will render
	 * @param blendSource
	 *            the source blend factor of each sprite, set when it is reset
	 *            or revealed
	 * @param blendDestination
	 *            the destination blend factor of each sprite, set when it is
	 *            reset or revealed
	 * @param startCapTexture
	 *            a source texture region for the start cap of the meter
	 * @param segTexture
	 *            a source texture region to represent a single segment
	 * @param endCapTexture
	 *            a source texture region for the end cap of the meter
	 * @param direction
	 *            the direction to progress, either LEFT to RIGHT or RIGHT to
	 *            LEFT.
	 * @param animationTime
	 *            the total animation time for the full reveal of this meter
	 *            from start to finish.
	 * @param yellowZone
	 *            any value between 0.0 and 1.0, below which caps and segments
	 *            use the middle state frame
	 * @param redZone
	 *            any value between 0.0 and 1.0, below which caps and segments
	 *            play the warning animation
	 * @param segWidth
	 *            the width of each segment to be added to the bar
	 * @param capWidth
	 *            the width of each segment cap
	 * @param x
	 *            the horizontal draw starting point of the meter
	 * @param y
	 *            the vertical draw starting point for all segments and caps, a
	 *            shared baseline
	 * @param totalRenderWidth
	 *            the maximum allowable rendered width of the entire meter
	 * @param segHeight
	 *            the height of all segments and caps in this meter
	 */
	public SegmentedMeter(c layer, int blendSource, int blendDestination,
			d startCapTexture, d segTexture,
			d endCapTexture, SegmentDirection direction,
			float animationTime, float yellowZone, float redZone,
			float segWidth, float capWidth, float x,
			float y, float totalRenderWidth, float segHeight) {
		this.blendSource = blendSource;
		this.blendDestination = blendDestination;

		this.startCapTexture = startCapTexture;
		this.segmentTexture = segTexture;
		this.endCapTexture = endCapTexture;
		this.direction = direction;

		this.upperThreshold = yellowZone;
		this.lowerThreshold = redZone;
		this.segmentWidth = segWidth;
		this.capWidth = capWidth;
		this.startX = x;
		this.y = y;
		this.height = segHeight;

		// Segments fill the width left after both caps. For example, width 100, caps of 10 and
		// segments of 8 give round(80 / 8) = 10 segments.
		this.segmentCount = Math.round((totalRenderWidth - (this.capWidth * 2))
				/ this.segmentWidth);

		// Each cap counts as one slot, so the reveal in d() takes one step per segment plus two.
		this.totalSlots = this.segmentCount + 2;
		// With 10 segments there are 12 slots, so each slot is about 8.33 percent and each reveal
		// step takes animationTime / 12.
		this.slotPercent = 100.0F / this.totalSlots;
		this.slotTime = animationTime / this.totalSlots;

		// Segments begin one cap width to the right of x, whatever the direction.
		float realStartX = this.startX + this.capWidth;
		// dynamically position the caps
		// we need to take the direction into account here
		if (this.direction == SegmentDirection.LEFT_TO_RIGHT) {
			// Left to right puts the start cap at x and the end cap just past the last segment.
			// The other direction swaps the two.
			this.startCap = new b(this.startX, this.y,
					this.capWidth, this.height, this.startCapTexture.clone());
			this.endCap = new b(realStartX
					+ (this.segmentCount * this.segmentWidth), this.y,
					this.capWidth, this.height, this.endCapTexture.clone());
		}
		else {
			this.startCap = new b(realStartX
					+ (this.segmentCount * this.segmentWidth), this.y,
					this.capWidth, this.height, this.startCapTexture.clone());
			this.endCap = new b(this.startX, this.y, this.capWidth,
					this.height, this.endCapTexture.clone());
		}

		layer.a(this.startCap);
		layer.a(this.endCap);

		this.segments = new b[this.segmentCount];
		for (int i = 0; i < this.segmentCount; i++) {
			this.segments[i] = new b(
					realStartX + (i * this.segmentWidth),
					this.y,
					this.segmentWidth,
					this.height,
					this.segmentTexture.clone());
			// Segments start hidden. The caps keep their default until a() or start() runs.
			this.segments[i].c(false);
			layer.a(this.segments[i]);
		}

		this.animating = false;
		this.nextTick = 0;
		this.elapsed = 0;
		this.progress = 0;
		this.forcedFrame = -1;
	}

	/**
	 * Sets the blend function before c(true). The reveal in d() uses this for caps and segments
	 * alike.
	 */
	private void showSegment(b segment) {
		segment.a(this.blendSource, this.blendDestination);
		segment.c(true);
	}

	@Override
	public final void a() {
		this.animating = false;
		this.nextTick = 0;
		this.elapsed = 0;
		this.progress = 0;
		this.forcedFrame = -1;

		for (int i = 0; i < this.segmentCount; ++i) {
			this.segments[i].a(this.blendSource, this.blendDestination);
			this.segments[i].c(false);
			this.segments[i].B();
			this.segments[i].a(0);
		}

		this.startCap.a(this.blendSource, this.blendDestination);
		this.startCap.c(false);
		this.startCap.B();
		this.startCap.a(0);

		this.endCap.a(this.blendSource, this.blendDestination);
		this.endCap.c(false);
		this.endCap.B();
		this.endCap.a(0);
	}

	/**
	 * Updates the meter using the provided value as the fill fraction (0 to
	 * 1).
	 */
	public final void setProgress(float value) {
		// ignore progress parameter changes while actively updating
		// this progress bar
		if (this.animating) {
			return;
		}

		// set before we do anything else
		if (value < 0) {
			this.progress = 0;
		}
		else if (value > 1.0f) {
			this.progress = 1.0f;
		}
		else {
			this.progress = value;
		}

		// default the frame in case we get an invalid parameter
		int displayFrame = 1;

		// apply the "barber pole" animation when it applies
		boolean animate = false;

		// Priority: the forced frame, then frame 1 between the thresholds, then the animation
		// below lowerThreshold, otherwise frame 0. If lowerThreshold exceeds upperThreshold, the
		// frame-1 band is empty.
		if (this.forcedFrame != -1) {
			// forced frames can not be animated and always override
			displayFrame = this.forcedFrame;
		}
		else if (this.progress < this.upperThreshold
				&& this.progress >= this.lowerThreshold) {
			// our safe zone frame
			displayFrame = 1;
		}
		else if (this.progress < this.lowerThreshold) {
			// below the lower threshold, show an animated warning
			animate = true;
		}
		else {
			// the default frame
			displayFrame = 0;
		}

		// run the barber pole animations if needed
		if (animate) {
			this.startCap
					.a(FRAME_DURATIONS, FRAME_INDICES, -1);
			this.endCap
					.a(FRAME_DURATIONS, FRAME_INDICES, -1);
		}
		// otherwise reset the animations just in case
		else {
			// apply to end caps
			this.endCap.B();
			this.endCap.a(displayFrame);

			// apply to start caps
			this.startCap.B();
			this.startCap.a(displayFrame);
		}

		// both caps show unless the level below turns them off
		this.startCap.c(true);
		this.endCap.c(true);

		// now we need to figure out which segments should display based on the
		// current level
		if (this.direction == SegmentDirection.LEFT_TO_RIGHT) {
			// Two slots' worth is taken off for the caps. With 10 segments and progress 0.5:
			// cutoff 0.333, round(0.333 * 12 slots) = 4, segOffset 6, so segments 6 to 9 show.
			float cutoff = (this.progress - ((this.slotPercent * 2.0F) / 100.0F));
			int segOffset = this.segmentCount - Math.round(cutoff
					* this.totalSlots);
			int firstVisible = segOffset;

			// segOffset exceeds segmentCount once cutoff rounds below zero. Only firstVisible is
			// clamped, to keep the loops in range; segOffset stays raw for the cap checks.
			if (firstVisible > this.segmentCount) {
				firstVisible = this.segmentCount;
			}

			// first turn off the left side ones
			for (int i = 0; i < firstVisible; ++i) {
				this.segments[i].c(false);
			}

			// now display the others using the appropriate state frame
			for (int i = firstVisible; i < this.segmentCount; ++i) {
				// apply to segments
				if (animate) {
					this.segments[i].a(
							FRAME_DURATIONS, FRAME_INDICES, -1);
				}
				else {
					this.segments[i].B();
					this.segments[i].a(displayFrame);
				}

				this.segments[i].c(true);
			}

			// finally turn off adjacent caps
			// draw the start caps in the proper place
			if (segOffset > this.segmentCount + 1) {
				this.startCap.c(false);
				this.endCap.c(false);
			}
			else if (segOffset > this.segmentCount) {
				this.startCap.c(false);
			}
			else if (firstVisible < this.segmentCount) {
				// The start cap sits capWidth to the left of l() of the first visible segment.
				this.startCap
						.a(this.segments[firstVisible].l()
								- this.capWidth, this.y);
			}
			else {
				// This is reached only when segOffset equals segmentCount, so no segment shows and
				// the cap goes to the last segment's l().
				this.startCap.a(this.segments[this.segmentCount - 1]
						.l(), this.y);
			}
		}
		// now build the same thing for RIGHT to LEFT
		else {
			float cutoff = (this.progress - ((this.slotPercent * 2.0F) / 100.0F));
			// Uses the same cutoff, but segments fill upward from index 0. lastRight stays raw for
			// the cap checks, while visibleCount is clamped at 0.
			int lastRight = Math.round(cutoff
					* this.totalSlots);
			int visibleCount = lastRight;

			if (visibleCount < 0) {
				visibleCount = 0;
			}

			// first turn on the left side ones
			for (int i = 0; i < visibleCount; ++i) {
				// apply to segments
				if (animate) {
					this.segments[i].a(
							FRAME_DURATIONS, FRAME_INDICES, -1);
				}
				else {
					this.segments[i].B();
					this.segments[i].a(displayFrame);
				}
				this.segments[i].c(true);
			}

			// now hide the others
			for (int i = visibleCount; i < this.segmentCount; ++i) {
				this.segments[i].c(false);
			}


			// finally turn off adjacent caps
			// draw the start caps in the proper place
			if (lastRight < -1) {
				this.startCap.c(false);
				this.endCap.c(false);
			}
			else if (lastRight < 0) {
				this.startCap.c(false);
			}
			else if (visibleCount < this.segmentCount) {
				this.startCap.a(this.segments[visibleCount].l(),
						this.y);
			}
			else {
				// When every segment is visible, the start cap goes one segment width past the
				// last segment's l().
				this.startCap.a(this.segments[visibleCount - 1]
						.l() + this.segmentWidth, this.y);
			}
		}
	}

	/**
	 * Sets a forced frame override to use when updating the meter. A forced
	 * frame will prevent any of the "barber pole" animations from playing and
	 * will show the same active frame across all segments.
	 */
	public final void setForcedFrame(int frame) {
		// Takes effect on the next setProgress call; -1 restores threshold-based frames. a()
		// clears it, so start() and finish() drop any forced frame.
		this.forcedFrame = frame;
	}

	/**
	 * Plays the reveal animation, showing the end cap, then one segment after
	 * another and finally the start cap. Progress updates are ignored until the
	 * animation has completed.
	 */
	public final void start() {
		// quit right away if we're already running
		if (this.animating) {
			return;
		}

		// reset to a clean state
		this.a();

		// Set after a() has cleared it. Until d() reaches the final slot, setProgress returns
		// without doing anything.
		this.animating = true;

		// reset every segment and cap to the first frame
		for (int i = 0; i < this.segmentCount; ++i) {
			this.segments[i].a(this.blendSource, this.blendDestination);
			this.segments[i].B();
			this.segments[i].a(0);
		}

		this.startCap.a(this.blendSource, this.blendDestination);
		this.startCap.B();
		this.startCap.a(0);

		this.endCap.a(this.blendSource, this.blendDestination);
		this.endCap.B();
		this.endCap.a(0);

		// now we need to walk down the bar and show each step in turn
		if (this.direction == SegmentDirection.LEFT_TO_RIGHT) {
			// The cursor visits every slot: down from totalSlots - 1 for left to right, up from 0
			// otherwise. The first slot shown is the end cap and the last is the start cap.
			this.segmentCursor = this.totalSlots - 1;
		}
		else {
			// starting from left to right
			this.segmentCursor = 0;
		}
	}

	/**
	 * Resets this meter and shows both caps.
	 */
	public final void finish() {
		// reset any flash/animation states that are currently active
		this.a();

		// make sure both caps are visible
		this.startCap.c(true);
		// a() leaves the segments hidden and clears animating, so a running reveal stops here.
		this.endCap.c(true);
	}

	@Override
	public final void d(float elapsed) {

		// Time accumulates on every call, and nextTick is a point on this same clock. Because
		// start() zeroes both, the first tick fires at once.
		this.elapsed += elapsed;

		if (this.animating == false || this.elapsed < this.nextTick) {
			return;
		}

		// update the tick time
		this.nextTick = this.elapsed + this.slotTime;

		if (this.direction == SegmentDirection.LEFT_TO_RIGHT) {
			// first check to see if we're at the end
			if (this.segmentCursor == this.totalSlots - 1) {
				this.showSegment(this.endCap);
			}
			// final reveal
			else if (this.segmentCursor == 0) {
				// The start cap is moved capWidth to the left of segment 0's l() before it is
				// shown.
				this.startCap.a(this.segments[0].l()
						- this.capWidth, this.y);
				this.showSegment(this.startCap);
				// done with the animations
				this.animating = false;
			}
			else {
				// only reveal cursor positions that map to a segment
				if (this.segmentCursor - 1 >= 0
						&& this.segmentCursor - 1 < this.segmentCount) {
					// Cursor c maps to segment c - 1. With 10 segments, cursors 10 down to 1
					// reveal segments 9 to 0, and cursors 11 and 0 are the caps.
					this.showSegment(this.segments[this.segmentCursor - 1]);
				}

			}


			this.segmentCursor--;
		}
		else {
			// if we're at the start, show the end cap
			if (this.segmentCursor == 0) {
				this.showSegment(this.endCap);
			}
			// final reveal
			else if (this.segmentCursor == this.totalSlots - 1) {
				this.startCap
						.a(this.segments[this.segmentCount - 1]
								.l() + this.segmentWidth, this.y);
				// The start cap is placed one segment width past the last segment's l(), mirroring
				// setProgress when every segment is full.
				this.showSegment(this.startCap);
				// done with the animations
				this.animating = false;
			}
			else {
				// only reveal cursor positions that map to a segment
				if (this.segmentCursor - 1 >= 0
						&& this.segmentCursor - 1 < this.segmentCount) {
					this.showSegment(this.segments[this.segmentCursor - 1]);
				}

			}


			this.segmentCursor++;
		}
	}
}
