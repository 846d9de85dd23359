/*
 * Checks each connecting name before login against main.datos. When getName returns null for that
 * name, the name is registered and the login goes ahead. When it returns a different string, the
 * connection is refused with the configured kick message; otherwise a join line is logged to the
 * console.
 */
package me.torbevia.com;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPreLoginEvent;

public class PlayerListener implements Listener{

    public main plugin;
    public static PlayerListener playerl;

    public PlayerListener(main plugin)
    {
        this.plugin = plugin;
    }

    @EventHandler
    public void login(PlayerPreLoginEvent event)
    {
        String name = main.datos.getName(event.getName());
        String username = event.getName();
        // A null result leads to registering the login name, and the login is left allowed.
        if (name == null)
        {
            main.datos.register(username);
        }
        else if (!name.equals(username))
        {
            main.console.sendMessage(plugin.getConfig().getString("prefix").replaceAll("&", "§")+" User : ["+name+"] tried join with nick: " + ChatColor.YELLOW + "["+username+"] kicked from server");
            // The stored name replaces %nickname%, so the refused player sees which spelling is on
            // record.
            String rejoinMessage = main.Kickmessage.replace("%nickname%", name).replaceAll("&", "§");
            event.setKickMessage(rejoinMessage.replace("&", "§"));
            event.setResult(PlayerPreLoginEvent.Result.KICK_OTHER);
            event.disallow(PlayerPreLoginEvent.Result.KICK_OTHER, rejoinMessage);
        }else{
        	main.console.sendMessage(plugin.getConfig().getString("prefix").replaceAll("&", "§")+"User join with nick: " + ChatColor.GREEN +  "["+username+"]");
        }

    }
}
