// Bukkit stand-in: an operator has every permission that plugin.yml does not declare.
package org.bukkit.entity;
public class Player {
    final String name;
    public boolean op;
    public Player(String name) { this.name = name; }
    public boolean hasPermission(String permission) { return op; }
    public void setLevel(int level) {}
    public void kickPlayer(String message) { System.out.println(name + " kicked: " + message); }
}
