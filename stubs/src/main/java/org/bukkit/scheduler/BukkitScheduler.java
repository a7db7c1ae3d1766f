// Stand-in for the Bukkit API
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<>(); // task -> {ticks until it is due, period}

	/**
	 * Returns no task id, unlike Bukkit.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] {delay, period}); }
	public void tick(long ticks) {
		tasks.forEach((task, due) -> {
			for (due[0] -= ticks; due[0] <= 0; due[0] += due[1]) {
				task.run();
			}
		});
	}
}
