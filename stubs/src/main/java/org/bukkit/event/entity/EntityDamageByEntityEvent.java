// Stand-in for the Bukkit API
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	private final Entity damager, entity;

	/**
	 * Bukkit's constructor also takes a damage cause and amount.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity) { this.damager = damager; this.entity = entity; }
	public Entity getDamager() { return damager; }
	public Entity getEntity() { return entity; }
}
