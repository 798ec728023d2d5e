// Stand-in for the Bukkit API: chat colours as section-sign codes.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), BLUE('9'), RED('c'), YELLOW('e');

	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/** Turns altColorChar followed by a colour or format code into the section sign and that code. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
				chars[i] = '\u00a7';
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}

	/** Host: the text as a person reads it, without codes. */
	public static String stripColor(String text) {
		// Strips § plus any char; Bukkit strips only codes.
		return text.replaceAll("\u00a7.", "");
	}
}
