// Stand-in for the Bukkit API
package org.bukkit;

public enum Material {
	SNOW_BLOCK, ARROW, STONE
}
