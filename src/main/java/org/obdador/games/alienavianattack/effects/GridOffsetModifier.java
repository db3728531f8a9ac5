package org.obdador.games.alienavianattack.effects;

import java.util.ArrayList;

import org.anddev.andengine.b.b.a.a.a_2;

public final class GridOffsetModifier implements org.anddev.andengine.b.b.a.b.c {
	private float spacing;
	/**
	 * Only two columns exist, so setOffset accepts column 0 or 1 and any other index throws.
	 */
	private float[] xs = new float[2];
	private float[] ys = new float[2];

	/**
	 * The modifier constructor.
	 * @param spacing the spacing between entity rows.
	 */
	public GridOffsetModifier(float spacing) {
		this.spacing = spacing;
	}

	/**
	 * Sets the offset for the given column.
	 * @param column the column index.
	 * @param x the x offset.
	 * @param y the y offset.
	 */
	public final void setOffset(int column, float x, float y) {
		this.xs[column] = x;
		this.ys[column] = y;
	}

	@Override
	public final void a(ArrayList entities) {
		// Nothing to do.
	}

	@Override
	public final void a(ArrayList entities, float left, float right) {
		float columnOffset = 0;
		int qty = entities.size();
		int cols = this.xs.length;
		int index = 0;
		// Each pass fills one row of cols entities and shifts y by spacing. The entity count must
		// be a multiple of cols; with 5 entities the last row throws.
		for (; index<qty; index+=cols, columnOffset+=spacing) {
			for (int col=0; col<cols; col++) {
				a_2 entity = (a_2) entities.get(index+col);
				entity.a(this.xs[col], this.ys[col]+columnOffset);
			}
		}
	}
}
