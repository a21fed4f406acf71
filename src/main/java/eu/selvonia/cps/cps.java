/*
 * Catches fast clicking: each left or right click adds one to a per-player counter, and a
 * repeating per-player task removes one each tick and kicks the player once the counter passes the
 * configured limit. Joining or a first click starts that task and seeds the counter.
 */
package eu.selvonia.cps;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class cps extends JavaPlugin implements Listener {
    HashMap<Player, Integer> counter = new HashMap<Player, Integer>();
    /**
     * Read once at enable, so later config edits apply only after a re-enable.
     */
    int maxclicks;

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        getConfig().addDefault("settings.kickmsg", "&cAutoClicker 25CPS");
        getConfig().addDefault("settings.maxcps", 25);
        // Writes any missing defaults into the saved config file so both keys exist.
        getConfig().options().copyDefaults(true);
        saveConfig();
        this.maxclicks = getConfig().getInt("settings.maxcps");
    }

    @Override
    public void onDisable() {
    }

    @EventHandler
    public void onClick(PlayerInteractEvent event)
    {
        try {
            Player p = event.getPlayer();
            // Players with this permission are never counted.
            if(p.hasPermission("cpschecker.ignore")) return;
            if (event.getAction() == Action.LEFT_CLICK_BLOCK || event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                // A player online before enable, such as after a reload, is taken in here.
                if(!counter.containsKey(p)) { scheduler(p); counter.put(p, 0); }
                counter.put(p, counter.get(p) + 1);
            }
        } catch (Exception e){
        }
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent event){
        scheduler(event.getPlayer());
        // The entry must exist before the task first runs, a tick later at the earliest, because
        // unboxing a missing count would fail.
        this.counter.put(event.getPlayer(), 0);
    }

    // Every tick the click counter decays by one; going over the limit kicks the player.
    public void scheduler(final Player p){
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // With a limit of 25, a count of 26 at a check kicks, after resetting it to zero.
                if(counter.get(p) > maxclicks){
                    counter.put(p, 0);
                    p.setLevel(0);
                    // Turns & colour markers into Minecraft section-sign codes.
                    p.kickPlayer(getConfig().getString("settings.kickmsg").replace("&", "§"));
                }
                if(counter.get(p) > 0) {
                    counter.put(p, counter.get(p) - 1);
                }
            }
        }, 0, 1);
    }
}
