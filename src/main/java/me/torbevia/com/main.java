/*
 * Plugin entry point that sets up the static state read by PlayerListener and cmd: the plugin
 * instance, console sender, SQLite store and kick message. onEnable saves the default config,
 * reads the kick message, registers the login listener and both command names, then logs a banner;
 * onDisable closes the database connection.
 */
package me.torbevia.com;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements CommandExecutor {

    public static main plugin;
    public static ConsoleCommandSender console;
    public Players players;
    public static SQLite datos;
    public static String Kickmessage = "";

    @Override
    public void onEnable() {
        // Copies bundled defaults into the config and writes it out before any key is read.
        getConfig().options().copyDefaults(true);
        this.saveConfig();
        // Read once here, so later edits to kickmessage take effect only on the next enable.
        Kickmessage = this.getConfig().getString("kickmessage");
        Bukkit.getPluginManager().registerEvents(new PlayerListener(this), this);
        main.plugin = this;
        console = this.getServer().getConsoleSender();
        datos = new SQLite(new File(getDataFolder(), "usernames.db"));
        players = new Players();
        getCommand("fixmyname").setExecutor(new cmd());
        getCommand("fmn").setExecutor(new cmd());
        console.sendMessage(ChatColor.GREEN +"=====================================");
        console.sendMessage(ChatColor.GREEN +"");
        console.sendMessage(ChatColor.GREEN +"           FixMyName v1.8.8");
        console.sendMessage(ChatColor.GREEN +"");
        console.sendMessage(ChatColor.GREEN +"      Plugin loaded successfully");
        console.sendMessage(ChatColor.GREEN +"");
        console.sendMessage(ChatColor.GREEN +"=====================================");
    }

    @Override
    public void onDisable() {
        datos.closeConnection();
    }
}
