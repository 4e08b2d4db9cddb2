package org.bukkit.command;

/** Stand-in for a Bukkit server command. */
public class Command {
}
