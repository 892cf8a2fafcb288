/*
 * Cancels chat from any player whose name is in Mute.Mute and sends them the Chat-tagged notice;
 * messages from other players pass unchanged.
 */
package de.MelreRel.Listener;

import de.MelreRel.Commands.Mute;
import de.MelreRel.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MUTEChatEvent implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		
		if(Mute.Mute.contains(p.getName())){
			e.setCancelled(true);
			p.sendMessage(Main.CTag + "§cDu wurdest stumm geschalten!");
		}else{
			return;
		}
	}

}
