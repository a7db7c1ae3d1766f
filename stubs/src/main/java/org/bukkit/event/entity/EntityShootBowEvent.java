// Stand-in for the Bukkit API
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityShootBowEvent extends Event {
	private final Entity entity;

	/**
	 * Bukkit's constructor also takes bow, projectile and force.
	 */
	public EntityShootBowEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
