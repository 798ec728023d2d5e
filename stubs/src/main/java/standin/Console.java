// Stand-in for a Bukkit server's console: the example that starts WeatherGod here (see README.md).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Creates the worlds "world" and "world_nether", loads the plug-in jar given as the argument with
 * its data folder under plugins/, ticks 20 times a second and reads lines: a command line runs as
 * the console; "<player>: <line>" runs as that player, who joins "world" as an op on first use,
 * where the line is a command line or "sign x y z line1|line2|...", "break x y z" or
 * "click x y z". "stop" or the end of input disables the plug-in and ends.
 */
public class Console {
	private static final Pattern AS_PLAYER = Pattern.compile("(\\w+):\\s*(.*)");
	private static final Pattern ACTION = Pattern.compile("(sign|break|click) (-?\\d+) (-?\\d+) (-?\\d+)\\s*(.*)");

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.createWorld("world", World.Environment.NORMAL);
		server.createWorld("world_nether", World.Environment.NETHER);
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.submit(() -> server.loadPlugin(new File(args[0]))).get();
		thread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if (line.trim().isEmpty()) {
				continue;
			}
			String command = line;
			thread.submit(() -> run(server, players, command)).get();
		}
		thread.submit(server::stop).get();
		thread.shutdown();
	}

	private static void run(Server server, Map<String, Player> players, String line) {
		Matcher asPlayer = AS_PLAYER.matcher(line.trim());
		if (!asPlayer.matches()) {
			server.dispatch(server.getConsoleSender(), line);
			return;
		}
		World world = server.getWorld("world");
		Player player = players.computeIfAbsent(asPlayer.group(1),
				name -> server.join(name, world, new Location(world, 0, 64, 0), true));
		Matcher action = ACTION.matcher(asPlayer.group(2));
		if (!action.matches()) {
			server.dispatch(player, asPlayer.group(2));
			return;
		}
		int x = Integer.parseInt(action.group(2));
		int y = Integer.parseInt(action.group(3));
		int z = Integer.parseInt(action.group(4));
		if (action.group(1).equals("sign")) {
			server.placeSign(player, x, y, z, action.group(5).split("\\|", -1));
		} else if (action.group(1).equals("break")) {
			server.breakBlock(player, x, y, z);
		} else {
			server.rightClick(player, x, y, z);
		}
	}
}
