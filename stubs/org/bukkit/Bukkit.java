// Bukkit stand-in: the server, its plugin manager and scheduler; main plays the host on typed words.
package org.bukkit;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
public class Bukkit {
    static final Bukkit server = new Bukkit();
    final List<Listener> listeners = new ArrayList<>();
    final List<Runnable> tasks = new ArrayList<>();
    final Map<String, Player> players = new HashMap<>();
    public static Bukkit getScheduler() { return server; }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Ignores delay and period; every tick runs each task once.
     */
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.add(task); }
    void call(Object event) throws Exception {
        for (Listener listener : listeners)
            for (var method : listener.getClass().getMethods())
                if (List.of(method.getParameterTypes()).equals(List.of(event.getClass()))) method.invoke(listener, event);
    }
    Player player(Scanner in) { return players.computeIfAbsent(in.next(), Player::new); }
    public static void main(String[] args) throws Exception {
        var yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
        var in = new Scanner(System.in);
        while (in.hasNext())
            switch (in.next()) {
                case "tick" -> server.tasks.forEach(Runnable::run);
                case "op" -> server.player(in).op = true;
                case "join" -> server.call(new PlayerJoinEvent(server.player(in)));
                case "click" -> server.call(new PlayerInteractEvent(server.player(in), Action.valueOf(in.next())));
            }
    }
}
