/*
 * Handles the fixmyname and fmn commands for senders holding fixmyname.admin: "clear <username>"
 * passes the name to main.datos.removeNAme and confirms it. Senders without the permission get no
 * reply, and a first argument other than clear does nothing.
 */
package me.torbevia.com;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd implements CommandExecutor {
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmnd, String label, String[] args) {
        if ((label.equalsIgnoreCase("fixmyname")) || label.equalsIgnoreCase("fmn")){
            if (sender.hasPermission("fixmyname.admin")){
                if (args.length < 2){
                    sender.sendMessage(main.plugin.getConfig().getString("prefix").replaceAll("&", "§") +  ChatColor.RED+"/fixmyname clear <username>");
                    return true;
                }
                if (args[0].equalsIgnoreCase("clear")){
                    main.datos.removeNAme(args[1]);
                    sender.sendMessage(main.plugin.getConfig().getString("prefix").replaceAll("&", "§") + "Removed successfully ["+ChatColor.RED + args[1]+ChatColor.GREEN+"]");
                }
            }
        }
        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true;
    }
    
}
