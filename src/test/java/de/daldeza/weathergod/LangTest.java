/*
 * A partial de.yml is written and the plug-in is restarted with lang de. Keys found in it come out
 * in German, and a key it lacks, like the rain reply, stays English.
 */
package de.daldeza.weathergod;

import org.junit.jupiter.api.Test;

class LangTest extends PluginTest {

	@Test
	void messagesComeInTheChosenLanguageAndTheRestInEnglish() throws Exception {
		write("config.yml", "tool: true\nlang: de\n");
		write("de.yml", "SUNNY: sonnig\nDAY: Tag\nITS_TODAY: Es ist %s.\n");
		server.stop();
		enable();
		assertSays(run(steve, "wg check"), "Es ist sonnig.");
		assertSays(console("wg states"), "world: sonnig (Tag)");
		assertSays(run(steve, "wg rain"), "Weather set to rain in: world");
	}
}
