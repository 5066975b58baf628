// Stand-in for a Minecraft server: enables the plug-ins in plugins/, then plays the player actions typed at its console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerHarvestBlockEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerShearEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private static final List<String> out = new ArrayList<>();
    private final File folder;
    private final World world = new World();
    private final Location spot = new Location(10, 64, 20);
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE");
    private final PluginManager events = Bukkit.getPluginManager();

    public Server(File folder) {
        this.folder = folder;
        console.permissions.add("*");
    }

    public static void print(String line) {
        out.add(line);
        System.out.println(line);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        // Plug-ins are enabled in listing order, with no ordering from depend entries as Bukkit
        // applies.
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            server.enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                print(e.toString());
            }
        }
    }

    /** Reads plugin.yml through the plug-in's loader, creates its main class and enables it. */
    public void enable(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(folder, "plugins/" + name));
        // Only the command names are registered; Bukkit also registers the aliases and checks the
        // permission declared in plugin.yml.
        if (description.get("commands") instanceof Map<?, ?> declared) declared.keySet().forEach(label -> commands.put((String) label, plugin));
        plugin.onEnable();
        print("Enabled " + name);
    }

    /** Plays one console line and gives back what it printed. */
    public List<String> run(String line) {
        out.clear();
        String[] word = line.trim().split("\\s+");
        switch (word[0]) {
            case "perm" -> player(word[1]).permissions.add(word[2]);
            case "join" -> {
                // A player who is already online can join again here, which fires another
                // PlayerJoinEvent; on Bukkit a join happens only when a player connects.
                if (players.containsKey(word[1])) events.callEvent(new PlayerJoinEvent(player(word[1])));
                else player(word[1]);
            }
            case "break" -> {
                BlockBreakEvent event = new BlockBreakEvent(block(word[2], word[3]), player(word[1]));
                events.callEvent(event);
                print("break drops " + event.getExpToDrop() + " experience");
            }
            case "harvest" -> events.callEvent(new PlayerHarvestBlockEvent(player(word[1]), block(word[2], "0")));
            case "sneak" -> player(word[1]).sneaking ^= true;
            case "click", "hit" -> {
                Player player = player(word[1]);
                player.getInventory().mainHand = new ItemStack(Material.valueOf(word[2]));
                events.callEvent(new PlayerInteractEvent(player, word[0].equals("hit") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK, word.length > 3 ? block(word[3], word[4]) : null));
            }
            case "shear" -> events.callEvent(new PlayerShearEntityEvent(player(word[1]), new Entity(EntityType.valueOf(word[2]), spot.clone())));
            case "cmd" -> command(player(word[1]), Arrays.copyOfRange(word, 2, word.length));
            default -> command(console, word);
        }
        return out;
    }

    /** A player joins on first mention. */
    private Player player(String name) {
        // Any name that is mentioned joins here, whereas on a real server players join by
        // connecting.
        Player player = players.get(name);
        if (player == null) {
            players.put(name, player = new Player(name, world));
            events.callEvent(new PlayerJoinEvent(player));
        }
        return player;
    }

    private Block block(String material, String state) {
        // Every block and sheared entity sits at the one fixed spot, and each gets its own copy,
        // so an add on that copy leaves the spot unchanged.
        return new Block(Material.valueOf(material), Integer.parseInt(state), spot.clone());
    }

    private void command(CommandSender sender, String[] word) {
        // The label must match exactly, and the result of onCommand is ignored; Bukkit matches
        // labels regardless of case and prints the usage when onCommand returns false.
        JavaPlugin plugin = commands.get(word[0]);
        if (plugin == null) sender.sendMessage("Unknown command: " + word[0]);
        else plugin.onCommand(sender, new Command(), word[0], Arrays.copyOfRange(word, 1, word.length));
    }
}
