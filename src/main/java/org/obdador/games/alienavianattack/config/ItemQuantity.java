package org.obdador.games.alienavianattack.config;

/**
 * The quantity of an item type.
 */
public final class ItemQuantity {
	private final Item item;
	/**
	 * This is stored as parsed, with no range check, so zero or negative values pass through.
	 */
	private final int quantity;

	/**
	 * The constructor, requiring an {@link Item}
	 * and quantity.
	 * @param item the item type.
	 * @param quantity the quantity.
	 */
	public ItemQuantity(Item item, int quantity) {
		this.item = item;
		this.quantity = quantity;
	}

	/**
	 * Returns the item type.
	 * @return the item.
	 */
	public final Item getItem() {
		return this.item;
	}

	/**
	 * Returns the quantity.
	 * @return the quantity.
	 */
	public final int getQuantity() {
		return this.quantity;
	}

	/**
	 * Int to float is exact up to 2^24 (16,777,216); larger quantities may round.
	 */
	public final float getQuantityAsFloat() {
		return (float)this.quantity;
	}
}
