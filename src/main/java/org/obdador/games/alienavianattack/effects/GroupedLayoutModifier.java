package org.obdador.games.alienavianattack.effects;

import java.util.ArrayList;

import org.anddev.andengine.b.b.a.a.a_2;

/**
 * A layout modifier which positions
 * child entities in groups and columns.
 */
public final class GroupedLayoutModifier implements org.anddev.andengine.b.b.a.b.c {
	private float spacing;
	private float[] xs;
	private float[] ys;
	private int[] counts;
	/**
	 * This is the next slot for add. Calling add more times than there are columns throws.
	 */
	private int cursor;

	/**
	 * The modifier constructor. A column is a group of entities
	 * displayed to the right of the X,Y coordinates.
	 * @param columns the number of columns.
	 * @param spacing the fixed spacing for each entity.
	 */
	public GroupedLayoutModifier(int columns, float spacing) {
		this.xs = new float[columns];
		this.ys = new float[columns];
		this.counts = new int[columns];
		this.spacing = spacing;
		this.cursor = 0;
	}

	/**
	 * Adds a grouping column.
	 * @param x the x coordinate for the grouping.
	 * @param y the y coordinate for the grouping.
	 * @param count the number of entities in the grouping.
	 */
	public final void add(float x, float y, int count) {
		this.xs[this.cursor] = x;
		this.ys[this.cursor] = y;
		this.counts[this.cursor] = count;
		this.cursor++;
	}

	@Override
	public final void a(ArrayList entities) {
		// Do nothing.
	}

	@Override
	public final void a(ArrayList entities, float left, float right) {
		float sp = this.spacing;
		int count = entities.size();
		int index = 0;
		int column=0;
		// Groups fill in the order they were added. The entity count must equal the sum of the
		// counts; with counts {2, 3} and 4 entities, the fifth get throws.
		while (index<count) {
			int groupSize = this.counts[column];
			float xOffset = 0f;
			for (int gc=0; gc<groupSize; gc++, index++) {
				a_2 entity = (a_2) entities.get(index);
				entity.a(
						this.xs[column]+xOffset,
						this.ys[column]);
				// x advances by each entity's j() plus the spacing, so later entities in a group
				// shift right.
				xOffset += entity.j() + sp;
			}
			column++;
		}
	}
}
