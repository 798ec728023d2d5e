// Stand-in for a Bukkit server: its worlds, scheduler and plug-in manager, and the host's part
// around one plug-in: loading and enabling it, ticks, commands and the players' actions.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final File pluginsFolder;
	private final List<World> worlds = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new CommandSender("CONSOLE");
	private BukkitScheduler scheduler = new BukkitScheduler();
	private PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	/** Plug-ins get their data folders in pluginsFolder. This becomes the server that Bukkit fronts. */
	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	/** The world of exactly this name, or null. */
	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** A command by name or alias, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public World createWorld(String name, World.Environment environment) {
		World world = new World(name, environment);
		worlds.add(world);
		return world;
	}

	/**
	 * Loads a plug-in from its jar or classes folder, in a class loader of its own that looks in
	 * the plug-in first, registers its commands from plugin.yml and enables it.
	 */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, Server.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> found = findLoadedClass(name);
					if (found == null && !name.startsWith("org.bukkit.") && !name.startsWith("java")) {
						try {
							found = findClass(name);
						} catch (ClassNotFoundException e) {
							// Not the plug-in's own: the server has it.
						}
					}
					return found != null ? found : super.loadClass(name, resolve);
				}
			}
		};
		PluginDescriptionFile description;
		try (InputStream stream = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(stream);
		}
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			Map<String, Object> entries = entry.getValue() == null ? new HashMap<String, Object>() : entry.getValue();
			Object usage = entries.get("usage");
			PluginCommand command = new PluginCommand(entry.getKey(), usage == null ? "/<command>" : usage.toString());
			commands.put(entry.getKey().toLowerCase(), command);
			if (entries.get("aliases") instanceof List) {
				for (Object alias : (List<?>) entries.get("aliases")) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()), loader);
		plugin.onEnable();
		return plugin;
	}

	/** Disables the plug-in and drops its tasks, listeners and commands. */
	public void stop() {
		if (plugin != null) {
			plugin.onDisable();
			plugin = null;
		}
		scheduler = new BukkitScheduler();
		pluginManager = new PluginManager();
		commands.clear();
	}

	/** One tick: each world's time and weather move on, then the due tasks run. */
	public void tick() {
		for (World world : worlds) {
			world.tick();
		}
		scheduler.tick();
	}

	/** Runs a command line, with or without its slash, for a sender. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** A player joins a world at a location. */
	public Player join(String name, World world, Location location, boolean op) {
		// No PlayerJoinEvent is called here, unlike on a Bukkit server.
		Player player = new Player(name, op, world, location);
		world.getPlayers().add(player);
		return player;
	}

	/** A player places a sign post: a SignChangeEvent is called, and its lines are written to the sign. */
	public void placeSign(Player player, int x, int y, int z, String... text) {
		Block block = player.getWorld().getBlockAt(new Location(player.getWorld(), x, y, z));
		block.setType(Material.SIGN_POST);
		String[] lines = { "", "", "", "" };
		System.arraycopy(text, 0, lines, 0, Math.min(4, text.length));
		SignChangeEvent event = new SignChangeEvent(block, player, lines);
		pluginManager.callEvent(event);
		Sign sign = (Sign) block.getState();
		for (int i = 0; i < 4; i++) {
			// The lines are written even when the event is cancelled; Bukkit then does not write
			// them.
			sign.setLine(i, event.getLine(i));
		}
		sign.update();
	}

	/** A player breaks a block: a BlockBreakEvent is called, then the block is air. */
	public void breakBlock(Player player, int x, int y, int z) {
		Block block = player.getWorld().getBlockAt(new Location(player.getWorld(), x, y, z));
		pluginManager.callEvent(new BlockBreakEvent(block));
		// The block becomes air even when the event is cancelled; Bukkit then keeps the block.
		block.setType(Material.AIR);
	}

	/** A player right-clicks a block with the item held. */
	public void rightClick(Player player, int x, int y, int z) {
		Block block = player.getWorld().getBlockAt(new Location(player.getWorld(), x, y, z));
		ItemStack held = player.getInventory().getItemInHand();
		pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK,
				held == null ? Material.AIR : held.getType(), block));
	}
}
