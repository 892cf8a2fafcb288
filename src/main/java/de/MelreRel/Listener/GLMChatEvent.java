/*
 * Cancels every chat message while Main.Muted is set and tells the sender why, unless the sender
 * has the spc.globalmute.ignore permission.
 */
package de.MelreRel.Listener;

import de.MelreRel.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class GLMChatEvent implements Listener {
	
	@EventHandler
	public void AsyncPlayerChat(AsyncPlayerChatEvent evt){
		// The permission is checked first, so exempt players can chat even while the lock is on.
		if(evt.getPlayer().hasPermission("spc.globalmute.ignore")){
			return;			
		}else{
			if(Main.Muted){
				evt.setCancelled(true);
				evt.getPlayer().sendMessage(Main.GLMTag + ChatColor.RED +"Globale Chatsperre ist momentan aktiviert!");
			}else{
				return;
			}
		}
	}

}
