// Stand-in for the Bukkit API: the materials the plug-in names.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, SIGN, SIGN_POST, WALL_SIGN
}
