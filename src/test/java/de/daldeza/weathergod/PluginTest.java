/*
 * Each test starts with System.out swapped out first, so that the plug-in's messages from enabling
 * onward are captured; the server gets its worlds and op, and then the plug-in is enabled. Helpers
 * clear the capture before each command or run of ticks, so printed() holds only what came after.
 * Data files are reached in the plug-in's folder under the temporary plugins folder.
 */
package de.daldeza.weathergod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in as the stand-in server loads it, from target/classes, with the worlds "world"
 * and "world_nether" and the op Steve in "world"; what the server prints is read back.
 */
abstract class PluginTest {
	@TempDir
	File plugins;
	Server server;
	World world;
	World nether;
	Player steve;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream stdout;

	@BeforeEach
	void start() throws Exception {
		stdout = System.out;
		// Autoflush is on, and the charset is UTF-8, the same one printed() decodes with.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server(plugins);
		world = server.createWorld("world", World.Environment.NORMAL);
		nether = server.createWorld("world_nether", World.Environment.NETHER);
		steve = join("Steve", true);
		// Enabling comes last, so the plug-in finds both worlds already there when it first writes
		// worlds.yml.
		enable();
	}

	@AfterEach
	void restoreOutput() {
		System.setOut(stdout);
	}

	void enable() throws Exception {
		// The plug-in is read from compiled classes, so they must be built before the tests run;
		// this is also used to enable again after server.stop().
		server.loadPlugin(new File("target/classes"));
	}

	Player join(String name, boolean op) {
		// Every player joined this way starts at 5, 64, 5 in world, and LightningTest relies on
		// that spot.
		return server.join(name, world, new Location(world, 5, 64, 5), op);
	}

	/** Runs a command line and gives what the server printed meanwhile. */
	String run(CommandSender sender, String line) {
		// Resetting first makes the result hold only this command's output.
		out.reset();
		server.dispatch(sender, line);
		return printed();
	}

	String console(String line) {
		return run(server.getConsoleSender(), line);
	}

	String printed() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	void ticks(int count) {
		out.reset();
		for (int i = 0; i < count; i++) {
			server.tick();
		}
	}

	File file(String name) {
		// The server names the data folder after the plug-in's name from plugin.yml, here
		// WeatherGod.
		return new File(plugins, "WeatherGod/" + name);
	}

	String read(String name) throws IOException {
		return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
	}

	void write(String name, String text) throws IOException {
		// Writing replaces the whole file.
		Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * This checks containment only: each text must occur somewhere in the output, in any order.
	 */
	static void assertSays(String printed, String... texts) {
		for (String text : texts) {
			assertTrue(printed.contains(text), "expected \"" + text + "\" in:\n" + printed);
		}
	}
}
