/*
 * Blocks movement and interaction for players whose name is held in Freeze.Freeze; because the
 * check is by name, the block lasts until that entry is removed.
 */
package de.MelreRel.Listener;

import de.MelreRel.Commands.Freeze;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class FREEZEMoveEvent implements Listener {
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		Player pl = e.getPlayer();
		
		if(Freeze.Freeze.contains(pl.getName())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBreak(PlayerInteractEvent e){
		Player p = e.getPlayer();
		
		if(Freeze.Freeze.contains(p.getName())){
			e.setCancelled(true);
		}
	}

}
