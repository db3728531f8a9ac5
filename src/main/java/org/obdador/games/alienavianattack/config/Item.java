package org.obdador.games.alienavianattack.config;

/**
 * The enumeration of items and categories.
 */
public enum Item {
	// Shields (inventory)
	SHIP_SHIELD(ItemCategory.INVENTORY),
	EARTH_SHIELD(ItemCategory.INVENTORY),

	// Bombs (inventory)
	BOMB(ItemCategory.INVENTORY),

	// Guns (instant)
	SHIP_GUN_ADD_LASER(ItemCategory.INSTANT),
	SHIP_GUN_ADD_TWO(ItemCategory.INSTANT),
	SHIP_GUN_ADD_THREE(ItemCategory.INSTANT),
	CANNON_SHIP(ItemCategory.INSTANT);

	/**
	 * This is fixed per constant at declaration; each item has exactly one category.
	 */
	private ItemCategory category;
	/**
	 * The item constructor.
	 */
	private Item(ItemCategory category) {
		this.category = category;
	}
}
