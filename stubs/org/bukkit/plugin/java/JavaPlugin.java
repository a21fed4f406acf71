// Bukkit stand-in: the config lives in memory over the system properties.
package org.bukkit.plugin.java;
import java.util.Properties;
import org.bukkit.Bukkit;
public class JavaPlugin {
    final Properties config = new Properties(System.getProperties());
    public void onEnable() {}
    public void onDisable() {}
    public Bukkit getServer() { return Bukkit.getScheduler(); }
    public JavaPlugin getConfig() { return this; }
    public JavaPlugin options() { return this; }
    public void copyDefaults(boolean copy) {}
    public void addDefault(String path, Object value) { if (getString(path) == null) config.setProperty(path, "" + value); }
    public void saveConfig() {}
    /**
     * A missing or non-numeric value throws NumberFormatException here, where Bukkit returns 0.
     */
    public int getInt(String path) { return Integer.parseInt(getString(path)); }
    public String getString(String path) { return config.getProperty(path); }
}
